/*
 * Result of the OpDoseTime call; parseBody is empty, so no body field is read.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import org.json.JSONObject;

public class OpDoseTimeResponse extends BaseResult{
	public OpDoseTimeResponse()
	{
		super();
	}
	
	@Override
	protected void parseBody(JSONObject json) {
	}
}
