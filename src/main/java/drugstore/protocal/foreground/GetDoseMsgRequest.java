/*
 * Request descriptor for the GetDoseMsg service: getServiceKey returns the key "GetDoseMsg", and
 * createResult hands back a fresh GetDoseMsgResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class GetDoseMsgRequest extends BaseRequest {
	public GetDoseMsgRequest()
	{
		super();
		
	}
	
	@Override
	protected String getServiceKey() {
		
		return "GetDoseMsg";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected GetDoseMsgResponse createResponse()
	{
		return new GetDoseMsgResponse();
	}
	
}
