package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: a request sent to or received from WeChat (BaseReq); a() = getType.
 */
public abstract class a {
	public abstract int a();
}
