/*
 * Holds one recorded parent page key and fingerprint, plus the chain that created the node.
 */
package com.base.hkw.activitychain;

/**
 * 页面链节点，记录父页面标识与指纹。
 */
public class ActivityChainNode {
    public String parentKey;
    public String parentMark;
    final ActivityChain owner;

    public ActivityChainNode(ActivityChain owner) {
        this.owner = owner;
    }
}
