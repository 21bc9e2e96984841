package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (a sign-in service, not served by any registry): the error handed
 * to IUiListener.onError. The project reads none of its members.
 */
public class UiError {
	private final String message;

	public UiError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
