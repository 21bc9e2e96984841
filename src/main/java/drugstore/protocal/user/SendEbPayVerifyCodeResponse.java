/*
 * Reads eb_mobile_no, eb_balance and is_bind in that order, which differs from the field order;
 * the first missing key stops the rest, so a missing eb_balance leaves isBind null even when
 * is_bind is present.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class SendEbPayVerifyCodeResponse extends BaseResult {

    public String ebMobileNo;
    public String isBind;
    public String ebBalance;

    @Override
    protected void parseBody(JSONObject body) {
        try {
            ebMobileNo = body.getString("eb_mobile_no");
            ebBalance = body.getString("eb_balance");
            isBind = body.getString("is_bind");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
