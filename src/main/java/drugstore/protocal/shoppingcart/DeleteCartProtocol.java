/*
 * Ties the service key "DeleteCart" to DeleteCartResponse. createResult hands off to
 * createResponse, so overriding that one method changes which response object is built.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//删除购物车商品
public class DeleteCartProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "DeleteCart";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected DeleteCartResponse createResponse(){
		return new DeleteCartResponse();
	}
	
}
