/*
 * One reminder time row. bindData shows a time string, and a tap opens a TimePickerDialog preset
 * to the shown time in 12-hour form. A long press asks for confirmation before the row is removed.
 * DoseTimeSetListener writes the picked time back into timeText, and DoseTimeDeleteListener does
 * the removal.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.activity.dialog.TimePickerDialog;
import com.ralrinia.drugstore.common.NumberUtils;

/**
 * 用药提醒时间列表项
 *
 */
public class DoseTimeItemView extends OrderItemBase implements View.OnLongClickListener {
	/**
	 * Created on the first long press and reused afterwards, together with its confirm listener.
	 */
	private DeleteConfirmDialog deleteDialog;

	/**
	 * Package-private so DoseTimeSetListener can write the chosen time into it.
	 */
	TextView timeText;

	public DoseTimeItemView(Context context, ViewGroup root,
			Notifier listener) {
		super(context, root, R.layout.doseremind_time_item, listener);
	}

	private String currentTimeText() {
		return timeText.getText().toString();
	}
	
	private void showDeleteDialog() {
		if (deleteDialog == null) {
			deleteDialog = new DeleteConfirmDialog(getContext());
			deleteDialog.setContent("确定要删除该提醒时间么？");
			deleteDialog.setConfirmListener(new DoseTimeDeleteListener(this));
		}
		deleteDialog.show();
	}

	@Override
	public void initViews() {
		timeText = (TextView) findViewById(R.id.medicationmgr_time_item);

		getRootView().setOnClickListener(this);
		getRootView().setOnLongClickListener(this);
	}

	@Override
	public void bindData(Object data) {
		String time = (String) data;
		// Null or empty data leaves the text view with whatever text it already had.
		if (time != null && !time.equals("")) {
			timeText.setText(time);
		}
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void onClick(View v) {
		if (v == getRootView()) {
			String cts = currentTimeText();
			String first = "上午";
			// Expects text like H:MM; without a colon, index [1] throws. Hours from 12 become 下午.
			// For example, 14:30 becomes 下午, 2, 30, 12:05 becomes 下午 12 and 0:05 上午 12.
			int cth = NumberUtils.toInt(cts.split(":")[0]);
			// The minutes are passed on as the original text, so "12:05" hands over "05".
			String ctm = cts.split(":")[1];

			if (cth >= 12) {
				first = "下午";
				cth -= 12;
			}
			if (cth == 0) {
				cth = 12;
			}

			// A new picker and listener are built on each tap. The picker is shown at the bottom
			// centre and then given the current time.
			TimePickerDialog cdialog = new TimePickerDialog(getContext());
			cdialog.setListener(new DoseTimeSetListener(this));
			cdialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			cdialog.setSelectedTime(first, 
					NumberUtils.toText(cth), ctm);
		}
	}

	@Override
	public boolean onLongClick(View v) {
		showDeleteDialog();
		// Returning true consumes the long press, so the click handler does not also fire.
		return true;
	}
}
