/*
 * Request descriptor for the UpdateDoseRemindEnable service: getServiceKey returns the key
 * "UpdateDoseRemindEnable", and createResult hands back a new UpdateDoseRemindEnableResponse built
 * by the typed createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class UpdateDoseRemindEnableRequest extends BaseRequest {
	public UpdateDoseRemindEnableRequest()
	{
		super();
		
	}
	@Override
	protected String getServiceKey() {
		
		return "UpdateDoseRemindEnable";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected UpdateDoseRemindEnableResponse createResponse()
	{
		return new UpdateDoseRemindEnableResponse();
	}
	
}
