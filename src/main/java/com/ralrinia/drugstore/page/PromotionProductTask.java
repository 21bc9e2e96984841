/*
 * Fetches promotion products with promotion_type "2" for the account and keeps the response.
 * getCode reports how many products that response contains. Page 1 is requested with a size tied
 * to the caller's pagesize, always 20 larger, and copy shares the stored response.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetPromotionProductResponse;
import drugstore.protocal.foreground.entity.GetPromotionProductEntity;

public class PromotionProductTask extends ServiceAction {

	public GetPromotionProductResponse promotionResult;

	/**
	 * Counts the products in the last response; returns 0 before any run, when the list is null,
	 * or if reading it throws.
	 */
	@Override
	public int getCode(){
		int result = 0;
		try {
			if (promotionResult != null && promotionResult.products != null) {
				result = promotionResult.products.size();
			} 
		} catch (Exception e) {

		}
		return result;
	}

	public PromotionProductTask(String name){
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetPromotionProductEntity param = new GetPromotionProductEntity();
		param.setPage_no("1");
		// Example: pagesize 0 requests 20 products, and pagesize 20 requests 40.
		param.setPage_size("" + (pagesize + 20));
		param.setPromotion_type("2");
		GetPromotionProductResponse rs = ForegroundApi.getPromotionProduct(
				((Account) (input)).getContext(), param);
		promotionResult = rs;
		AppLogger.log("Show_SpecialMedicine", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		PromotionProductTask newtask = new PromotionProductTask(name);
		newtask.promotionResult = promotionResult;
		return newtask;
	}
}
