package com.base.hkw.achieve2;

import java.util.Dictionary;

/**
 * 页面数据获取接口定义。
 */
public abstract class AchieveProvider {
    /**
     * 根据参数获取页面所需的数据结果。
     *
     * @param params Achieve 请求参数。
     * @return 返回包含数据的 Achieve 结果。
     */
    public abstract AchieveResult getdata(Dictionary params);
}
