package drugstore.protocal.shoppingcart;

import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//修改购物车中商品数量
@SuppressWarnings("rawtypes")
public class UpdateCartCountResponse extends BaseResult {
	
	@Override
	protected void parseBody(JSONObject json) {
	}
	
}
