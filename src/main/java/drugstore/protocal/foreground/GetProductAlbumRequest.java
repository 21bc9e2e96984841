/*
 * Request descriptor for the GetProductAlbum service: getServiceKey returns the key
 * "GetProductAlbum", and createResult hands back a fresh GetProductAlbumResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetProductAlbumRequest extends BaseRequest {
	public GetProductAlbumRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetProductAlbum";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetProductAlbumResponse createResponse()
	{
		return new GetProductAlbumResponse();
	}
	
}
