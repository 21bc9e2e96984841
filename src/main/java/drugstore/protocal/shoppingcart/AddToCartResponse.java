/*
 * Leaves parseBody empty, so the add-to-cart reply body is not read into any field.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseResult;

import org.json.JSONObject;

//添加商品
@SuppressWarnings("rawtypes")
public class AddToCartResponse extends BaseResult {
	
	@Override
	protected void parseBody(JSONObject json) {
	}
	
}
