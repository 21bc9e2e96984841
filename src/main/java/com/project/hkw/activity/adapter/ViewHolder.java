/*
 * Base for list rows: subclasses set rootView and fill it from the item given to bindData.
 */
package com.project.hkw.activity.adapter;

import android.view.View;

public abstract class ViewHolder {

    protected View     rootView;

    public View getRootView() {
        return rootView;
    }

    public abstract void bindData(Object data);
}
