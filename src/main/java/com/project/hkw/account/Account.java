/*
 * Builds one HttpManager from the given context and hands out that same object from three getters.
 * The current user is read from and stored on that manager, and isAvailable checks connectivity
 * through the saved context.
 */
package com.project.hkw.account;

import android.content.Context;

import com.base.hkw.k.net.NetworkUtils;

import drugstore.protocal.HttpManager;
import entity.User;

/**
 * 后台服务的数据提供者：持有与服务器通信的HttpManager及当前登录用户
 */
public class Account {
	private Context context;
	private HttpManager session;

	public Account(Context context) {
		this.context = context;
		session = new HttpManager(context);
	}

	public HttpManager getSession() {
		return session;
	}

	/**
	 * Returns the same HttpManager as getSession.
	 */
	public HttpManager getContext() {
		return session;
	}

	public HttpManager getHttpManager() {
		return session;
	}

	public User getUser() {
		return session.getUser();
	}

	public void setUser(User user) {
		session.setUser(user);
	}

	/**
	 * 网络可用时才执行需要联网的请求
	 */
	public boolean isAvailable() {
		return NetworkUtils.isNetworkAvailable(context);
	}
}
