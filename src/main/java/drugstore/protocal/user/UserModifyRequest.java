/*
 * Pairs service key UserModify with a new UserModifyResponse, which receives the parsed reply.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UserModifyRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "UserModify";
	}

	@Override
	protected BaseResult createResult() {
		return new UserModifyResponse();
	}

}
