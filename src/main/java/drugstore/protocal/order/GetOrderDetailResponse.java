/*
 * Parses one order and its line items: the whole reply body is mapped onto an Order, then each
 * element of order_item_list becomes an OrderItem in orderItems.
 */
package drugstore.protocal.order;

import define.json.JsonUtil;

import entity.Order;
import entity.OrderItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class GetOrderDetailResponse extends BaseResult{

	public Order order = new Order();
	
	public ArrayList orderItems = new ArrayList();
	
    @Override
    protected void parseBody(JSONObject b) {
    	try{
    		// The top-level body itself is the order, so the Order's fields come from the same
    		// object that also holds order_item_list.
    		order = (Order)new JsonUtil().toBean(b, Order.class);
    		JSONArray orderItemArr = b.getJSONArray("order_item_list");
    		if(orderItemArr ==null){
    			return;
    		}
    		int length = orderItemArr.length();
    		for(int i = 0  ; i < length; i++){
    			JSONObject orderItemObj = orderItemArr.getJSONObject(i);
    			OrderItem orderItem = (OrderItem)new JsonUtil().toBean(orderItemObj, OrderItem.class);
    			orderItems.add(orderItem);
    		}
    	}catch(JSONException e){
    		// On failure, order keeps whatever was mapped, and orderItems holds only items
    		// converted before the error.
    		e.printStackTrace();
    	}

    }

}
