package com.base.hkw.achieve2;

import android.app.Application;

import com.base.hkw.achievedata.handsetinfo;

/**
 * 应用入口，负责数据获取与日志记录。
 */
public class AchieveApplication extends Application {
    /**
     * Static and shared. It must be assigned before logAchieve or initHandset, which dereference
     * it; only isReady allows null.
     */
    public static AchieveHandler achieveHandler = null;

    /**
     * 执行指定 Achieve 请求并检查返回。
     *
     * @param request 数据请求对象。
     * @return 返回 Achieve 处理结果。
     */
    public AchieveResult runAchieve(AchieveRequest request) {
        AchieveResult result = request.runAchieve();
        // Any nonzero code is logged at type 1 with writeFile false and showToast true. The result
        // is returned unchanged.
        if (result.code != 0) {
            logAchieve(1, "Getdata key:" + request.achieveName, result.message, false, true);
        }
        return result;
    }

    /**
     * 调用应用处理器记录日志。
     *
     * @param type      日志类型。
     * @param tag       日志标识。
     * @param message   日志内容。
     * @param writeFile 第一个开关参数。
     * @param showToast 第二个开关参数。
     */
    public void logAchieve(int type, String tag,String message, boolean writeFile, boolean showToast) {
        achieveHandler.logAchieve(type, tag, message, writeFile, showToast);
    }

    /**
     * 初始化应用处理器并绑定设备信息。
     *
     * @param handset 初始化设备信息。
     */
    public void initHandset(handsetinfo handset) {
        achieveHandler.init(this, handset);
    }

    /**
     * 判定应用处理器初始化是否完成。
     *
     * @return 已初始化返回 true，否则 false。
     */
    public boolean isReady() {
        // False both when no handler is set and when it has not finished init.
        return achieveHandler == null ? false : achieveHandler.isInitialized();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
