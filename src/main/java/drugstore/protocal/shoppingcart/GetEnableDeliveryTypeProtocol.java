/*
 * Ties the service key "GetEnableDeliveryType" to GetEnableDeliveryTypeResponse. createResult
 * forwards to createResponse, so overriding that factory changes the response built for the
 * delivery-type query.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

//获取可用配送方式
public class GetEnableDeliveryTypeProtocol extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetEnableDeliveryType";
	}
	
	@Override
	protected BaseResult createResult() {
		return createResponse();
	}
	
	protected GetEnableDeliveryTypeResponse createResponse(){
		return new GetEnableDeliveryTypeResponse();
	}
	
}
