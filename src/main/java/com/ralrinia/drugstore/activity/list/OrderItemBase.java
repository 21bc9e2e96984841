/*
 * Base for the pieces that make up an order list row. Each constructor inflates the given layout,
 * then calls initViews, initEvents and initData in that order before returning. Because this
 * happens inside the superclass constructor, any subclass field with an explicit initializer is
 * assigned after initViews has run, and that would overwrite a value set there. Navigation and
 * server tasks go through the Context, which must be a TabbaseActivity or an HkwBaseActivity.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.hkw.activity.HkwBaseActivity;
import com.base.hkw.activity.TabbaseActivity;
import com.base.hkw.handler.ServerErrorHandler;
import com.ralrinia.drugstore.activity.cart.Notifier;

public abstract class OrderItemBase implements View.OnClickListener{
	private Context context;
	/**
	 * This stays null when the three-argument constructor is used. Subclasses that cast it to
	 * OrderModel need the four-argument constructor with an OrderModel.
	 */
	protected Notifier listener;
	private View rootView;
	
	public OrderItemBase(Context context, ViewGroup parent, int layoutResId) {
		this.context = context;
		// Inflating against the parent with attachToRoot false gives the root the parent's layout
		// params without adding it to the parent. With a null parent, no layout params are
		// applied.
		if (parent != null) 
			this.rootView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
		else
			this.rootView = LayoutInflater.from(context).inflate(layoutResId,  null);
		
		initViews();
		initEvents();
		initData();
	}
	
	public OrderItemBase(Context context, ViewGroup parent, int layoutResId, Notifier notifier) {
		this.listener = notifier;
		this.context = context;
		if(parent != null)
			this.rootView = LayoutInflater.from(context).inflate(layoutResId,parent,false);
		else
			this.rootView = LayoutInflater.from(context).inflate(layoutResId, null);
		
		initViews();
		initEvents();
		initData();
	}
	
	public View findViewById(int id) {
		return rootView.findViewById(id);
	}
	
	public abstract void initViews();
	public void bindData(Object data) {}
	public abstract void initEvents();
	public abstract void initData();
	
	protected void gotoOtherActivity(String activity, String params) {
		// Any Context that is neither a TabbaseActivity nor an HkwBaseActivity fails the cast here
		// with a ClassCastException. addUserOperate below has the same requirement.
		if (context instanceof TabbaseActivity) {
			TabbaseActivity tabActivity = (TabbaseActivity) context;
			tabActivity.GotoOtherActivity(activity, params);
		} else {
			HkwBaseActivity baseActivity = (HkwBaseActivity) context;
			baseActivity.GotoOtherActivity(activity, params);
		}
	}

	protected Context getContext() {
		return context;
	}
	
	protected boolean addUserOperate(ServerErrorHandler operate) {
		if (context instanceof TabbaseActivity) {
			TabbaseActivity tabActivity = (TabbaseActivity) context;
			return tabActivity.adduseroperate(operate);
		} else {
			HkwBaseActivity baseActivity = (HkwBaseActivity) context;
			return baseActivity.adduseroperate(operate);
		}
	}
	
	public View getRootView() {
		return rootView;
	}
	
	public boolean isVisible() {
		return rootView.getVisibility() == View.VISIBLE;
	}
	
	public void setVisible(boolean visible) {
		rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
