/*
 * Fetches the recommend list with rp_id "20" and cache key "GetRecommendListRequest20" for the
 * Account passed as input, and keeps the whole response in apparatusClubList. execute builds the
 * request, calls the foreground API and stores the result. It then logs it, passes the code and
 * message to reportError, and returns isSuccessCode's verdict; pagesize is unused. copy gives the
 * new task the same response object.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class ApparatusClubTask extends ServiceAction {

	/**
	 * Null until the first execute; afterward it holds the latest response, including one whose
	 * code marks a failure.
	 */
	public GetRecommendListResponse apparatusClubList;

	public ApparatusClubTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetRecommendListEntity param = new GetRecommendListEntity();
		param.setCacheKey("GetRecommendListRequest20");
		param.setRp_id("20");
		GetRecommendListResponse rs = ForegroundApi.getRecommendList(
				((Account) (input)).getContext(), param);
		apparatusClubList = rs;
		AppLogger.log("Show_ApparatusClubData", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		ApparatusClubTask newtask = new ApparatusClubTask(name);
		newtask.apparatusClubList = apparatusClubList;
		return newtask;
	}
}
