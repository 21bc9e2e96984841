/*
 * Result of the AddUserCollection call; parseBody is empty, so nothing is read from the JSON body.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import org.json.JSONObject;

public class AddUserCollectionResponse extends BaseResult{
	public AddUserCollectionResponse()
	{
		super();
	}
	@Override
	protected void parseBody(JSONObject json) {
	}

}
