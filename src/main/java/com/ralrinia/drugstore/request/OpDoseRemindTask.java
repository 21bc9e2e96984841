/*
 * Creates or updates a dose reminder, optionally with an image. When imageData is set, onResult
 * first uploads the bytes, parses the upload reply and writes the first returned file URL into the
 * request's image field; only then is the request sent through ForegroundApi.opDoseRemind on the
 * Account's session. Call setRequest, and setImageData when an image is wanted, before the task
 * runs.
 */
package com.ralrinia.drugstore.request;

import drugstore.protocal.HttpManager;
import com.base.hkw.handler.ServerErrorHandler;
import com.base.hkw.http.HttpUploader;
import com.project.hkw.account.Account;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import drugstore.protocal.FileListResult;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.OpDoseRemindResponse;
import drugstore.protocal.foreground.entity.OpDoseRemindEntity;

public class OpDoseRemindTask extends ServerErrorHandler {
	public OpDoseRemindEntity request;
	/**
	 * Null means no upload; a non-null array is uploaded again every time onResult runs.
	 */
	public byte[] imageData;

	public OpDoseRemindTask() {
		super();
		busy = false;
		enabled = true;
		showToast = false;
	}

	public void setRequest(OpDoseRemindEntity request) {
		this.request = request;
	}

	public void setImageData(byte[] imageData) {
		this.imageData = imageData;
	}

	@Override
	public boolean onResult(ProjectApplication app, AppInitializer task,
			Object obj) {
		// With no image, the upload and its parsing are skipped and the request goes out
		// unchanged.
		if (imageData != null) {
			// upload the image first and put its address into the request
			String json = HttpUploader
					.uploadFile(
							System.getProperty("drugstore.upload.url", "http://upload.imagehost.example/ImageServiceNetgate/uploadImageNoThumb"),
							imageData);
			// Any exception here, for instance from parsing the reply or reading the first file
			// URL, is caught and printed, and the reminder is still sent with whatever image field
			// it already had.
			try {
				FileListResult res2 = new FileListResult();
				res2.parse(json);
				// Only the first URL in the list is used, and the element is cast to String.
				String url = (String) res2.fileUrls.get(0);
				request.setImg_src(url);
			} catch (Exception e) {
				e.printStackTrace();
			}

			com.tencent.a.b.c.a.b("Operate_OpDoseRemind", "json = " + json);
		}
		// obj must be an Account; any other type throws ClassCastException.
		HttpManager session = ((Account) obj).getSession();
		OpDoseRemindResponse res = ForegroundApi.opDoseRemind(session,
				request);
		showServerError(app, res.code, res.message);
		return isSuccessCode(res.code);
	}

}
