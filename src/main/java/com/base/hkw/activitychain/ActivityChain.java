/*
 * Keeps a registry of page groups, built once from the router and keyed by page key, and a stack
 * of nodes that records the parent page and fingerprint of each navigation step. Lookups by page
 * key return the group's data keys or update keys, or a fresh empty list for an unknown key.
 * pushNode appends to the tail, getLastNode reads the tail, and popNodesTo cuts the chain back to
 * the latest matching entry.
 */
package com.base.hkw.activitychain;

import com.project.hkw.navigation.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面组与页面链，统一维护页面的层级链关系。
 */
public class ActivityChain {
    public HashMap groupsByKey = new HashMap();
    List chainNodes = new ArrayList();

    /**
     * 根据配置初始化页面组集合。
     */
    public ActivityChain() {
        // Keys for which the router returns no group are left out, so later lookups treat them as
        // unknown.
        List keys = ActivityRouter.getAllActivityKeys();
        for (int i = 0; i < keys.size(); i++) {
            String activitykey = (String) keys.get(i);
            ActivityGroup group = ActivityRouter.createActivityRequest(activitykey);
            if (group != null) {
                groupsByKey.put(activitykey, group);
            }
        }
    }

    /**
     * 获取链上最后一个节点对象。
     *
     * @return 链尾节点，若链为空返回 null。
     */
    public ActivityChainNode getLastNode() {
        if (chainNodes.size() == 0) {
            return null;
        }
        return (ActivityChainNode) chainNodes.get(chainNodes.size() - 1);
    }

    /**
     * 获取指定根页面展示组的数据页面集合。
     *
     * @param activityKey 根页面标识。
     * @return 数据页面键列表。
     */
    public List getDataKeys(String activityKey) {
        ActivityGroup group;
        if (groupsByKey.containsKey(activityKey)) {
            group = (ActivityGroup) groupsByKey.get(activityKey);
        } else {
            return new ArrayList();
        }
        // Returns the group's own list, so changes a caller makes to it alter the group.
        return group.dataKeys;
    }

    /**
     * 推入一个新的链对象，记录父页面供跳转使用。
     *
     * @param parentActivityKey  父页面标识。
     * @param parentDataFingerKey 父页面指纹标识。
     */
    public void pushNode(String parentActivityKey, String parentDataFingerKey) {
        ActivityChainNode node = new ActivityChainNode(this);
        node.parentKey = parentActivityKey;
        node.parentMark = parentDataFingerKey;
        chainNodes.add(node);
    }

    /**
     * 获取指定根页面的附属数据键集合。
     *
     * @param activityKey 根页面标识。
     * @return 更新数据键列表。
     */
    public List getUpdateKeys(String activityKey) {
        ActivityGroup group;
        if (groupsByKey.containsKey(activityKey)) {
            group = (ActivityGroup) groupsByKey.get(activityKey);
        } else {
            return new ArrayList();
        }
        return group.updateKeys;
    }

    /**
     * 从链尾查找与指定页面及指纹相符的节点，移除该节点及其后的所有节点。
     *
     * @param activityKey 根页面标识。
     * @param finger      根页面指纹。
     */
    public void popNodesTo(String activityKey, String finger) {
        int matchIndex = -1;
        for (int i = chainNodes.size() - 1; i >= 0; i--) {
            ActivityChainNode node = (ActivityChainNode) chainNodes.get(i);
            // The search runs from the tail, so the most recent node is chosen when the same page
            // and fingerprint appear more than once.
            if (node.parentKey.equals(activityKey) && node.parentMark.equals(finger)) {
                matchIndex = i;
                break;
            }
        }
        if (matchIndex < 0) {
            return;
        }
        // Example: with nodes [A/1, B/2, A/1, C/3], popNodesTo(A, 1) matches index 2 and removes
        // indices 3 and 2, leaving [A/1, B/2]; when nothing matches, the chain is left untouched.
        for (int i = chainNodes.size() - 1; i >= matchIndex; i--) {
            chainNodes.remove(i);
        }
    }
}
