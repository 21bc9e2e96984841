/*
 * Leaves parseBody empty, so the reply body for this call is not read into any field.
 */
package drugstore.protocal.shoppingcart;

import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//上传商品是否已提交订单
@SuppressWarnings("rawtypes")
public class IsPostOfOrderResponse extends BaseResult {
	
	@Override
	protected void parseBody(JSONObject json) {
	}
	
}
