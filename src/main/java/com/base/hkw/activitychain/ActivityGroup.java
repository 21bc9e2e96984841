/*
 * Plain holder that pairs a page key with its data key list and update key list; the chain's
 * getters return these same list objects.
 */
package com.base.hkw.activitychain;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面组对象，保存指定键关联的数据键与附属数据键。
 */
public class ActivityGroup {
    public String key = "";
    public List dataKeys = new ArrayList();
    public List updateKeys = new ArrayList();

    /**
     * 构建指定键的页面组。
     *
     * @param activityKey 页面标识。
     */
    public ActivityGroup(String activityKey) {
        key = activityKey;
    }
}
