/*
 * Request descriptor for the AddUserCollection service: getServiceKey returns the key
 * "AddUserCollection", and createResult hands back a fresh AddUserCollectionResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class AddUserCollectionRequest extends BaseRequest {
	public AddUserCollectionRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "AddUserCollection";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected AddUserCollectionResponse createResponse()
	{
		return new AddUserCollectionResponse();
	}
	
}
