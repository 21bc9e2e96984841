/*
 * Pairs service key SetMsgRead with a new SetMsgReadResponse, which receives the parsed reply.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SetMsgReadRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "SetMsgRead";
	}

	@Override
	protected BaseResult createResult() {
		return new SetMsgReadResponse();
	}

}
