/*
 * Fetches the recommend list with rp_id "19" and cache key "GetRecommendListRequest19" for the
 * Account given as input, and keeps the full response in healthClubList. The steps run in a fixed
 * order: build the request, call, store, log, report, then return the success verdict. copy shares
 * the stored response.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class HealthClubTask extends ServiceAction {

	public GetRecommendListResponse healthClubList;

	public HealthClubTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetRecommendListEntity param = new GetRecommendListEntity();
		param.setCacheKey("GetRecommendListRequest19");
		param.setRp_id("19");
		// input must be an Account, or the cast throws ClassCastException.
		GetRecommendListResponse rs = ForegroundApi.getRecommendList(
				((Account) (input)).getContext(), param);
		// Stored before reportError, so readers see a failed response too.
		healthClubList = rs;
		AppLogger.log("Show_HealthClubData", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		HealthClubTask newtask = new HealthClubTask(name);
		newtask.healthClubList = healthClubList;
		return newtask;
	}
}
