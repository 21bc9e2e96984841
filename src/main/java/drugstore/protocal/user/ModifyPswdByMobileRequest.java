/*
 * Pairs service key ModifyPswdByMobile with a new ModifyPswdByMobileResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class ModifyPswdByMobileRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "ModifyPswdByMobile";
	}

	@Override
	protected BaseResult createResult() {
		return new ModifyPswdByMobileResponse();
	}

}
