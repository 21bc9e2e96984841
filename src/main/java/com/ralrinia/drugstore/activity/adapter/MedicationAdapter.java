/*
 * Lists dose reminders from a shared DoseRemindModel, which holds the reminders, their reminder
 * times, the selection flags and the select-all mode. Each row shows a logo, a name, a reminder
 * sentence built from interval, times and dose, a selection mark and an enable CheckBox. Clicking
 * the selection area flips that reminder's flag in the model and redraws the list. Clicking the
 * CheckBox sends an UpdateDoseRemindEnableTask through the base class and leaves the box showing
 * its old state. Row positions reach the click handler through view tags set on every bind.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.DoseRemindModel;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.UpdateDoseRemindEnableTask;

import drugstore.protocal.foreground.entity.UpdateDoseRemindEnableEntity;

import entity.DoseRemind;

import java.util.ArrayList;

public class MedicationAdapter extends BaseContextAdapter implements View.OnClickListener {
	/**
	 * Shared with the owner of this adapter. getCount, getView and onClick all read it, and
	 * onClick writes selection flags to it.
	 */
	private DoseRemindModel dataSource;
	private Context context2;

	public MedicationAdapter(Context context, DoseRemindModel doseRemindModel) {
		super(context);

		this.context2 = context;
		this.dataSource = doseRemindModel;
	}

	public DoseRemind getDoseRemindAt(int position) {
		DoseRemind doseRemind = null;
		if (this.dataSource != null) {
			doseRemind = this.dataSource.getDoseRemind(position);
		}
		return doseRemind;
	}

	/**
	 * Maps the interval codes 1 to 4 to their labels. Any other code gives an empty string, so the
	 * sentence then starts with the times.
	 */
	public String getIntervalText(int interval) {
		String intervalText = "";
		switch (interval) {
		case 1:
			intervalText = "每天";
			break;
		case 2:
			intervalText = "每周";
			break;
		case 3:
			intervalText = "每半月";
			break;
		case 4:
			intervalText = "每月";
			break;
		default:
			break;
		}

		return intervalText;
	}

	@Override
	public int getCount() {
		return this.dataSource != null ? this.dataSource.getDoseRemindCount() : 0;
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

		MedicationViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context2).inflate(R.layout.medicationmgr_list_item, parent, false);
			ViewUtils.adjustView(convertView);

			holder = new MedicationViewHolder(this);
			holder.sametimeLayout = (RelativeLayout) convertView.findViewById(R.id.medication_management_list_item_sametime_checkbox);
			holder.sametimeCheck = (ImageView) convertView.findViewById(R.id.medication_management_list_item_sametime_check);
			holder.sametimeUncheck = (ImageView) convertView.findViewById(R.id.medication_management_list_item_sametime_uncheck);

			holder.messageLayout = (RelativeLayout) convertView.findViewById(R.id.medication_management_list_item_message);

			holder.checkBox = (CheckBox) convertView.findViewById(R.id.medication_management_list_item_checkbox);
			holder.sametimeLayout.setOnClickListener(this);
			holder.checkBox.setOnClickListener(this);

			holder.logo = (ImageView) convertView.findViewById(R.id.medication_management_list_item_logo);
			holder.nameText = (TextView) convertView.findViewById(R.id.medication_management_list_item_text_name);
			holder.remindText = (TextView) convertView.findViewById(R.id.medication_management_list_item_text_remind);
			convertView.setTag(holder);
		} else {
			holder = (MedicationViewHolder) convertView.getTag();
		}

		// Tags are refreshed on every bind, so a recycled row reports its current position to
		// onClick.
		holder.sametimeLayout.setTag(position);
		holder.checkBox.setTag(position);

		// There is no null check here because getView runs only when getCount is above zero, which
		// needs a non-null dataSource.
		if (this.dataSource.isSelectAll()) {
			holder.sametimeLayout.setVisibility(View.VISIBLE);
		} else {
			holder.sametimeLayout.setVisibility(View.GONE);
		}

		DoseRemind doseRemind = this.getDoseRemindAt(position);
		if (null != doseRemind) {
			// The selection is keyed by dose_remind_id, not by position, so it follows the
			// reminder wherever it appears in the list.
			if (this.dataSource.isSelected(doseRemind.getDose_remind_id())) {
				holder.sametimeCheck.setVisibility(View.VISIBLE);
				holder.sametimeUncheck.setVisibility(View.GONE);
			} else {
				holder.sametimeCheck.setVisibility(View.GONE);
				holder.sametimeUncheck.setVisibility(View.VISIBLE);
			}
			// 图片连接
			if ((doseRemind.getImg_src() != null) && !(doseRemind.getImg_src().equals(""))) {
				ImageUtil.showSizedImage(holder.logo, 0, 0, doseRemind.getImg_src(), R.drawable.medication_management_logo);
			} else {
				holder.logo.setImageResource(R.drawable.medication_management_logo);
			}

			holder.nameText.setText(doseRemind.getProduct_name());
			// For example, interval "1", times [08:00, 20:00], dose "2" and unit "片" give
			// "每天08:00,20:00,每次2片"; each time is followed by a comma.
			String remindText = this.getIntervalText(NumberUtils.toInt(doseRemind.getDose_interval()));
			ArrayList dateList = this.dataSource.getRemindListByKey(doseRemind.getDose_remind_id());
			if ((dateList != null) && (dateList.size() > 0)) {
				for (int i = 0; i < dateList.size(); i++) {
					remindText += (String) dateList.get(i) + ",";
				}
			}
			remindText += "每次" + doseRemind.getDose_num() + doseRemind.getUnit_name();
			holder.remindText.setText(remindText);

			// Only "0" unchecks the box and any other value checks it; a null is_enable throws
			// here.
			holder.checkBox.setChecked(doseRemind.getIs_enable().equals("0") ? false : true);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.medication_management_list_item_sametime_checkbox: {
			int position = (Integer) v.getTag();
			DoseRemind doseRemind = getDoseRemindAt(position);
			// Flips the flag for this reminder; notifyDataSetChanged then redraws the check and
			// uncheck icons from the model.
			boolean flag = this.dataSource.isSelected(doseRemind.getDose_remind_id());
			this.dataSource.putSelection(doseRemind.getDose_remind_id(), !flag);
			notifyDataSetChanged();
		}
			break;

		case R.id.medication_management_list_item_checkbox: {

			int position = (Integer) v.getTag();
			DoseRemind doseRemind = getDoseRemindAt(position);

			// By the time this listener runs, the CheckBox has already toggled itself, so
			// isChecked gives the state the user asked for, sent as "1" or "0".
			UpdateDoseRemindEnableTask task = new UpdateDoseRemindEnableTask();
			UpdateDoseRemindEnableEntity request = new UpdateDoseRemindEnableEntity();
			request.setDose_remind_id(doseRemind.getDose_remind_id());
			request.setIs_enable(((CheckBox) v).isChecked() ? "1" : "0");
			task.setRequest(request);
			// addUserOperate from BaseContextAdapter takes the task. After the revert below, the
			// box shows the model's is_enable again, here and on every later bind.
			addUserOperate(task);

			// Revert the toggle made by the click; the request carries the new state
			((CheckBox) v).setChecked(!((CheckBox) v).isChecked());
		}
			break;

		default:
			break;
		}
	}
}
