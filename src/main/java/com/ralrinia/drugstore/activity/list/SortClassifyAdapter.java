/*
 * Adapter for the left list of the classify panel, with one row per SortGroup. Rows are inflated
 * once and then reused through a SortClassifyViewHolder kept in the view tag. The row whose group
 * type id equals the OrderState's selected type id is drawn red with its select icon shown. All
 * other rows are grey with the icon gone.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.OrderState;

import java.util.ArrayList;

public class SortClassifyAdapter extends BaseAdapter {
	/**
	 * Raw list of SortGroup set by SortClassifyHolder.bindGroups. It is null until then, which
	 * makes getCount return 0.
	 */
	private ArrayList groups;
	private Context context;
    final SortClassifyHolder owner;

	public SortClassifyAdapter(SortClassifyHolder owner, Context context) {
		this.owner = owner;
		this.context = context;
	}
	
	public SortGroup getGroupAt(int index) {
		if (groups != null) {
			return (SortGroup)groups.get(index);
		}
		return null;
	}
	
	public void setGroups(ArrayList data) {
		groups = data;
	}
	
	@Override
	public int getCount() {
		return groups!=null ? groups.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getGroupAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable ids; every position returns 0.
		return 0;
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		SortClassifyViewHolder holder;
		if (convert == null) {
			convert = LayoutInflater.from(context).inflate(R.layout.product_list_sort_classify_item, parent, false);
			ViewUtils.prepareView(convert);
			holder = new SortClassifyViewHolder(this);
			holder.nameView = (TextView) convert.findViewById(R.id.sort_classify_item_title);
			holder.selectView = (ImageView) convert.findViewById(R.id.sort_classify_item_select);
			convert.setTag(holder);		
		} else {
			holder = (SortClassifyViewHolder) convert.getTag();
		}
		SortGroup group = getGroupAt(position);
		if (group != null) {
			holder.nameView.setText(group.type.getType_name());
			// The holder's listener must be an OrderState. Its selected type id must be non-null
			// for equals to run.
			OrderState state = (OrderState)owner.listener;
			String selectedTypeId = state.getSelectedTypeId();
			if (selectedTypeId.equals(group.type.getProduct_type_id())) {
				holder.nameView.setTextColor(Color.parseColor("#E50A06"));
				holder.selectView.setVisibility(View.VISIBLE);
			} else {
				holder.nameView.setTextColor(Color.parseColor("#535353"));
				holder.selectView.setVisibility(View.GONE);
			}
		}
		return convert;
	}
}
