/*
 * Request descriptor for the QueryUserCollection service: getServiceKey returns the key
 * "QueryUserCollection", and createResult hands back a new QueryUserCollectionResponse built by
 * the typed createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class QueryUserCollectionRequest extends BaseRequest {
	public QueryUserCollectionRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "QueryUserCollection";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected QueryUserCollectionResponse createResponse()
	{
		return new QueryUserCollectionResponse();
	}
	
}
