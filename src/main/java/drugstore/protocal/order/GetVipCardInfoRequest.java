/*
 * Binds the "GetVipCardInfo" service key to a reply parser: createResult builds a
 * GetVipCardInfoResponse through newResponse, which a subclass may override.
 */
package drugstore.protocal.order;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetVipCardInfoRequest extends BaseRequest{
	
	@Override
	protected String getServiceKey() {
		return "GetVipCardInfo";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}
	
	protected GetVipCardInfoResponse newResponse(){
		return new GetVipCardInfoResponse();
	}

}
