package com.base.hkw.achieve2;

/**
 * 请求与结果的公共基类，携带一个键。
 */
public class AchieveKeyed {
    protected String key = "";

    /**
     * 构建指定键的对象。
     *
     * @param activityKey 页面标识。
     */
    public AchieveKeyed(String activityKey) {
        key = activityKey;
    }

    /**
     * 返回当前对象的类名。
     *
     * @return 当前对象的类名。
     */
    public String getClassName() {
        // getClass gives the runtime class, so subclasses report their own fully qualified name.
        return getClass().getName();
    }
}
