/*
 * Pairs service key BindEbaoLifeCard with a new BindEbaoLifeCardResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class BindEbaoLifeCardRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "BindEbaoLifeCard";
	}

	@Override
	protected BaseResult createResult() {
		return new BindEbaoLifeCardResponse();
	}

}
