/*
 * Binds the "AddOrder" service key to a reply parser: createResult builds an AddOrderResponse
 * through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class AddOrderRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "AddOrder";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected AddOrderResponse newResponse(){
		return new AddOrderResponse();
	}

}
