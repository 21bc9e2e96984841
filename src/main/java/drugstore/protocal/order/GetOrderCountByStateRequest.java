/*
 * Binds the "GetOrderCountByState" service key to a reply parser: createResult builds a
 * GetOrderCountByStateResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetOrderCountByStateRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetOrderCountByState";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetOrderCountByStateResponse newResponse(){
		return new GetOrderCountByStateResponse();
	}

}
