/*
 * Pairs service key SendVerifyCode with a new SendVerifyCodeResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SendVerifyCodeRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "SendVerifyCode";
	}

	@Override
	protected BaseResult createResult() {
		return new SendVerifyCodeResponse();
	}

}
