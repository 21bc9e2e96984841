/*
 * Renders one row of the order list by rebuilding its section views on every bind. bindData shows
 * the bottom spacer only on the last row of a group, then calls bindOrder. bindOrder creates fresh
 * views for the payment summary, warehouse, delivery time, products, order info, payment method,
 * action buttons and refund button. Which sections appear depends on the parsed total and service
 * states and on the row's isFirst and isLast flags. The listener must be an OrderModel, because
 * bindOrder casts it to fetch each row's products.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderModel;
import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.order.OrderRow;
import entity.Order;
import entity.OrderPay;

import java.util.ArrayList;

/**
 * 我的订单列表子项目组合视图。
 *
 */
public class OrderListItemView extends OrderItemBase {
	/**
	 * 列表内容父视图。
	 */
	private LinearLayout itemContainer;
	/**
	 * 列表底部空白部分。
	 */
	private LinearLayout spaceView;	
	/**
	 * 订单适配器管理的条目。
	 * 
	 */
	private OrderInfoItem commentView;
	/**
	 * 订单适配器管理的条目。
	 * 
	 */
	private OrderTimeItem deliveryView;
	/**
	 * 订单适配器管理的条目。
	 * 
	 */
	private OrderPayItem receiptView;
	/**
	 * 订单适配器管理的条目。
	 * 
	 */
	private OrderOperateItem actionView;
	/**
	 * 订单适配器管理的条目。
	 * 
	 */
	private OrderDeleteItem refundView;
	/**
	 *订单状态条目，包含的商品条目
	 */
	private OrderProductItem productViews[];
	/**
	 *订单状态条目，包含的仓库条目。
	 */
	private OrderWarehouseHolder orderInfoView;
	/**
	 *订单状态条目，包含的订单总计条目。
	 */
	private OrderTopHolder paymentView;
	
