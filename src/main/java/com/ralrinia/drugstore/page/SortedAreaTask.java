/*
 * Gets the sorted area data once and then reuses it: execute looks in CacheManager under
 * "GetSortedAreaRequest" and calls the foreground API only on a miss. A fetched response is cached
 * only when its code is 0. A failure is therefore retried on the next run, while a success is
 * served to every later run until the entry is removed from the cache.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetSortedAreaResponse;
import drugstore.protocal.foreground.entity.GetSortedAreaEntity;

public class SortedAreaTask extends ServiceAction {

	public GetSortedAreaResponse sortedArea;

	public SortedAreaTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetSortedAreaEntity param = new GetSortedAreaEntity();
		param.setCacheKey("GetSortedAreaRequest");

		/* 使用缓存 */
		sortedArea = (GetSortedAreaResponse) CacheManager.getInstance().get(
				"GetSortedAreaRequest");
		if (null == sortedArea) {
			sortedArea = ForegroundApi.getSortedArea(
					((Account) (input)).getContext(), param);
			if (sortedArea.code == 0) {
				CacheManager.getInstance()
						.put("GetSortedAreaRequest", sortedArea);
			}
		}
		AppLogger.log("Show_SortedArea", "updatedata Result  "
				+ sortedArea.toString());
		// A cached response goes through logging and reportError again on each run, and its code
		// of 0 is judged by isSuccessCode.
		reportError(ai, sortedArea.code, sortedArea.message);
		return isSuccessCode(sortedArea.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		SortedAreaTask newtask = new SortedAreaTask(name);
		newtask.sortedArea = sortedArea;
		return newtask;
	}
}
