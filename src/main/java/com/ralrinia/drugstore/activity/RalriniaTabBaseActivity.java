/*
 * Base tab activity that reads its key and data mark from the launching intent and fills in fixed
 * settings with back visible and goto hidden. Every layout set through setContentView is wrapped
 * inside the shared activity_ralrinia_base container. Setting the content then runs loadData,
 * setListeners and initTabs in that order. initview additionally shows the tab view.
 */
package com.ralrinia.drugstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.base.hkw.activity.TabbaseActivity;
import com.ralrinia.drugstore.R;

public abstract class RalriniaTabBaseActivity  extends TabbaseActivity {
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		Intent intent=getIntent();
		// getStringExtra returns null for a missing extra, so these fields can be null.
		activitysetting.ActivityKey=intent.getStringExtra("ActivityKey");
		activitysetting.ActivityDataMark=intent.getStringExtra("ActivityDataMark");
		activitysetting.ParentActiviyKey="";
		activitysetting.ActivityTitle="TabActivity示例";

		activitysetting.VisibleBack=true;
		activitysetting.VisibleGoto=false;
	}


	
	
	@Override
	public void initview() {
		super.initview();
		showtabview();
		
	}
	
	
	
	
	@Override
	public void setContentView(int layoutResID) {
		// The layoutResID argument is not the window layout; it is inflated into
		// activity_container below.
		super.setContentView(R.layout.activity_ralrinia_base);
		
		LinearLayout container = (LinearLayout)findViewById(R.id.activity_container);
		
		LayoutInflater inflater = LayoutInflater.from(this);
		
		// Inflating with the container as parent but attachToRoot false gives the view the
		// container's layout params. addView then attaches it.
		View v = inflater.inflate(layoutResID, container, false);
		
		container.addView(v);
	
		// The hooks run here, after the child layout is attached, so its views can already be
		// found. Each extra setContentView call runs them again.
		loadData();
		setListeners();
		initTabs();
	}



	public abstract void setListeners();


	public abstract void loadData();


	public abstract void initTabs();


}
