/*
 * Reads five per-state order counts from the reply body as strings, one field per count, kept as
 * strings rather than converted to numbers.
 */
package drugstore.protocal.order;

import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class GetOrderCountByStateResponse extends BaseResult{
	
	/**
	 * 待买家支付订单的数量
	 */
    public String waitPayCount;
    /**
     * 待商家发货订单的数量
     */
    public String waitSendCount;
    /**
     * 待买家确认收货订单的数量
     */
    public String waitConfirmCount;
    /**
     * 待买家评价的数量
     */
    public String waitCommentCount;
    /**
     * 所有订单的数量
     */
    public String orderCount;

    @Override
    protected void parseBody(JSONObject b) {
    	// Keys are read in this order; if one read throws, the counts before it are set and the
    	// ones after it stay null.
    	try {
			waitPayCount = b.getString("wait_pay_count");
			waitSendCount = b.getString("wait_send_count");
			waitConfirmCount = b.getString("wait_confirm_count");
			waitCommentCount = b.getString("wait_comment_count");
			orderCount = b.getString("order_count");
	    } catch (JSONException e) {
	        e.printStackTrace();
	    }
    }

}
