/*
 * Binds the "DeleteOrder" service key to a reply parser: createResult builds a DeleteOrderResponse
 * through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class DeleteOrderRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "DeleteOrder";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected DeleteOrderResponse newResponse(){
		return new DeleteOrderResponse();
	}

}
