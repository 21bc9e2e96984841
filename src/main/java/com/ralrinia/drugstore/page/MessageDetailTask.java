/*
 * Fetches one message's details, using the task's name as the message id, and keeps the response
 * in messageDetail. Each instance therefore stands for one message; copy keeps the name and shares
 * the response.
 */
package com.ralrinia.drugstore.page;

import com.base.hkw.action.ServiceAction;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.AppLogger;
import drugstore.protocal.user.GetMsgDetailResponse;
import drugstore.protocal.user.UserRequests;
import drugstore.protocal.user.entity.GetMsgDetailEntity;

public class MessageDetailTask extends ServiceAction {

	public GetMsgDetailResponse messageDetail = null;

	public MessageDetailTask(String name) {
		super(name);
		/* 默认关闭 */
		enabled = false;
	}

	@Override
	public boolean execute(AppInitializer ai, Object input, int pagesize){
		GetMsgDetailEntity param = new GetMsgDetailEntity();

		// The constructor's name is sent unchanged as msg_id.
		param.setMsg_id(name);
		// Assigned before logging and reportError, so even a failed response replaces any earlier
		// detail.
		messageDetail = UserRequests.getMsgDetail(((Account) (input)).getContext(),
				param);

		AppLogger.log("Show_MessageDetail", "updatedata Result  "
				+ messageDetail.toString());
		reportError(ai, messageDetail.code, messageDetail.message);
		return isSuccessCode(messageDetail.code);
	}

	@Override
	public void release(){

	}

	@Override
	public ServiceAction copy(){
		MessageDetailTask newtask = new MessageDetailTask(name);
		newtask.messageDetail = messageDetail;
		return newtask;
	}
}
