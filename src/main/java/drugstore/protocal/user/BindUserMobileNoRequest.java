/*
 * Pairs service key BindUserMobileNo with a new BindUserMobileNoResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class BindUserMobileNoRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "BindUserMobileNo";
	}

	@Override
	protected BaseResult createResult() {
		return new BindUserMobileNoResponse();
	}

}
