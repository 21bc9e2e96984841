/*
 * Pairs service key OpReceiveAddr with a new OpReceiveAddrResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class OpReceiveAddrRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "OpReceiveAddr";
	}

	@Override
	protected BaseResult createResult() {
		return new OpReceiveAddrResponse();
	}

}
