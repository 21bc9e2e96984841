/*
 * Request descriptor for the OpDoseRemind service: getServiceKey returns the key "OpDoseRemind",
 * and createResult hands back a fresh OpDoseRemindResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class OpDoseRemindRequest extends BaseRequest {
	public OpDoseRemindRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "OpDoseRemind";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected OpDoseRemindResponse createResponse()
	{
		return new OpDoseRemindResponse();
	}
	
}
