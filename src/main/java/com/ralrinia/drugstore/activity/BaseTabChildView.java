/*
 * Base for tab pages built on TabChildView. Once the superclass constructor has run, it calls
 * bindViews, loadData and setListeners in that order. It also offers helpers that look up child
 * views and forward navigation and server tasks to the hosting TabbaseActivity.
 */
package com.ralrinia.drugstore.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.base.hkw.activity.TabChildView;
import com.base.hkw.activity.TabbaseActivity;
import com.base.hkw.cache.MemoryCache;
import com.base.hkw.handler.ServerErrorHandler;

import java.util.List;

public abstract class BaseTabChildView extends TabChildView {


	public BaseTabChildView(int layoutid, List<View> listview, Activity context,
			MemoryCache memorycache,float click_maxmoveout, float click_mindownxy) {
		
		super(layoutid, listview, context, memorycache, click_maxmoveout,click_mindownxy);
		
		// These hooks run inside the constructor. Subclass field initialisers and subclass
		// constructor bodies have not executed yet, so hooks must not rely on them.
		bindViews(view);

		loadData();

		setListeners();
	}

	public abstract void bindViews(View item);
	public abstract void loadData();
	public abstract void setListeners();
	
	public View findChildView(int viewid){
		return view.findViewById(viewid);
	}
	
	protected Context getParentContext(){
	  return this.fathercontext;
	}
	
	/**
	 * Casts the parent context, so the host must be a TabbaseActivity or a ClassCastException is
	 * thrown.
	 */
	public void gotoActivity(String key,String mark){
		((TabbaseActivity)fathercontext).GotoOtherActivity(key, mark);
	}
	
	protected boolean addUserOperate(ServerErrorHandler handler){
		// Returns whatever the host's adduseroperate reports for the queued handler.
		return ((TabbaseActivity)fathercontext).adduseroperate(handler);
	}
}
