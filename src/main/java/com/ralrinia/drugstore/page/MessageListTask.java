/*
 * Loads the account's received messages as one page of up to 100, with is_system_msg set to "-1",
 * and keeps the response in messageList. pagesize is not used. copy shares the response object.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.QueryUserReceiveMsgResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.QueryUserReceiveMsgEntity;

public class MessageListTask extends ServiceAction {

	public QueryUserReceiveMsgResponse messageList = null;

	public MessageListTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		QueryUserReceiveMsgEntity param = new QueryUserReceiveMsgEntity();

		param.setIs_system_msg("-1");
		param.setPage_no("1");
		param.setPage_size("100");
		// Replaces the previous list on every run, whether or not the code signals success;
		// reportError and isSuccessCode both read that same code afterward.
		messageList = UserRequests.queryUserReceiveMsg(
				((Account) (input)).getContext(), param);

		AppLogger.log("Show_MessageList", "updatedata Result  "
				+ messageList.toString());
		reportError(ai, messageList.code, messageList.message);
		return isSuccessCode(messageList.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		MessageListTask newtask = new MessageListTask(name);
		newtask.messageList = messageList;
		return newtask;
	}
}
