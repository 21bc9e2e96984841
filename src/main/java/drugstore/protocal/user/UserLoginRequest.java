/*
 * Pairs service key UserLogin with a new UserLoginResponse, which receives the parsed reply.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UserLoginRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "UserLogin";
	}

	@Override
	protected BaseResult createResult() {
		return new UserLoginResponse();
	}

}
