/*
 * Contract for a view part that binds images from display data, using horizontal and vertical
 * scale factors.
 */
package com.base.hkw.activity;

import android.view.View;

public abstract class ActivityBaseImageView {
	abstract public void initview(View view);
	abstract public void showview(Object showdata,float scaling_X,float scaling_Y);
}
