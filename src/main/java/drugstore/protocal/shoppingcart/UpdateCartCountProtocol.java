package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//修改购物车中商品数量
public class UpdateCartCountProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "UpdateCartCount";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	/**
	 * Must keep returning UpdateCartCountResponse, because ShoppingCartApi.updateCartCount casts
	 * the result of send to this type.
	 */
	protected UpdateCartCountResponse createResponse(){
		return new UpdateCartCountResponse();
	}
	
}
