/*
 * Ties the service key "IsPostOfOrder" to IsPostOfOrderResponse. createResult delegates to
 * createResponse, so overriding that factory changes the response object built for this call.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//上传商品是否已提交订单
public class IsPostOfOrderProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "IsPostOfOrder";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected IsPostOfOrderResponse createResponse(){
		return new IsPostOfOrderResponse();
	}
	
}
