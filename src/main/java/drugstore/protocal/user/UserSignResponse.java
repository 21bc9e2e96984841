/*
 * Reads get_integral, then signin_count, as strings; a missing get_integral throws before
 * signin_count is read, leaving both getIntegral and signinCount null.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignResponse extends BaseResult{

	public String getIntegral;
	public String signinCount;
	@Override
	protected void parseBody(JSONObject body) {
		try {
			getIntegral = body.getString("get_integral");
			signinCount = body.getString("signin_count");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
