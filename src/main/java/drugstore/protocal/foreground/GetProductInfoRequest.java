/*
 * Request descriptor for the GetProductInfo service: getServiceKey returns the key
 * "GetProductInfo", and createResult hands back a fresh GetProductInfoResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetProductInfoRequest extends BaseRequest {
	public GetProductInfoRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetProductInfo";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetProductInfoResponse createResponse()
	{
		return new GetProductInfoResponse();
	}
	
}
