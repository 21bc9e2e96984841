/*
 * Base for one page shown inside a tab host. It inflates its layout at construction and records
 * the activity keys it can serve, which the host checks to decide whether the page can be reused.
 * Subclasses draw data in ShowAcitivityUI and may take extra data through GetDataFromActivity.
 */
package com.base.hkw.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

public abstract class TabChildView {
	protected View view = null;
	/**
	 * Keys this page answers to; TabbaseActivity keeps the page while the current activity key is
	 * in this list.
	 */
	protected List ActivityKeyList =new ArrayList();
	protected HkwBaseActivity fathercontext;
	protected ActivityBaseView activityview = null;
	protected MemoryCache imageCache;
	protected float scaling_X = 1.0f;
	protected float scaling_Y = 1.0f;
	
	abstract public void ShowAcitivityUI(ActivityDataList activitydatalist);
	
	public void GetDataFromActivity(Object activitydata){};

	/**
	 * father must be a HkwBaseActivity, or the cast throws ClassCastException.
	 */
	public TabChildView(int layout, String ActivityKey, Activity father,MemoryCache cache,
			float scaling_X, float scaling_Y) {
		view = LayoutInflater.from(father).inflate(layout, null);
		this.ActivityKeyList.add(ActivityKey);
		this.fathercontext = (HkwBaseActivity) father;
		this.scaling_X = scaling_X;
		this.scaling_Y = scaling_Y;
		this.imageCache=cache;
	}
	
	/**
	 * Same as the single-key constructor, but the page serves every key in the given list.
	 */
	public TabChildView(int layout, List ActivityKeyList, Activity father,MemoryCache cache,
			float scaling_X, float scaling_Y) {
		view = LayoutInflater.from(father).inflate(layout, null);
		this.ActivityKeyList.addAll(ActivityKeyList);
		this.fathercontext = (HkwBaseActivity) father;
		this.scaling_X = scaling_X;
		this.scaling_Y = scaling_Y;
		this.imageCache=cache;
	}

	/**
	 * A subclass returning true consumes the back press, so the host skips its press-twice-to-exit
	 * logic.
	 */
	public boolean onBackPressed() {
		return false;// 返回false，在父类中处理
	}
}