	public OrderListItemView(Context context, ViewGroup parentView, Notifier listener) {
		super(context, parentView, R.layout.my_order_list_item,listener);
	}
	/**
	 * 填充单个订单内容。
	 * 
	 * @param orderRow 订单
	 */
	private void bindOrder(OrderRow orderRow) {
		
		// The container is cleared first, so a reused item never keeps an earlier order's sections
		// and a row missing its order or pay order shows nothing.
		itemContainer.removeAllViews();
		if(orderRow==null){
			return;
		}
		OrderPay payOrder=orderRow.payOrder;
		if(payOrder==null){
			return;
		}
		Order order=orderRow.order;
		if(order==null){
			return;
		}
		// Both states are turned into ints once here, and every section check below compares these
		// values against fixed codes.
		int total_state = NumberUtils.parseState(payOrder.getTotal_state());
		int service_state = NumberUtils.parseState(payOrder.getService_state());

		OrderModel model = (OrderModel) this.listener;


		/** 填充支付订单信息。 */
		// 只在第一条订单中填充。
		if (orderRow.isFirst&&isCompleted(total_state,service_state)) {
			paymentView = new OrderTopHolder(this.getContext(), itemContainer, listener);
			itemContainer.addView(paymentView.getRootView());
			paymentView.bindData(payOrder);
		}

		// 填充仓库信息。
		orderInfoView = new OrderWarehouseHolder(this.getContext(), itemContainer, listener);
		itemContainer.addView(orderInfoView.getRootView());
		orderInfoView.bindData(orderRow);

		/** 填充配送时间。 */
		// 只在未完成状态下填充配送时间。
		if (!isCompleted(total_state,service_state)) {
			deliveryView = new OrderTimeItem(this.getContext(), itemContainer, listener);
			itemContainer.addView(deliveryView.getRootView());
			deliveryView.bindData(order);
		}

		/** 填充商品信息。 */
		ArrayList orderCarts = model.getOrderCarts(orderRow);
		// getOrderCarts must not return null, since size() is called unchecked. With zero carts,
		// no product views are created.
		int count = orderCarts.size();
		if (count != 0) {
			productViews = new OrderProductItem[count];
			for (int i = 0; i < count; i++) {
				productViews[i] = new OrderProductItem(this.getContext(), itemContainer, listener);
				itemContainer.addView(productViews[i].getRootView());
				// Product views get the sub-order's number from order, while the action and refund
				// sections below use the pay order's number.
				productViews[i].setOrderNo(order.getOrder_no());
				productViews[i].bindData(orderCarts.get(i));
			}
		}

		/** 填充订单信息。 */
		// 只在最后一条订单后面填充订单信息。
		if (orderRow.isLast) {
			commentView = new OrderInfoItem(this.getContext(), itemContainer,
					listener);
			itemContainer.addView(commentView.getRootView());
			commentView.bindData(orderRow);
		}

		/** 填充支付方式。 */
		// 只在最后一条订单并且待支付才填充支付方式。
		if (orderRow.isLast && isPendingState(total_state)) {
			receiptView = new OrderPayItem(this.getContext(), itemContainer, listener);
			itemContainer.addView(receiptView.getRootView());
			receiptView.bindData(orderRow);
		}

		/** 填充操作按钮或状态。 */
		// 在已完成状态下只在最后一条订单填充操作按钮。
		if (isCompleted(total_state,service_state)) {
			if (orderRow.isLast) {
				actionView = new OrderOperateItem(this.getContext(), itemContainer, listener);
				itemContainer.addView(actionView.getRootView());
				actionView.bindData(orderRow);
				actionView.setPayState(payOrder.getOrder_no());
			}
		} else {
			// Outside the completed states, every row gets its own action view, so a group of
			// three rows in state 2 shows three.
			actionView = new OrderOperateItem(this.getContext(), itemContainer, listener);
			itemContainer.addView(actionView.getRootView());
			actionView.bindData(orderRow);
			actionView.setPayState(payOrder.getOrder_no());
		}

		/** 填充退款按钮。 */
		// 在可退款状态下只在最后一条订单填充退款按钮。
		if (orderRow.isLast && canRefund(total_state,service_state)) {
			refundView = new OrderDeleteItem(this.getContext(), itemContainer, listener);
			// The refund view is never given bindData; only the pay order number is set before it
			// is added.
			refundView.setOrderNo(payOrder.getOrder_no());
			itemContainer.addView(refundView.getRootView());
		}
	}
	/**
	 * 是否已完成。
	 * 
	 * @param total_state
	 * @param service_state
	 * @return
	 */
	private boolean isCompleted(int total_state,int service_state) {
		// service_state is not read here; the result depends on total_state alone and is true for
		// exactly 0, 1, 10, 12 and 13.
		if(total_state==0){
			return true;
		}
		if(total_state==1){
			return true;
		}
		if(total_state==10){
			return true;
		}
		if(total_state==12){
			return true;
		}
		if(total_state==13){
			return true;
		}
		return false;
	}

	/**
	 * 是否为待支付状态。
	 * 
	 * @param state
	 * @return
	 */
	private boolean isPendingState(int state) {
		// Both pending codes are also in the isCompleted set.
		return state == 0 || state == 1;
	}
	
	/**
	 * 是否可退款。
	 * 
	 * @param state
	 * @param service_state
	 * @return
	 */
	private boolean canRefund(int state, int service_state) {
		// For example, state 10 always allows a refund. State 4 with service state 0 allows it,
		// but state 4 with service state 1 does not.
		if (state==10) {
			return true;
		}
		
		if((state==11||state==4)){
			if(service_state!=1){
				return true;
			}
		}
		return false;
	}
	@Override
	public void initViews() {
		itemContainer = (LinearLayout) findViewById(R.id.my_order_item);
		spaceView = (LinearLayout) findViewById(R.id.my_order_item_sapce);
	}

	@Override
	public void bindData(Object state) {
		// The base bind runs first; the cast then throws ClassCastException for a non-OrderRow
		// state, and a null state throws NullPointerException at orderRow.isLast before
		// bindOrder's own null check is reached.
		super.bindData(state);
		//填充订单内容，因为一个订单项包含了所有的订单信息。
		OrderRow orderRow=(OrderRow)state;
		
		//设置底部空白
		if(orderRow.isLast){
			spaceView.setVisibility(View.VISIBLE);
		}else{
			spaceView.setVisibility(View.GONE);
		}
		
		//填充订单内容
		bindOrder(orderRow);
	}

	@Override
	public void initEvents() {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void onClick(View v) {
		
	}
}
