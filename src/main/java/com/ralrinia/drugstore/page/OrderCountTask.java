/*
 * Asks for the account's order counts by state with a request that sets no parameters, and stores
 * the response in orderCount. Success is whatever isSuccessCode says about the response code. copy
 * shares the response with the new task.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.order.GetOrderCountByStateResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetOrderCountByStateEntity;

public class OrderCountTask extends ServiceAction {

	/**
	 * Null until execute runs; afterward it holds the latest response, failed or not.
	 */
	public GetOrderCountByStateResponse orderCount = null;

	public OrderCountTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetOrderCountByStateEntity param = new GetOrderCountByStateEntity();

		orderCount = OrderRequests.sendGetOrderCountByState(
				((Account) (input)).getContext(), param);

		AppLogger.log("Show_GetOrderCountByState", "updatedata Result  "
				+ orderCount.toString());
		reportError(ai, orderCount.code, orderCount.message);
		return isSuccessCode(orderCount.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		OrderCountTask newtask = new OrderCountTask(name);
		newtask.orderCount = orderCount;
		return newtask;
	}
}
