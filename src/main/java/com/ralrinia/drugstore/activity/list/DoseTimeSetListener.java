/*
 * Writes the picked time into the owner row as hour:minutes. Minutes below 10 get a leading zero
 * and the hour does not, so 9 and 5 become 9:05.
 */
package com.ralrinia.drugstore.activity.list;

import com.ralrinia.drugstore.activity.dialog.TimePickerListener;

/**
 * 设置用药时间列表事件监听类
 *
 */
class DoseTimeSetListener implements TimePickerListener {
	final DoseTimeItemView owner;
	
	DoseTimeSetListener(DoseTimeItemView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onTimeSelected(int hour, int min) {
		if (min < 10) {
			owner.timeText.setText(hour + ":0" + min);
		} else {
			owner.timeText.setText(hour + ":" + min);
		}
	}
}
