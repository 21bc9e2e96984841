package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//获取购物车商品列表
public class GetCartProductListProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetCartProductList";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	/**
	 * Must keep returning GetCartProductListResponse, because ShoppingCartApi.getCartProductList
	 * casts the result of send to this type.
	 */
	protected GetCartProductListResponse createResponse(){
		return new GetCartProductListResponse();
	}
	
}
