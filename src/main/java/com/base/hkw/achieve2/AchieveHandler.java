package com.base.hkw.achieve2;

import android.content.Context;

import com.base.hkw.achievedata.handsetinfo;
import com.base.hkw.activitymanage.ActivityDataManager;
import com.base.hkw.data.Counter;
import com.base.hkw.log.ManageLog;

/**
 * 数据处理器基类，持有设备信息、日志记录器与页面数据管理器。
 */
public abstract class AchieveHandler {
    /**
     * Nothing here sets this to true; isInitialized reports whatever the subclass sets.
     */
    protected boolean initialized = false;
    public handsetinfo handset = new handsetinfo();

    public ManageLog logger = new ManageLog();
    public Counter monitor = new Counter();

    /**
     * Null until assigned outside this class.
     */
    public ActivityDataManager activityManager = null;

    /**
     * 使用指定上下文与设备信息初始化处理器。
     *
     * @param context       当前上下文。
     * @param handsetParams 初始化设备参数。
     */
    public abstract void init(Context context, handsetinfo handsetParams);

    /**
     * 判定处理器是否已完成初始化。
     *
     * @return 已初始化返回 true，否则 false。
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 记录数据处理日志信息。
     *
     * @param level       日志等级。
     * @param currentName 日志标识。
     * @param message     日志内容。
     * @param log2file    第一个开关参数。
     * @param upload      第二个开关参数。
     */
    public void logAchieve(int level,String currentName, String message, boolean log2file, boolean upload) {
        logger.log(level, currentName, message, log2file, upload);
    }

    /**
     * 取得日志记录器返回的文本。
     *
     * @return 日志记录器返回的文本。
     */
    public String getLogTag() {
        return logger.pollLog();
    }
}
