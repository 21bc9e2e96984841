package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (a sign-in service, not served by any registry): the listener
 * that receives the result of a login or of a user-info request.
 */
public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
