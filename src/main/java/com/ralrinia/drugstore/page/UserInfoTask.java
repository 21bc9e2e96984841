/*
 * Takes the user straight from the Account given as input, with no request, and always returns
 * true. copy shares the same User object with the new task.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import entity.User;

public class UserInfoTask extends ServiceAction {

	public User user = null;

	public UserInfoTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){

		AppLogger.log("Show_User", "updatedata Result  ");
		// Logging happens before this read; a non-Account input throws ClassCastException here.
		user = ((Account) (input)).getUser();
		return true;
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		UserInfoTask newtask = new UserInfoTask(name);
		newtask.user = user;
		return newtask;
	}
}
