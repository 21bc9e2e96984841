/*
 * Reads eb_mobile_no from the BindEbaoLifeCard reply into ebMobileNo; if the key is missing, the
 * stack trace is printed and the field stays null.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class BindEbaoLifeCardResponse extends BaseResult {
	
	public String ebMobileNo;

	@Override
	protected void parseBody(JSONObject body) {
		try {
			ebMobileNo = body.getString("eb_mobile_no");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
