/*
 * Request descriptor for the GetProductSku service: getServiceKey returns the key "GetProductSku",
 * and createResult hands back a fresh GetProductSkuResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetProductSkuRequest extends BaseRequest {
	public GetProductSkuRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetProductSku";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetProductSkuResponse createResponse()
	{
		return new GetProductSkuResponse();
	}
	
}
