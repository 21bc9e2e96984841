/*
 * Loads the account's orders, filtered by the state held in the action's tag. It always fetches
 * page 1 and makes the page larger instead: page_size is idx + 10, so idx 0 asks for 10 orders and
 * idx 10 for 20. getCode returns the number of rows in the last response, or 0 when there is none.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.order.GetUserOrdersResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.GetUserOrdersEntity;

public class UserOrdersPage extends ServiceAction {
	public UserOrdersPage(String tag) {
		super(tag);
		enabled = false;
	}
	
	@Override
	public int getCode() {
		
		int result = 0;
		try{
			// Any exception during counting is swallowed and leaves the count at 0.
			if (userOrders != null && userOrders.rows != null){
				result = userOrders.rows.size();
			}
		}catch(Exception e){
		}
		
		return result;
	}
	
	
	
	public String orderState = "-1";
	public GetUserOrdersResponse userOrders;
	
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		
		GetUserOrdersEntity entity = new GetUserOrdersEntity();
		// The tag is sent as the order-state filter.
		entity.setOrder_state(this.name);
		entity.setPage_size("" + (idx + 10));
		entity.setPage_no("1");
		userOrders = OrderRequests.sendGetUserOrders(((Account)parameter).getSession(), entity);
		
		AppLogger.log("Show_UserOrders"  , "updatedata Result  " + userOrders.toString());
		
		this.reportError(app, userOrders.code, userOrders.message);
		return this.isSuccessCode(userOrders.code);
	}


	@Override
	public void release() {
		
		
	}


	@Override
	public ServiceAction copy() {
		// The copy keeps the tag and shares the last response.
		UserOrdersPage result = new UserOrdersPage(name);
		result.userOrders = userOrders;
		return result;
	}
	
}
