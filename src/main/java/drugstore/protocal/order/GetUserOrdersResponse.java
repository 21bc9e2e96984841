/*
 * Parses a user's order list, nested as payment records, then orders, then items. Each pay order
 * goes into payOrders, its orders into ordersByPayOrderId, each order's items into
 * orderItemsByOrderId, and one OrderRow per order into rows, which flattens the tree for display
 * while keeping which pay order each row belongs to.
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

public class GetUserOrdersResponse extends BaseResult {
    public int payOrderCount = 0;
    public ArrayList payOrders = new ArrayList();
    public Map ordersByPayOrderId = new HashMap();
    public Map orderItemsByOrderId = new HashMap();
    public String recNum;
    
    /**
     * One OrderRow per order, in pay-order then order sequence.
     */
    public ArrayList rows = new ArrayList();

    @Override
    protected void parseBody(JSONObject b) {
		try {
			recNum = b.getString("rec_num");
			JSONArray payOrderArr = b.getJSONArray("pay_order_list");
			if(payOrderArr ==null){
    			return;
    		}
    		// Set before the loop, so it equals the number of pay orders even if parsing later
    		// stops partway.
    		payOrderCount = payOrderArr.length();
			for (int payOrderIndex = 0; payOrderIndex < payOrderCount; payOrderIndex++) {
				JSONObject payOrderObj = payOrderArr.getJSONObject(payOrderIndex);
				OrderPay payOrder = (OrderPay)new JsonUtil().toBean(payOrderObj, OrderPay.class);
				payOrders.add(payOrder);

				ArrayList orders = new ArrayList();

				JSONArray orderArr = payOrderObj.getJSONArray("order_list");
				if(orderArr!=null){
					int orderLength = orderArr.length();
					// Running total across this pay order's orders, not per order: orders with 2
					// and 3 items give rows with itemCount 2, then 5.
					int orderItemCount = 0;
					for (int orderIndex = 0; orderIndex < orderLength; orderIndex++) {
						JSONObject orderObj = orderArr.getJSONObject(orderIndex);
						Order order = (Order) new JsonUtil().toBean(orderObj, Order.class);
						orders.add(order);

						ArrayList orderItems = new ArrayList();

						JSONArray orderItemArr = orderObj.getJSONArray("order_item_list");
						if(orderItemArr!=null){
							int orderItemLength = orderItemArr.length();
							orderItemCount += orderItemLength;
							for (int orderItemIndex = 0; orderItemIndex < orderItemLength; orderItemIndex++) {
								JSONObject orderItemObj = orderItemArr.getJSONObject(orderItemIndex);
								OrderItem orderItem = (OrderItem) new JsonUtil().toBean(orderItemObj, OrderItem.class);
								orderItems.add(orderItem);
							}
						}
						OrderRow orderRow = new OrderRow();
						orderRow.payOrder = payOrder;
						orderRow.order = order;
						// The number of orders in the same pay order, identical on each of its
						// rows.
						orderRow.orderCount = orderLength;
						orderRow.itemCount = orderItemCount;
						// With a single order, orderIndex 0 is also orderLength-1, so that row is
						// both first and last.
						if(orderIndex==0){
							orderRow.isFirst = true;
						}
						if(orderIndex==orderLength-1){
							orderRow.isLast = true;
						}
						rows.add(orderRow);
						orderItemsByOrderId.put(order.getOrder_id(), orderItems);
					}
				}
				// Stored after the order loop, so the list is complete when mapped; a repeated pay
				// order id replaces the earlier list.
				ordersByPayOrderId.put(payOrder.getOrder_pay_id(), orders);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }

}
