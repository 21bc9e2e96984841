/*
 * Asks the server whether the products of a pay order are valid and returns the answer as a
 * boolean. onResult sends judgeEntity with the Account's session, shows any server error and
 * returns isSuccessCode of the reply code. It neither reads nor changes validResult or validFlag,
 * which change only through their setters.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.JudgePayOrderProductIsValidResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.OrderRow;
import drugstore.protocal.order.entity.JudgePayOrderProductIsValidEntity;

public class JudgePayOrderProductIsValidTask extends ServerErrorHandler {
	public JudgePayOrderProductIsValidEntity judgeEntity;
	public OrderRow validResult;
	/**
	 * Starts as "0" and changes only through setValidFlag.
	 */
	public String validFlag = "0";

	public JudgePayOrderProductIsValidTask() {
		busy = false;
		enabled = true;
		showToast = true;
	}

	public OrderRow getValidResult() {
		return validResult;
	}

	public void setJudgeEntity(JudgePayOrderProductIsValidEntity judgeEntity) {
		this.judgeEntity = judgeEntity;
	}

	public void setValidResult(OrderRow validResult) {
		this.validResult = validResult;
	}

	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// param must be a non-null Account, and judgeEntity should be set before this call.
		JudgePayOrderProductIsValidResponse judgeResponse = OrderRequests.sendJudgePayOrderProductIsValid(((Account)param).getSession(), judgeEntity);
		showServerError(app, judgeResponse.code, judgeResponse.message);
		return isSuccessCode(judgeResponse.code);
	}

	public String getValidFlag() {
		return validFlag;
	}
}
