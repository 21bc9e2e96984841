/*
 * Adapter for the right list of the classify panel, showing the subtypes of one SortGroup. Rows
 * are inflated once and reused through a SubTypeViewHolder kept in the view tag. The row whose id
 * equals the OrderState's selected subtype id is drawn red with its icon shown. Other rows are
 * grey with the icon gone.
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

import entity.ProductType;

import java.util.ArrayList;

public class SubTypeAdapter extends BaseAdapter {
	/**
	 * Points at a group's own subTypes list, set by SortClassifyHolder and the left-list listener.
	 * SortRightItemClickListener reads it by position.
	 */
	ArrayList items;
	private Context context;
    final SortClassifyHolder owner;

	public SubTypeAdapter(SortClassifyHolder owner, Context context) {
		this.owner = owner;
		this.context = context;
	}
	
	public ProductType getTypeAt(int index) {
		if (items != null) {
			return (ProductType)items.get(index);
		}
		return null;
	}
	
	public void setItems(ArrayList data) {
		items = data;
	}
	
	@Override
	public int getCount() {
		return items!=null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getTypeAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		SubTypeViewHolder holder;
		if (convert == null) {
			convert = LayoutInflater.from(context).inflate(R.layout.product_list_sort_classify_item_sub, parent, false);
			ViewUtils.prepareView(convert);
			holder = new SubTypeViewHolder(this);
			holder.nameView = (TextView) convert.findViewById(R.id.sort_classify_item_sub_title);
			holder.selectView = (ImageView) convert.findViewById(R.id.sort_classify_item_sub_select);
			convert.setTag(holder);
		} else {
			holder = (SubTypeViewHolder) convert.getTag();
		}
		ProductType type = getTypeAt(position);
		if (type != null) {
			holder.nameView.setText(type.getType_name());
			OrderState state = (OrderState)owner.listener;
			String selectedSubTypeId = state.getSelectedSubTypeId();
			// A group's "All" entry carries the group's id, so it is highlighted when that id is
			// the selected subtype. The selected subtype id must be non-null.
			if (selectedSubTypeId.equals(type.getProduct_type_id())) {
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
