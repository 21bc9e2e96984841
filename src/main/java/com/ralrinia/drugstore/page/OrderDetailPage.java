/*
 * Loads one order's details for display. The action's tag is the order number: execute sends name
 * as order_no with the Account session taken from parameter. It keeps the response in orderDetail,
 * logs it, reports its code and message, and returns whether the code counts as success.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.order.GetOrderDetailResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetOrderDetailEntity;

public class OrderDetailPage extends ServiceAction {
	public OrderDetailPage(String tag){
		super(tag);
		enabled = false;
	}
	
	public GetOrderDetailResponse orderDetail;
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		
		GetOrderDetailEntity entity = new GetOrderDetailEntity();
		// The tag doubles as the order number, so a copy made by copy() queries the same order.
		entity.setOrder_no(name);
		orderDetail = OrderRequests.sendGetOrderDetail(((Account)parameter).getSession(), entity);
		
		AppLogger.log("Show_PayOrderDetail"  , "updatedata Result  " + orderDetail.toString());
		
		this.reportError(app, orderDetail.code, orderDetail.message);
		return this.isSuccessCode(orderDetail.code);
	}


	@Override
	public void release() {
		
	}


	@Override
	public ServiceAction copy() {
		OrderDetailPage result = new OrderDetailPage(name);
		result.orderDetail = orderDetail;
		return result;
	}
	
}
