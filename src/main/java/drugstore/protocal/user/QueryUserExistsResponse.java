/*
 * Reads is_exist into the string field isExist, with no boolean conversion; when the key is
 * missing, the exception is printed and isExist stays null.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryUserExistsResponse extends BaseResult {
	
	public String isExist;

	@Override
	protected void parseBody(JSONObject body) {
		try {
			isExist = body.getString("is_exist");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
