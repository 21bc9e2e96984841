/*
 * Reads rec_num from the reply as a string. recNum stays null if the key is missing, because the
 * JSONException is only printed.
 */
package drugstore.protocal.shoppingcart;

import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//查询购物车商品总数
@SuppressWarnings("rawtypes")
public class GetCartProductsCountResponse extends BaseResult {
	
	public String recNum = null;
	
	@Override
	protected void parseBody(JSONObject json) {
		try {
			recNum = json.getString("rec_num");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
