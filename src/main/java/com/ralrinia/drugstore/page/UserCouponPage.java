/*
 * Lists the account's coupons in the state given by the action's tag. execute always asks for page
 * 1 with a page size of idx + 20, so idx 0 gets 20 coupons and idx 20 gets 40. getCode reports how
 * many coupons the last response holds.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import com.project.hkw.account.Account;
import drugstore.protocal.user.QueryUserCouponResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryUserCouponEntity;

public class UserCouponPage extends ServiceAction {
	public UserCouponPage(String tag){
		super(tag);
		enabled = false;
	}
	
	@Override
	public int getCode() {
		
		
		int result = 0;
		try{
			// The count is 0 before the first query or when the list is absent. Exceptions while
			// counting are swallowed and also give 0.
			if (coupons != null && coupons.coupons != null){
				result = coupons.coupons.size();
			}
		}catch(Exception e){
		}
		
		return result;
	}
	
	
	public String couponState = "0";
	
	public QueryUserCouponResponse coupons = null;
	
	@Override
	public boolean execute(AppInitializer app, Object parameter, int idx) {
		
		QueryUserCouponEntity entity = new QueryUserCouponEntity();
		// The coupon state comes from the tag, so each state needs its own instance.
		entity.setCoupon_state(name);
		entity.setPage_no("1");
		entity.setPage_size("" + (idx + 20));
		coupons = UserRequests.queryUserCoupon(((Account)parameter).getSession(), entity);
		
		AppLogger.log("Show_QueryUserCoupon"  , "updatedata Result  " + coupons.toString());
		this.reportError(app, coupons.code, coupons.message);
		
		
		return this.isSuccessCode(coupons.code);
	}


	@Override
	public void release() {
		
		
	}


	@Override
	public ServiceAction copy() {
		UserCouponPage result = new UserCouponPage(name);
		result.coupons = coupons;
		return result;
	}
	
}
