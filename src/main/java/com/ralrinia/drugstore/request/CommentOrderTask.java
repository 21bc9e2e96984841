/*
 * Posts a comment on an order for the current account and reports whether the server accepted it.
 * setCommentOrderEntity must run before onResult, which sends the entity with the account's
 * session, shows any server error and returns isSuccessCode of the reply code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.order.CommentOrderResponse;
import drugstore.protocal.order.OrderRequests;
import drugstore.protocal.order.entity.CommentOrderEntity;

public class CommentOrderTask extends ServerErrorHandler {
	public CommentOrderEntity commentOrderEntity;

	public CommentOrderTask() {
		lastCode = RequestCodes.COMMENT_ORDER;
		busy = false;
		enabled = true;
		showToast = true;
	}

	public void setCommentOrderEntity(CommentOrderEntity commentOrderEntity) {
		this.commentOrderEntity = commentOrderEntity;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		// A null param fails here with a NullPointerException; a param of another type fails with
		// a ClassCastException.
		CommentOrderResponse commentOrderResponse = OrderRequests.sendCommentOrder(((Account)param).getSession(), commentOrderEntity);
		showServerError(app,commentOrderResponse.code,commentOrderResponse.message);
		return isSuccessCode(commentOrderResponse.code);
	}
}
