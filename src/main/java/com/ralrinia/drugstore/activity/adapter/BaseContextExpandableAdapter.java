/*
 * Base for expandable list adapters that keeps the Context given at construction for subclasses to
 * use.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

public abstract class BaseContextExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * 上下文
     */
    protected Context context;

    public BaseContextExpandableAdapter(Context context) {
        this.context = context;
    }
}
