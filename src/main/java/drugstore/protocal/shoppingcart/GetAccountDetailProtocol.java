/*
 * Ties the service key "GetAccountDetail" to GetAccountDetailResponse. createResult delegates to
 * createResponse, so overriding that factory changes the response type built for the cart-total
 * call.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//计算购物车总价
public class GetAccountDetailProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetAccountDetail";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected GetAccountDetailResponse createResponse(){
		return new GetAccountDetailResponse();
	}
	
}
