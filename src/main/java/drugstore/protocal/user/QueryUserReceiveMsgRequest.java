/*
 * Pairs service key QueryUserReceiveMsg with a new QueryUserReceiveMsgResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryUserReceiveMsgRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "QueryUserReceiveMsg";
	}

	@Override
	protected BaseResult createResult() {
		return new QueryUserReceiveMsgResponse();
	}

}
