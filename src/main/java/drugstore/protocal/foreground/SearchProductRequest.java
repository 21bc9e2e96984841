/*
 * Request descriptor for the SearchProduct service: getServiceKey returns the key "SearchProduct",
 * and createResult hands back a fresh SearchProductResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class SearchProductRequest extends BaseRequest {
	public SearchProductRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "SearchProduct";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected SearchProductResponse createResponse()
	{
		return new SearchProductResponse();
	}
	
}
