package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: the authorization response (SendAuth.Resp); d = userName,
 * e = token, f = expireDate, g = state, h = resultUrl.
 */
public class i extends b {
	public String d;
	public String e;
	public int f;
	public String g;
	public String h;
}
