/*
 * Requests keyword suggestions under the service key GetSuggest. createResult returns a new
 * GetSuggestResponse through the overridable newResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

/**
 * 功能 : 关键字联想提示
 */
public class GetSuggestRequest extends BaseRequest {

	@Override
	protected String getServiceKey() {
		return "GetSuggest";
	}

	@Override
	protected BaseResult createResult() {
		return newResponse();
	}

	protected GetSuggestResponse newResponse() {
		return new GetSuggestResponse();
	}
}
