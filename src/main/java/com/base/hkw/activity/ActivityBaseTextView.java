/*
 * Contract for a text view part, plus a helper that sets text size in raw pixels scaled to the
 * screen.
 */
package com.base.hkw.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public abstract class ActivityBaseTextView{
	abstract public void initview(View view,float scaling_X,float scaling_Y);
	abstract public void showview(Object showdata);
	
	/**
	 * Size comes from scaling_Y alone: textsize 20 with scaling_Y 1.5 gives 30 px.
	 */
	static public void SetTextSize(TextView tx,int textsize,float scaling_X,float scaling_Y){
		tx.setTextSize(TypedValue.COMPLEX_UNIT_PX,textsize*scaling_Y);
	}
}
