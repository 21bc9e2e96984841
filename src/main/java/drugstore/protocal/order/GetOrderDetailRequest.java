/*
 * Binds the "GetOrderDetail" service key to a reply parser: createResult builds a
 * GetOrderDetailResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetOrderDetailRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetOrderDetail";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetOrderDetailResponse newResponse(){
		return new GetOrderDetailResponse();
	}

}
