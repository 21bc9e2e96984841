/*
 * Binds the "GetUserOrders" service key to a reply parser: createResult builds a
 * GetUserOrdersResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetUserOrdersRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetUserOrders";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetUserOrdersResponse newResponse(){
		return new GetUserOrdersResponse();
	}

}
