/*
 * Fetches the SKU list of one product into skus. A caller sets productId, then onResult builds the
 * request entity from it, sends it with the Account's session, stores the reply's skus, shows any
 * server error and returns isSuccessCode of the reply code.
 */
package com.ralrinia.drugstore.request;

import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetProductSkuResponse;
import drugstore.protocal.foreground.entity.GetProductSkuEntity;

import java.util.ArrayList;

public class GetProductSkuTask extends ServerErrorHandler {
	public ArrayList skus;
	/**
	 * A value the caller can attach and read back; onResult never touches it.
	 */
	private Object tag;
	/**
	 * Defaults to the empty string, which is what gets sent if the field is never assigned.
	 */
	public String productId = "";

	public GetProductSkuTask() {
		busy = false;
		enabled = true;
		showToast = false;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer appInitializer, Object param) {
		GetProductSkuEntity getProductSkuEntity = new GetProductSkuEntity();
		getProductSkuEntity.setProduct_id(productId);
		GetProductSkuResponse productSkuResponse = ForegroundApi.getProductSku(((Account)param).getSession(), getProductSkuEntity);
		this.skus = productSkuResponse.skus;
		showServerError(app, productSkuResponse.code, productSkuResponse.message);
		return isSuccessCode(productSkuResponse.code);
	}
}
