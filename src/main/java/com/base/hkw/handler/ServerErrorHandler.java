/*
 * Base for callbacks that handle a server result: subclasses implement onResult, and the helpers
 * classify a response code as success or failure and log failures through the application.
 */
package com.base.hkw.handler;

import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

public abstract class ServerErrorHandler {
    public int retryCount = 0;
    public boolean loggedIn = false;
    public String message = "";
    public int state = 0;
    public int lastCode = 0;
    public boolean busy = false;
    public boolean enabled = true;
    public boolean showToast = true;
    public String gotoactivitykey = "";
    public String gotodatamark = "";

    public abstract boolean onResult(ProjectApplication mainApp, AppInitializer base, Object result);

    public void showServerError(ProjectApplication app, int code, String msg) {
        // Codes 0, 94259, 66307 and 75025 are the same four that isSuccessCode accepts, so only
        // failures are logged. Each known failure code maps to a fixed label, 74068 is not logged,
        // and any other code logs the server's own message.
        if ((code != 0) && (code != 94259) && (code != 66307) && (code != 75025)) {
            if ((code == 9) || (code == 10)) {
                app.logAchieve(0, "服务器反馈事件", "TokenError", true, false);
            } else if (code == 65603) {
                app.logAchieve(0, "服务器反馈事件", "旧密码错误", true, false);
            } else if (code == 66097) {
                app.logAchieve(0, "服务器反馈事件", "优惠券代码无效", true, false);
            } else if (code == 66579) {
                app.logAchieve(0, "服务器反馈事件", "手机号码错误", true, false);
            } else if (code == 66578) {
                app.logAchieve(0, "服务器反馈事件", "验证码错误", true, false);
            } else if (code == 90498) {
                app.logAchieve(0, "服务器反馈事件", "贵宾卡错误", true, false);
            } else if (code == 196610) {
                app.logAchieve(0, "服务器反馈事件", "卡号或密码错误", true, false);
            } else if (code == 196626) {
                app.logAchieve(0, "服务器反馈事件", "暂无物流信息", true, false);
            } else if (code == 66145) {
                app.logAchieve(0, "服务器反馈事件", "已经签到过啦", true, false);
            } else if (code == 66180) {
                app.logAchieve(0, "服务器反馈事件", "验证码错误", true, false);
            } else if (code == 74068) {
                // 该代码不记录
            } else {
                app.logAchieve(0, "服务器反馈事件", msg, true, false);
            }
        }
    }

    public boolean isSuccessCode(int code) {
        boolean success = true;
        // This also sets state to 1 on success or 2 on failure, so state reflects the last
        // classified code. For example, code 9 leaves state at 2 and returns false.
        if ((code == 0) || (code == 94259) || (code == 66307) || (code == 75025)) {
            state = 1;
        } else {
            state = 2;
            success = false;
        }

        return success;
    }
}
