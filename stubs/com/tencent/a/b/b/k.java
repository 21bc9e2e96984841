package com.tencent.a.b.b;

/**
 * Stand-in for the old WeChat open SDK (a sign-in service, not served by any registry), with the
 * project's obfuscated names: another kind of response, which the project only tests for.
 */
public class k extends b {
}
