/*
 * Logs the user out locally by clearing the user on both the Account and the UserSession
 * singleton; no request is sent and onResult always returns true.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import com.ralrinia.drugstore.common.UserSession;

/**
 * 用户登出
 */
public class LogoutTask extends ServerErrorHandler {

	public LogoutTask() {
		super();
		busy = false;
		enabled = true;
		showToast = false;
	}
	@Override
	public boolean onResult(ProjectApplication App, AppInitializer task,
			Object obj) {
		((Account) obj).setUser(null);
		// Both stores are cleared so that neither keeps the previous user after logout.
		UserSession.getInstance().setUser(null);
		return true;
	}

}
