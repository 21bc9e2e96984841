/*
 * Lists the sort option labels of the sort panel and marks the one whose position equals the sort
 * position in the OrderState held by SortPopup. Rows are recycled through SortViewHolder. Each
 * draw therefore sets both the colour and the icon visibility, so a row does not keep a previous
 * row's highlight.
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

// 综合的Adapter
public class SortAdapter extends BaseAdapter {
	private Context context;
	
	/**
	 * Labels in display order; SortItemClickListener maps each row position to a sort field.
	 */
	ArrayList items;
	
	final SortPopup owner;
	
	public SortAdapter(SortPopup owner, Context context) {
		super();		
		this.owner = owner;
		this.context = context;
	}
	
	public String getItemAt(int position) {
		return items != null ? (String)items.get(position) : null;
	}
	
	public void setItems(ArrayList items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SortViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_list_sort_composite_item, parent, false);
			ViewUtils.adaptView(convertView);
			holder = new SortViewHolder(this);
			holder.textView = (TextView)convertView.findViewById(R.id.sort_composite_item_text);
			holder.selectIcon = (ImageView)convertView.findViewById(R.id.sort_composite_item_select);
			convertView.setTag(holder);
		}
		else
			holder = (SortViewHolder)convertView.getTag();
		
		String str = getItemAt(position);
		// A null label leaves a recycled row showing its previous text and style.
		if (str != null) {
			holder.textView.setText(str);
			// Example: with sort position 3, only the fourth row is red with its select icon
			// shown, and the rest are grey without it.
			if (((OrderState)owner.listener).getSortPosition() == position) {
				holder.textView.setTextColor(Color.parseColor("#E50A06"));
				holder.selectIcon.setVisibility(View.VISIBLE);
			}
			else {
				holder.textView.setTextColor(Color.parseColor("#535353"));
				holder.selectIcon.setVisibility(View.GONE);
			}
		}
		
		return convertView;
	}

}
