/*
 * Pairs service key UserRegister with a new UserRegisterResponse; createResult is public here,
 * unlike in the other requests of this package.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UserRegisterRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "UserRegister";
	}

	@Override
	public BaseResult createResult() {
		return new UserRegisterResponse();
	}

}
