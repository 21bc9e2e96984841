/*
 * Fetches the payment view of the order whose number is the action's tag. execute splits the
 * response into the payment record, the list of orders and the map of order items keyed by order
 * id. It also keeps the whole response in payOrderResult. The public fields start as empty
 * objects, so readers see no nulls before the first run.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.order.GetPayOrderDetailResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetPayOrderDetailEntity;

import entity.OrderPay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayOrderPage extends ServiceAction {
	public PayOrderPage(String tag){
		super(tag);
		enabled = false;
	}
	
	
	public OrderPay orderPay = new OrderPay();
	public GetPayOrderDetailResponse payOrderResult;
	
	public ArrayList items = new ArrayList();
	public Map       extras = new HashMap();
	
	@Override
	public boolean execute(AppInitializer app, Object paramters, int idx) {
		
		GetPayOrderDetailEntity entity = new GetPayOrderDetailEntity();
		entity.setOrder_no(name);
		GetPayOrderDetailResponse response = OrderRequests.sendGetPayOrderDetail(((Account)paramters).getSession(), entity);
		
		AppLogger.log("Show_PayOrderDetail"  , "updatedata Result = " + response.toString());
		
	      // These replace the initial empty objects with the response's own fields.
	      orderPay = response.payOrder;
		  items = response.orders;
		  extras = response.orderItemsByOrderId;
		  payOrderResult = response;
		
		this.reportError(app, payOrderResult.code, payOrderResult.message);
		
		return this.isSuccessCode(payOrderResult.code);
	}

	@Override
	public void release() {
		
	
		
	}

	@Override
	public ServiceAction copy() {
		PayOrderPage result = new PayOrderPage(name);
		// The copy shares the same objects; nothing is duplicated.
		result.orderPay = orderPay;
		result.items    = items;
		result.extras   = extras;
		return result;
	}
	
}
