/*
 * Binds the "GetPayOrderDetail" service key to a reply parser: createResult builds a
 * GetPayOrderDetailResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetPayOrderDetailRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetPayOrderDetail";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetPayOrderDetailResponse newResponse(){
		return new GetPayOrderDetailResponse();
	}

}
