/*
 * Request descriptor for the QueryDoseRemind service: getServiceKey returns the key
 * "QueryDoseRemind", and createResult hands back a fresh QueryDoseRemindResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryDoseRemindRequest extends BaseRequest {
	public QueryDoseRemindRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "QueryDoseRemind";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected QueryDoseRemindResponse createResponse()
	{
		return new QueryDoseRemindResponse();
	}
	
}
