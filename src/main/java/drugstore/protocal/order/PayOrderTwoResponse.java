/*
 * Reads the third-party pay URL, pay parameters, submit method and amount from the reply body as
 * strings.
 */
package drugstore.protocal.order;

import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class PayOrderTwoResponse extends BaseResult {

	 public String thirdPayUrl;
     public String payParam;
     public String submitMethod;
     public String payMoney;
	
    @Override
    protected void parseBody(JSONObject b) {
		// Read in order; a failing key leaves it and every later field null.
		try {
			thirdPayUrl = b.getString("third_pay_url");
			payParam = b.getString("pay_param");
			submitMethod = b.getString("submit_method");
			payMoney = b.getString("pay_money");
		} catch (JSONException e) {
			e.printStackTrace();
		}

    }

}
