/*
 * Loads the account's receiving addresses with an empty request and keeps the response's list in
 * addresses. Unlike the tasks that share their result, copy builds a new ArrayList. The copy and
 * the original can then add or remove entries independently, while the address objects themselves
 * stay shared.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.QueryReceiveAddrResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryReceiveAddrEntity;

import java.util.ArrayList;

public class ReceiveAddressTask extends ServiceAction {

	public ArrayList addresses = new ArrayList();

	public ReceiveAddressTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryReceiveAddrEntity param = new QueryReceiveAddrEntity();

		QueryReceiveAddrResponse rs = UserRequests.queryReceiveAddr(
				((Account) (input)).getContext(), param);

		// The list starts empty and is replaced by the response's list on every run.
		addresses = rs.addrList;
		AppLogger.log("Show_ShoppingCartList", "updatedata Result  "
				+ rs.toString());
		reportError(ai, rs.code, rs.message);
		return isSuccessCode(rs.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		ReceiveAddressTask newtask = new ReceiveAddressTask(name);
		newtask.addresses = new ArrayList(addresses);
		return newtask;
	}
}
