/*
 * Pairs service key GetEbaoLifeInfo with a new GetEbaoLifeInfoResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetEbaoLifeInfoRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetEbaoLifeInfo";
	}

	@Override
	protected BaseResult createResult() {
		return new GetEbaoLifeInfoResponse();
	}

}
