/*
 * Binds the "CancelOrder" service key to a reply parser: createResult builds a CancelOrderResponse
 * through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class CancelOrderRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "CancelOrder";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected CancelOrderResponse newResponse(){
		return new CancelOrderResponse();
	}

}
