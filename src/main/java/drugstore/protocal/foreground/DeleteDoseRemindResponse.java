/*
 * Result of the DeleteDoseRemind call; parseBody is empty, so nothing is read from the JSON body.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import org.json.JSONObject;

public class DeleteDoseRemindResponse extends BaseResult{
	public DeleteDoseRemindResponse()
	{
		super();
	}
	
	@Override
	protected void parseBody(JSONObject json) {
	}
}
