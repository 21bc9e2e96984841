/*
 * Groups up to three optional view parts (image, text, operation) and passes each init and show
 * call on to whichever parts are set. The stored scale factors go to the parts that take them. A
 * null view or null data makes the call do nothing, and null parts are skipped.
 */
package com.base.hkw.activity;

import android.view.View;

public class ActivityBaseView {
	public ActivityBaseImageView imageview=null;
	public ActivityBaseTextView textview=null;
	public ActivityBaseOperateView operateview=null;
	public float scaling_x=1.0f,scaling_y=1.0f;
	
	public ActivityBaseView(ActivityBaseImageView imageview, ActivityBaseTextView textview,
			ActivityBaseOperateView operateview,float scaling_x,float scaling_y) {
		this.imageview = imageview;
		this.textview = textview;
		this.operateview = operateview;
		this.scaling_x=scaling_x;
		this.scaling_y=scaling_y;
	}
	
	/**
	 * The text part gets both scale factors here at init, while the image part gets them on every
	 * show instead.
	 */
	public void initview(View view) {
		if(view!=null)
		{
			if(imageview!=null)
				imageview.initview(view);
			if(textview!=null)
				textview.initview(view,scaling_x,scaling_y);
			if(operateview!=null)
				operateview.initview(view);
		}
		
	}
	
	/**
	 * The same data object goes to every part that is set, so each part must accept the caller's
	 * data type.
	 */
	public void showview(Object juwangDetailIndex) {
		if(juwangDetailIndex!=null)
		{
			if(imageview!=null)
				imageview.showview(juwangDetailIndex,scaling_x,scaling_y);
			if(textview!=null)
				textview.showview(juwangDetailIndex);
			if(operateview!=null)
				operateview.showview(juwangDetailIndex);
		}
		
	}
}
