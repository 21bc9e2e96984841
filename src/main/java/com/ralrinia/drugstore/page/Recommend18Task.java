/*
 * Fetches the recommend list with rp_id "18" and cache key "GetRecommendListRequest18" for the
 * Account given as input, and keeps the full response in recommend18List. The list is not checked
 * for emptiness; only the response code decides success. copy shares the stored response.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class Recommend18Task extends ServiceAction {

	public GetRecommendListResponse recommend18List;

	public Recommend18Task(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetRecommendListEntity param = new GetRecommendListEntity();
		param.setCacheKey("GetRecommendListRequest18");
		param.setRp_id("18");
		GetRecommendListResponse rs = ForegroundApi.getRecommendList(
				((Account) (input)).getContext(), param);
		// Kept even when the call fails, so readers see the error response rather than the
		// previous list.
		recommend18List = rs;
		AppLogger.log("Show_ShoppingCartList", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		Recommend18Task newtask = new Recommend18Task(name);
		newtask.recommend18List = recommend18List;
		return newtask;
	}
}
