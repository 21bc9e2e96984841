/*
 * Ties the service key "AddToCart" to AddToCartResponse. createResult delegates to createResponse,
 * whose narrower return type lets a subclass override it with a more specific response.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//添加商品
public class AddToCartProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "AddToCart";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected AddToCartResponse createResponse(){
		return new AddToCartResponse();
	}
	
}
