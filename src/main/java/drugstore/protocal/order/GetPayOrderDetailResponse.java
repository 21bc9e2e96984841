/*
 * Parses one payment record with its orders: the body maps to an OrderPay, each element of
 * order_list becomes an Order in orders, and each order's own order_item_list becomes a list
 * stored in orderItemsByOrderId under that order's id.
 */
package drugstore.protocal.order;

import define.json.JsonUtil;

import entity.Order;
import entity.OrderItem;
import entity.OrderPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

public class GetPayOrderDetailResponse extends BaseResult {
	
    public OrderPay payOrder = new OrderPay();
    public ArrayList orders = new ArrayList();
    /**
     * Keys come from getOrder_id; two orders with the same id leave only the later one's items
     * here, while both stay in orders.
     */
    public Map orderItemsByOrderId = new HashMap();

    @Override
    protected void parseBody(JSONObject b) {
		try {
			payOrder = (OrderPay)new JsonUtil().toBean(b, OrderPay.class);;
			JSONArray orderArr = b.getJSONArray("order_list");
			if(orderArr ==null){
    			return;
			}
    		int orderLength = orderArr.length();
			for(int orderIndex = 0  ; orderIndex < orderLength; orderIndex++){
				JSONObject orderObj = orderArr.getJSONObject(orderIndex);
				Order order = (Order)new JsonUtil().toBean(orderObj, Order.class);
				orders.add(order);
				
				// A new list per order keeps each order's items apart; sharing one list would
				// merge all items under every key.
				ArrayList orderItems = new ArrayList();
				JSONArray orderItemArr = orderObj.getJSONArray("order_item_list");
				if(orderItemArr!=null){
					int orderItemLength = orderItemArr.length();
		    		for(int orderItemIndex = 0  ; orderItemIndex < orderItemLength; orderItemIndex++){
		    			JSONObject orderItemObj = orderItemArr.getJSONObject(orderItemIndex);
		    			OrderItem orderItem = (OrderItem)new JsonUtil().toBean(orderItemObj, OrderItem.class);
		    			orderItems.add(orderItem);
		    		}
				}
    			// Stored even when the order has no items, so a lookup for any parsed order finds
    			// a list, possibly empty.
    			orderItemsByOrderId.put(order.getOrder_id(), orderItems);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

    }

}
