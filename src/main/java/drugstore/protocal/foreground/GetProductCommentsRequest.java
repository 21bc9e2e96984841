/*
 * Request descriptor for the GetProductComments service: getServiceKey returns the key
 * "GetProductComments", and createResult hands back a new GetProductCommentsResponse built by the
 * typed createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetProductCommentsRequest extends BaseRequest {
	public GetProductCommentsRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetProductComments";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetProductCommentsResponse createResponse()
	{
		return new GetProductCommentsResponse();
	}
	
}
