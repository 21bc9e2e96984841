/*
 * Request descriptor for the OpDoseTime service: getServiceKey returns the key "OpDoseTime", and
 * createResult hands back a fresh OpDoseTimeResponse made by createResponse.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;

public class OpDoseTimeRequest extends BaseRequest {
	public OpDoseTimeRequest()
	{
		super();
		
	}
	@Override
	protected String getServiceKey() {
		
		return "OpDoseTime";
	}

	@Override
	protected BaseResult createResult() {
		
		return createResponse();
	}
	
	protected OpDoseTimeResponse createResponse()
	{
		return new OpDoseTimeResponse();
	}
	
}
