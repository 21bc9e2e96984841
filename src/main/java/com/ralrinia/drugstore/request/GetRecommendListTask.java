/*
 * Fetches the recommendation list for an rp_id, keeps the reply in recommendList and caches a
 * non-empty reply in CacheManager. onResult builds the request with rpId and a cache key, sends it
 * with the Account's session and shows any server error. It then returns false for an empty list,
 * or caches the reply and returns isSuccessCode of its code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;
import com.ralrinia.drugstore.page.CacheManager;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetRecommendListResponse;
import drugstore.protocal.foreground.entity.GetRecommendListEntity;

public class GetRecommendListTask extends ServerErrorHandler {
	public GetRecommendListResponse recommendList;
	private String rpId = "";

	public GetRecommendListTask() {
		lastCode = RequestCodes.COMMON_QUERY;
		busy = false;
		enabled = false;
		showToast = false;
	}

	public void setRpId(String rpId) {
		this.rpId = rpId;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetRecommendListEntity getRecommendListEntity = new GetRecommendListEntity();
		// The key is the fixed prefix plus rpId; for example, rpId "12" gives
		// "GetRecommendListRequest12". The CacheManager put below builds the same string.
		getRecommendListEntity.setCacheKey("GetRecommendListRequest" + rpId);
		getRecommendListEntity.setRp_id(rpId);
		GetRecommendListResponse recommendListResponse =  ForegroundApi.getRecommendList(((Account)param).getSession(), getRecommendListEntity);
		this.recommendList = recommendListResponse;
		showServerError(app, recommendListResponse.code, recommendListResponse.message);
		// an empty list counts as failure and is not cached
		if (recommendListResponse.recommends == null || recommendListResponse.recommends.size() == 0) {
			return false;
		}
		// A non-empty list is cached even when the reply code is not a success code.
		CacheManager.getInstance().put("GetRecommendListRequest" + rpId, recommendListResponse);
		return isSuccessCode(recommendListResponse.code);
	}
}
