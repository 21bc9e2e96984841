/*
 * Supplies a fixed set of home-header shortcuts: eight cells, each with an icon and a label taken
 * by position from two static arrays. It holds no data model, so getItem returns null and every id
 * is 0. Cells are recycled through a SimpleItemHolder stored in each cell's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.project.hkw.utils.ViewUtils;

public class HomeHeaderCoreAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	
	public HomeHeaderCoreAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// Fixed at eight, the length of LABELS; position indexes both arrays directly, so any
		// change to this count needs both arrays to hold at least that many entries.
		return 8;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SimpleItemHolder itemHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.main_home_header_core_item, parent, false);
			ViewUtils.inject(convertView);
			itemHolder = new SimpleItemHolder(this);
			itemHolder.icon = (ImageView)convertView.findViewById(R.id.home_header_core_image);
			itemHolder.title = (TextView)convertView.findViewById(R.id.home_header_core_text);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (SimpleItemHolder)convertView.getTag();
		}
		// Both lookups use position directly, and each bind overwrites the icon and the text, so a
		// recycled cell never shows stale content.
		itemHolder.icon.setImageResource(ICON_IDS[position]);
		itemHolder.title.setText(LABELS[position]);
		return convertView;
	}
	
	/**
	 * Paired with LABELS by index; for example, position 4 shows the chronic-disease icon with the
	 * "慢病管理" label.
	 */
	private static final int[] ICON_IDS = new int[] {
		R.drawable.home_icon_one,R.drawable.home_icon_two,R.drawable.home_chronic_disease_management_one,R.drawable.home_special_medicine,
		R.drawable.home_chronic_disease_management,R.drawable.home_local_life,R.drawable.home_icon_five,R.drawable.home_icon_seven
		,R.drawable.home_special_medicine
	};
	
	private static final String[] LABELS = new String[] {
		"医药馆","养生馆","器械馆","特价药",
		"慢病管理","本地生活","订购热线","签到"
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
