/*
 * Warehouse row of an order list entry, bound from an OrderRow that carries both the pay record
 * and the order. It shows a warehouse label built from the order's shop address and id. The status
 * text is chosen in two steps: the pay record's total_state picks the branch, then the order's own
 * total_state and order_state pick the text. OrderShopHolder uses the same layout and fields but
 * binds an Order directly.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.order.OrderRow;
import entity.Order;
import entity.OrderPay;

public class OrderWarehouseHolder extends OrderItemBase{
	/**
	 * OrderShopHolder sets these texts directly in its own bindData.
	 */
	protected TextView warehouseView;
    protected TextView orderStateView;
		
	public OrderWarehouseHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, R.layout.my_order_list_item_warehouse, listener);
	}

	@Override
	public void initViews() {
		warehouseView = (TextView) findViewById(R.id.warehouse_text);
		orderStateView = (TextView) findViewById(R.id.warehouse_order_state);
	}

	@Override
	public void initEvents() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void bindData(Object data) {
		super.bindData(data);
		// Expects an OrderRow, and nothing is shown unless both the pay record and the order
		// are present.
		OrderRow item  = (OrderRow)data;
		if (item!=null && item.payOrder!=null && item.order!=null) {
			
			OrderPay curOrder    = item.payOrder;
			Order order          = item.order;
			
			// Example: address "A" and shop id 3 give "A#03号仓". The "#0" prefix is fixed, so shop
			// id 12 gives "A#012号仓".
			warehouseView.setText(order.getShop_addr()+"#0"+order.getShop_id()+"号仓");		
			
			int total = NumberUtils.parseInt(curOrder.getTotal_state());
			int service = NumberUtils.parseInt(curOrder.getService_state());
			// These pay states clear the status text whatever the order's own state is.
			if (total==0 || total==1 || total==12 || total==13) {
				orderStateView.setText("");
			} else if (total == 10) {
				orderStateView.setText("");
				int state = NumberUtils.parseInt(order.getTotal_state());
				if (state==10) {
					int orderState = NumberUtils.parseInt(order.getOrder_state());
			        if(orderState==0){
			        	orderStateView.setText("订单已取消");
			        }else if(orderState==4){
			            orderStateView.setText("已退订");
			        }else if(orderState==5){
			        	orderStateView.setText("已退货");
			        }else if(orderState==9){
			            orderStateView.setText("订单已过期");
			        }
				}
			} else {
				int total_state = NumberUtils.parseInt(order.getTotal_state());
				if (total_state==0) {
					orderStateView.setText("");
				}else if (total_state==1) {
					orderStateView.setText("");
				}else if (total_state==2) {
					orderStateView.setText("买家已付款");
				}else if (total_state==3) {
					orderStateView.setText("卖家已发货");
				}else if (total_state==4) {
					orderStateView.setText("买家待评价");
				}else if (total_state==10) {
					int orderState = NumberUtils.parseInt(order.getOrder_state());
					if(orderState==0){
			        	orderStateView.setText("订单已取消");
			        }else if(orderState==4){
			            orderStateView.setText("已退订");
			        }else if(orderState==5){
			        	orderStateView.setText("已退货");
			        }else if(orderState==9){
			            orderStateView.setText("订单已过期");
			        }
				}else if (total_state==11) {
					orderStateView.setText("订单成功");
				}else if (total_state==12) {
					orderStateView.setText("订单退订中");
				}else if (total_state==13) {
					orderStateView.setText("订单退货中");
				}else if (total_state==14) {
					orderStateView.setText("售后处理中");
				}else{
					orderStateView.setText("");
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
	}
}
