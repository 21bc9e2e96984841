package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: a response from WeChat (BaseResp); field a = errCode (0 ok).
 */
public abstract class b {
	public int a;
}
