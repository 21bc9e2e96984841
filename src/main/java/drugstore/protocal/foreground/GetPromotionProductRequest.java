/*
 * Request descriptor for the GetPromotionProduct service: getServiceKey returns the key
 * "GetPromotionProduct", and createResult hands back a new GetPromotionProductResponse built by
 * the typed createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetPromotionProductRequest extends BaseRequest {
	public GetPromotionProductRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetPromotionProduct";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetPromotionProductResponse createResponse()
	{
		return new GetPromotionProductResponse();
	}
	
}
