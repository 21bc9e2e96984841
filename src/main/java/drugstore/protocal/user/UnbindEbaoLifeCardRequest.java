/*
 * Pairs service key UnbindEbaoLifeCard with a new UnbindEbaoLifeCardResponse, which receives the
 * parsed reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UnbindEbaoLifeCardRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "UnbindEbaoLifeCard";
	}

	@Override
	protected BaseResult createResult() {
		return new UnbindEbaoLifeCardResponse();
	}

}
