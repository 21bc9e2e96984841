/*
 * Pairs service key ConvertIntegral with a new ConvertIntegralResponse, which receives the parsed
 * reply for this call.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class ConvertIntegralRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "ConvertIntegral";
	}

	@Override
	protected BaseResult createResult() {
		return new ConvertIntegralResponse();
	}

}
