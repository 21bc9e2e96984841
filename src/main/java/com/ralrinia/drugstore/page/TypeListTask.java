/*
 * Fetches the full type list with is_visible "1" and cache key "GetTypeListAllRequest" and keeps
 * the response in typeList. The task does not consult CacheManager itself, so each execute makes
 * the API call. copy shares the response object.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetTypeListAllResponse;
import drugstore.protocal.foreground.entity.GetTypeListAllEntity;

public class TypeListTask extends ServiceAction {

	public GetTypeListAllResponse typeList;

	public TypeListTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetTypeListAllEntity param = new GetTypeListAllEntity();
		param.setCacheKey("GetTypeListAllRequest");
		param.setIs_visible("1");
		GetTypeListAllResponse rs = ForegroundApi.getTypeListAll(
				((Account) (input)).getContext(), param);
		// Stored before reportError, so a failed response still replaces the previous list.
		typeList = rs;
		AppLogger.log("Show_GetTypeListAll", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		TypeListTask newtask = new TypeListTask(name);
		newtask.typeList = typeList;
		return newtask;
	}
}
