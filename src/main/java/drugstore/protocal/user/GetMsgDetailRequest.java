/*
 * Pairs service key GetMsgDetail with a new GetMsgDetailResponse, which receives the parsed reply
 * for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetMsgDetailRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "GetMsgDetail";
	}

	@Override
	protected BaseResult createResult() {
		return new GetMsgDetailResponse();
	}

}
