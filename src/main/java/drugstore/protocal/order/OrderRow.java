/*
 * Describes one order as a display row built by GetUserOrdersResponse, with its pay order and
 * first/last position flags.
 */
package drugstore.protocal.order;

import entity.Order;
import entity.OrderPay;

public class OrderRow {
	public OrderPay payOrder;
	
	public Order order;
	
	public int orderCount = 0;
	
	public int itemCount = 0;
	
	public boolean isFirst = false;
	
	public boolean isLast = false;
}
