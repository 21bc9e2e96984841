/*
 * Reads a payment's order number, amount, time, serial number, result code and result message from
 * the reply body into string fields.
 */
package drugstore.protocal.order;

import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class SyncPayCallbackResponse extends BaseResult {
	
	/**
	 * 订单号
	 */
	public String orderNo = "";
	
	/**
	 * 支付金额
	 */
	public String payMoney = "";
	
	/**
	 * 支付时间
	 */
	public String payTime = "";
	
	/**
	 * 支付流水号
	 */
	public String paySerialNo = "";
	
	/**
	 * 支付结果码
	 */
	public String payRetCode = "";
	
	/**
	 * 支付结果消息
	 */
	public String payRetMsg = "";

	@Override
	protected void parseBody(JSONObject b) {
		// Fields start as empty strings, so when a read throws, the fields before it hold reply
		// values and the later ones stay empty rather than null.
		try {
			orderNo = b.getString("order_no");
			payMoney = b.getString("pay_money");
			payTime = b.getString("pay_time");
			paySerialNo = b.getString("pay_serial_no");
			payRetCode = b.getString("pay_ret_code");
			payRetMsg = b.getString("pay_ret_msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
