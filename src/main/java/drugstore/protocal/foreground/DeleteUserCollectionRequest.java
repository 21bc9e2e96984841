/*
 * Request descriptor for the DeleteUserCollection service: getServiceKey returns the key
 * "DeleteUserCollection", and createResult hands back a new DeleteUserCollectionResponse built by
 * the typed createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class DeleteUserCollectionRequest extends BaseRequest {
	public DeleteUserCollectionRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "DeleteUserCollection";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected DeleteUserCollectionResponse createResponse()
	{
		return new DeleteUserCollectionResponse();
	}
	
}
