/*
 * Feeds an editable list of DoseRemind items to a list view, one row per item with logo, name,
 * dose field and unit. Rows are inflated once and reused through DoseEditViewHolder. Each dose
 * field gets one DoseTextWatcher, which writes edits back into the DoseRemind at the position
 * stored in the field's tag. The list is whatever setItems last received, so edits change the
 * DoseRemind objects held in that list.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageUtil;

import entity.DoseRemind;

import java.util.ArrayList;

/**
 * 药品提醒修改适配器
 */
public class DoseRemindEditAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	/**
	 * Raw list of DoseRemind. It stays null until setItems gets a non-null list, and getCount
	 * reports zero until then.
	 */
	private ArrayList items;
	
	
	public DoseRemindEditAdapter(Context context){
		this.context = context;
	
	}
	
	
	/**
	 * A null field gets no watcher, so its edits never reach the model.
	 */
	private void addDoseWatcher(EditText doseEdit){
		if (doseEdit != null) {
			doseEdit.addTextChangedListener(new DoseTextWatcher(this, doseEdit));
		}
	}
	
	/**
	 * Returns null only when no list was set; a position outside the list throws from
	 * ArrayList.get.
	 */
	public DoseRemind getDoseRemindAt(int position){
		DoseRemind doseRemind = null;
		if(this.items != null){
			doseRemind = (DoseRemind)this.items.get(position); 
		}
		return doseRemind;
	}
	
	
	public ArrayList getItems() {
		return items;
	}


	/**
	 * A null argument is ignored and the previous list stays in place; to empty the view, pass an
	 * empty list.
	 */
	public void setItems(ArrayList items) {
		if (items != null) {
			this.items = items;
		}
	}


	@Override
	public int getCount() {
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return this.getDoseRemindAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DoseEditViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.medicationmgr_edit_list_item, parent, false);
			ViewUtils.adjustView(convertView);
			holder = new DoseEditViewHolder(this);
			holder.logo = (ImageView)convertView.findViewById(R.id.medication_management_edit_list_item_logo);
			holder.name = (TextView)convertView.findViewById(R.id.medication_management_edit_list_item_message_name);
			holder.doseNum = (EditText)convertView.findViewById(R.id.medication_management_edit_list_item_message_remind_num);
			holder.unit = (TextView)convertView.findViewById(R.id.medication_management_edit_list_item_message_remind_unit);
			// One watcher per field: a reused row keeps the one it has
			addDoseWatcher(holder.doseNum);
			convertView.setTag(holder);
		}
		else {
			holder = (DoseEditViewHolder) convertView.getTag();
		}

		// The watcher reads the row position from the tag
		holder.doseNum.setTag(position);
		DoseRemind doseRemind = this.getDoseRemindAt(position);
		if(null != doseRemind){

			// 图片连接
			if((doseRemind.getImg_src() != null) && !(doseRemind.getImg_src().equals(""))){
				ImageUtil.showSizedImage(holder.logo, 0, 0, doseRemind.getImg_src(), R.drawable.medication_management_logo);
			}else{
				holder.logo.setImageResource(R.drawable.medication_management_logo);
			}

			holder.name.setText(doseRemind.getProduct_name());
			// This also runs the watcher, which writes the same value back. The tag was set first,
			// so that write goes to this row's item and not to the row the recycled view last
			// showed.
			holder.doseNum.setText(doseRemind.getDose_num());
			holder.unit.setText(doseRemind.getUnit_name());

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
