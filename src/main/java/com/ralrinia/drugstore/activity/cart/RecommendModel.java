/*
 * Base for the recommend-style models. It holds a recommend list supplied by the caller, a
 * selected index starting at 0 and a placeholder image id, and inherits change notification from
 * Notifier.
 */
package com.ralrinia.drugstore.activity.cart;

import entity.Recommend;

import java.util.ArrayList;

public class RecommendModel extends Notifier {

    private ArrayList recommendList;

    private int selectedIndex = 0;

    // 默认图片资源
    private int placeholder = 0;

    public int getRecommendCount() {
        if (recommendList != null)
            return recommendList.size();

        return 0;
    }

    /**
     * position is not range-checked; null is returned only when no list is set.
     */
    public Recommend getRecommend(int position) {
        if (recommendList != null)
            return (Recommend) recommendList.get(position);

        return null;
    }

    public void setRecommendList(ArrayList recommendList) {
        this.recommendList = recommendList;
    }

    /**
     * Unlike the other models' index setters, this one stores the index without reporting whether
     * it changed.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }
}
