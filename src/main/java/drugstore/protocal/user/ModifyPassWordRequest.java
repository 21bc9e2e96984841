/*
 * Pairs service key ModifyPassWord with a new ModifyPassWordResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class ModifyPassWordRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "ModifyPassWord";
	}

	@Override
	protected BaseResult createResult() {
		return new ModifyPassWordResponse();
	}

}
