/*
 * Serves the recommend list with rp_id "1", preferring a response already left in CacheManager
 * under "GetRecommendListRequest1" and otherwise fetching it from the foreground API. Taking the
 * entry out of the cache means a stored response serves at most one execute, and the next run
 * fetches again. Either way the response ends up in cachedRecommendList.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class CachedRecommendTask extends ServiceAction {

	public GetRecommendListResponse cachedRecommendList;

	public CachedRecommendTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){

		/* 取出并清除缓存 */
		GetRecommendListResponse rs = (GetRecommendListResponse) CacheManager
				.getInstance().remove("GetRecommendListRequest1");
		// Cache miss: only this branch logs, reports errors and checks for an empty list; a cached
		// response skips all three.
		if (rs == null) {
			GetRecommendListEntity param = new GetRecommendListEntity();
			param.setCacheKey("GetRecommendListRequest1");
			param.setRp_id("1");
			rs = ForegroundApi
					.getRecommendList(((Account) (input)).getContext(), param);

			cachedRecommendList = rs;
			AppLogger.log("Show_ShoppingCartList", "updatedata Result  "
					+ rs.toString());
			reportError(ai, rs.code, rs.message);
			// A fetched list with no entries fails the run even when its code is a success code.
			if (rs.recommends == null || rs.recommends.size() == 0) {
				return false;
			}
		} else {
			cachedRecommendList = rs;
		}
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		CachedRecommendTask newtask = new CachedRecommendTask(name);
		newtask.cachedRecommendList = cachedRecommendList;
		return newtask;
	}
}
