/*
 * Names a provider implementation and carries the parameters for it; runAchieve loads that class
 * by name, creates an instance and passes the parameters to its getdata.
 */
package com.base.hkw.achieve2;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * 数据请求对象，携带参数与实现名称。
 */
public class AchieveRequest extends AchieveKeyed {
    String achieveName = "";
    Dictionary params = new Hashtable<>();

    /**
     * 构建数据请求对象。
     *
     * @param activityKey 请求标识。
     * @param achieveName 实现类名称（不含包名与 "_achieve" 后缀）。
     */
    public AchieveRequest(String activityKey, String achieveName) {
        super(activityKey);
        this.achieveName = achieveName;
    }

    /**
     * 设置请求参数。
     *
     * @param paramName 参数名称。
     * @param paramValue  参数值。
     */
    public void putParam(String paramName, Object paramValue) {
        // Hashtable rejects null keys and values, so a null name or a null value throws
        // NullPointerException here.
        params.put(paramName, paramValue);
    }

    /**
     * 按名称反射创建 com.base.hkw.achieve 包中的实现类并获取数据。
     *
     * @return 返回实现类给出的结果；找不到实现时返回错误码为 1 的结果。
     */
    public AchieveResult runAchieve() {
        AchieveProvider handler = null;
        try {
            // Example: achieveName "user" loads com.base.hkw.achieve.user_achieve; that class
            // needs an accessible no-argument constructor and must extend AchieveProvider.
            handler = (AchieveProvider) Class.forName("com.base.hkw.achieve" + "." + achieveName + "_achieve").newInstance();
            return handler.getdata(params);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // The error result is keyed with this request's class name, not with the request key.
        return new AchieveResult(getClassName(), 1, "未找到该数据的实现");
    }
}
