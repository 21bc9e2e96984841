/*
 * Request descriptor for the DeleteDoseRemind service: getServiceKey returns the key
 * "DeleteDoseRemind", and createResult hands back a fresh DeleteDoseRemindResponse made by
 * createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class DeleteDoseRemindRequest extends BaseRequest {
	public DeleteDoseRemindRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "DeleteDoseRemind";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected DeleteDoseRemindResponse createResponse()
	{
		return new DeleteDoseRemindResponse();
	}
	
}
