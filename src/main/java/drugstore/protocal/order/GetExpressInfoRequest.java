/*
 * Binds the "GetExpressInfo" service key to a reply parser: createResult builds a
 * GetExpressInfoResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetExpressInfoRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetExpressInfo";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetExpressInfoResponse newResponse(){
		return new GetExpressInfoResponse();
	}

}
