package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: the authorization request (SendAuth.Req); b = scope, c = state.
 */
public class h extends a {
	/** 请求类型：授权登录 */
	static final int TYPE = 1;

	public String b;
	public String c;

	@Override
	public int a() {
		return TYPE;
	}
}
