package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: the receiver of requests and responses from WeChat
 * (IWXAPIEventHandler); a(req) = onReq, a(resp) = onResp.
 */
public interface f {
	void a(a req);

	void a(b resp);
}
