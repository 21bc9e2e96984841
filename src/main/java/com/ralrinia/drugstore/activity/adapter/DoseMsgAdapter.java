/*
 * Shows dose reminders, one row per DoseMsg, with the product name, dose amount, unit and reminder
 * text. Rows are recycled through a DoseMsgViewHolder kept in each row's tag. Every bind
 * overwrites all four texts from the item at that position. The click handler has no cases, so
 * rows trigger no action here.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.project.hkw.utils.ViewUtils;

import entity.DoseMsg;

import java.util.ArrayList;

public class DoseMsgAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	/**
	 * Raw list whose elements are cast to DoseMsg on read; it stays null until setDoses gets a
	 * non-null list, and getCount reports zero until then.
	 */
	private ArrayList doses;
	
	public DoseMsgAdapter(Context context) {
		this.context = context;
	}
	
	public DoseMsg getDose(int index) {
		if (doses != null) {
			return (DoseMsg)doses.get(index);
		}
		return null;
	}
	
	/**
	 * A null argument is ignored, so the previous list stays shown; pass an empty list to clear
	 * the rows.
	 */
	public void setDoses(ArrayList doses) {
		if (doses != null) {
			this.doses = doses;
		}
	}

	@Override
	public int getCount() {
		return doses != null ? doses.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getDose(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DoseMsgViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.dose_msg_list_item, parent, false);
			ViewUtils.inject(convertView);
			viewHolder = new DoseMsgViewHolder(this);
			viewHolder.productNameText = (TextView)convertView.findViewById(R.id.product_name);
			viewHolder.doseNumText = (TextView)convertView.findViewById(R.id.dose_num);
			viewHolder.unitNameText = (TextView)convertView.findViewById(R.id.unit_name);
			viewHolder.remindContentText = (TextView)convertView.findViewById(R.id.remind_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DoseMsgViewHolder)convertView.getTag();
		}
		// getDose returns null only when no list is set, and in that case the row keeps whatever
		// text it already had.
		DoseMsg dose = getDose(position);
		if (dose != null) {
			viewHolder.productNameText.setText(dose.getProduct_name());
			viewHolder.doseNumText.setText(dose.getDose_num());
			viewHolder.unitNameText.setText(dose.getUnit_name());
			viewHolder.remindContentText.setText(dose.getRemind_content());
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
