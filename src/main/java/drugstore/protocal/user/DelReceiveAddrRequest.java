/*
 * Pairs service key DelReceiveAddr with a new DelReceiveAddrResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class DelReceiveAddrRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "DelReceiveAddr";
	}

	@Override
	protected BaseResult createResult() {
		return new DelReceiveAddrResponse();
	}

}
