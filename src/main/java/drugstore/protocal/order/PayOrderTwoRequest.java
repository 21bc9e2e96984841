/*
 * Binds the "PayOrderTwo" service key to a reply parser: createResult builds a PayOrderTwoResponse
 * through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class PayOrderTwoRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "PayOrderTwo";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected PayOrderTwoResponse newResponse(){
		return new PayOrderTwoResponse();
	}

}
