/*
 * Ties the service key "GetCartProductsCount" to GetCartProductsCountResponse. createResult
 * forwards to createResponse, so overriding that one factory changes the response built for the
 * count call.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//查询购物车商品总数
public class GetCartProductsCountProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetCartProductsCount";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected GetCartProductsCountResponse createResponse(){
		return new GetCartProductsCountResponse();
	}
	
}
