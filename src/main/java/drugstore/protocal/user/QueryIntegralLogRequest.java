/*
 * Sends QueryIntegralLog; createResult delegates to createResponse, whose return type is
 * QueryIntegralLogResponse, so a subclass can supply a typed reply object.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryIntegralLogRequest extends BaseRequest{

	
	@Override
	protected String getServiceKey() {
		return "QueryIntegralLog";
	}

	@Override
	protected BaseResult createResult() {
		return createResponse();
	}

	protected QueryIntegralLogResponse createResponse() {
		return new QueryIntegralLogResponse();
	}

}
