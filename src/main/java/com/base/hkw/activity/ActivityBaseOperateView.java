/*
 * Contract for a view part that sets up and shows user-operation controls from display data.
 */
package com.base.hkw.activity;

import android.view.View;

public abstract class ActivityBaseOperateView {
	abstract public void initview(View view);
	abstract public void showview(Object showdata);
}
