/*
 * Reads eb_card_no, then eb_balance, into ebCardNo and ebBalance; a missing eb_card_no throws
 * before eb_balance is read, so both fields stay null.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEbaoLifeInfoResponse extends BaseResult {
	
	public String ebCardNo;
    public String ebBalance;

	@Override
	protected void parseBody(JSONObject body) {
		try {
			ebCardNo = body.getString("eb_card_no");
			ebBalance = body.getString("eb_balance");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
