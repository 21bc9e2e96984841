/*
 * Request descriptor for the GetRecommendList service: getServiceKey returns the key
 * "GetRecommendList", and createResult hands back a fresh GetRecommendListResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetRecommendListRequest extends BaseRequest {
	public GetRecommendListRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetRecommendList";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetRecommendListResponse createResponse()
	{
		return new GetRecommendListResponse();
	}
	
}
