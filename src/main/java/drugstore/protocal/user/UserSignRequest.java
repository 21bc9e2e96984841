/*
 * Pairs service key UserSign with a new UserSignResponse, which receives the parsed reply.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UserSignRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "UserSign";
	}

	@Override
	protected BaseResult createResult() {
		return new UserSignResponse();
	}

}
