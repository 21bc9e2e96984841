/*
 * Pairs service key SendBindEbCardVerifyCode with a new SendBindEbCardVerifyCodeResponse, which
 * receives the parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SendBindEbCardVerifyCodeRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "SendBindEbCardVerifyCode";
		
	}

	@Override
	protected BaseResult createResult() {
		return new SendBindEbCardVerifyCodeResponse();
	}

}
