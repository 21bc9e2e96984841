/*
 * Loads the account's saved collection as one page of up to 100 entries, ignoring the pagesize
 * argument. The result is exposed as two fields: collectionTitle from the response's recNum and
 * collections from its list. copy passes both values on by reference, so the original and the copy
 * share the same list.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.QueryUserCollectionResponse;
import drugstore.protocal.foreground.entity.QueryUserCollectionEntity;

import java.util.ArrayList;

public class CollectionListTask extends ServiceAction {

	/**
	 * Start as an empty string and an empty list so readers see no data before the first execute;
	 * each execute replaces both with whatever the response holds, failed or not.
	 */
	public String collectionTitle = "";
	public ArrayList collections = new ArrayList();

	public CollectionListTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryUserCollectionEntity param = new QueryUserCollectionEntity();
		param.setPage_no("1");
		param.setPage_size("100");
		QueryUserCollectionResponse rs = ForegroundApi.queryUserCollection(
				((Account) (input)).getContext(), param);
		collectionTitle = rs.recNum;
		collections = rs.collections;
		AppLogger.log("Show_CollectionList", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		CollectionListTask newtask = new CollectionListTask(name);
		newtask.collections = collections;
		newtask.collectionTitle = collectionTitle;
		return newtask;
	}
}
