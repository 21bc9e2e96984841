/*
 * Binds the "ConfirmReceiveOrder" service key to a reply parser: createResult builds a
 * ConfirmReceiveOrderResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class ConfirmReceiveOrderRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "ConfirmReceiveOrder";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected ConfirmReceiveOrderResponse newResponse(){
		return new ConfirmReceiveOrderResponse();
	}

}
