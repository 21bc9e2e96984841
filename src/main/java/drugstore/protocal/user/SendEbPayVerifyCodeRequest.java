/*
 * Pairs service key SendEbPayVerifyCode with a new SendEbPayVerifyCodeResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SendEbPayVerifyCodeRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "SendEbPayVerifyCode";
	}

	@Override
	protected BaseResult createResult() {
		return new SendEbPayVerifyCodeResponse();
	}

}
