/*
 * Parses the QueryUserCoupon reply: rec_num goes into recNum, then JsonUtil turns each coupon_list
 * element into a UserCoupon, appended to coupons in array order.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.UserCoupon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUserCouponResponse extends BaseResult {

    public String           recNum;
    public ArrayList<UserCoupon> coupons    = new ArrayList<UserCoupon>();

    @Override
    protected void parseBody(JSONObject body) {
        try {
            // Read before the list, so a missing rec_num throws before coupon_list is read, and
            // coupons stays the empty list set at construction.
            recNum = body.getString("rec_num");
            JSONArray array = body.getJSONArray("coupon_list");
            if (array == null) {
                return;
            }
            int size =  array.length();
            for (int i = 0; i < size; i++) {
                JSONObject couponObj =  array.getJSONObject(i);
                UserCoupon coupon = (UserCoupon)new JsonUtil().toBean(couponObj, UserCoupon.class);
                coupons.add(coupon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
