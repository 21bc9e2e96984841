/*
 * Sends QueryConvertIntergralRule; createResult hands off to createResponse, whose typed return
 * lets a subclass supply its own response without a cast.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryConvertIntergralRuleRequest extends BaseRequest{

	@Override
	protected String getServiceKey() {
		return "QueryConvertIntergralRule";
	}

	@Override
	protected BaseResult createResult() {
		return createResponse();
	}

	protected QueryConvertIntergralRuleResponse createResponse() {
		return new QueryConvertIntergralRuleResponse();
	}
}
