/*
 * BaseAdapter that builds each row from a ViewHolder subclass passed in as a Class. New rows are
 * created by reflection and tagged with their holder. Recycled rows reuse the tagged holder, and
 * every row is bound to the item at its position.
 */
package com.project.hkw.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class ViewHolderListAdapter extends BaseAdapter {

	private Context context;
	private Class viewHolderClass;
	private ArrayList items;

	public ViewHolderListAdapter(Context context, Class viewHolerClass) {
		this.context = context;
		this.viewHolderClass = viewHolerClass;
	}

	public void setItems(ArrayList items) {
		// A null list is ignored and the previous items stay; the list is kept by reference, so
		// changes to it show only after notifyDataSetChanged.
		if (items != null) {
			this.items = items;
		}
	}

	@Override
	public int getCount() {
		return (items != null ? items.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return (items != null ? items.get(position) : null);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			try {
				// 通过反射创建ViewHolder
				Constructor constructor = viewHolderClass.getConstructor(Context.class, ViewGroup.class);
				viewHolder = (ViewHolder) constructor.newInstance(context, parent);
				convertView = viewHolder.getRootView();
				convertView.setTag(viewHolder);
			} catch (Exception e) {
				throw new RuntimeException("Cannot create row view holder for " + viewHolderClass, e);
			}
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (viewHolder != null) {
			viewHolder.bindData(getItem(position));
		}


		return convertView;
	}

}
