/*
 * Reads the new order's order_no from the reply body into orderNo; if that read throws, the error
 * is only printed and orderNo stays null.
 */
package drugstore.protocal.order;

import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class AddOrderResponse extends BaseResult{
	
	/**
	 * 订单号
	 */
    public String orderNo = null;

    @Override
    protected void parseBody(JSONObject b) {
	 	try{
    		orderNo = b.getString("order_no");
    	}catch(JSONException e){
    		e.printStackTrace();
    	}
    }

}
