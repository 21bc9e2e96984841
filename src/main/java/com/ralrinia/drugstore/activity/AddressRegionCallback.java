/*
 * Applies the region chosen in the editor's area dialog once it is confirmed, storing each level
 * on the activity and then showing them.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;

class AddressRegionCallback implements OnConfirmListener {
	final AddressEditorActivity activity;
	
	AddressRegionCallback(AddressEditorActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onConfirm() {
		activity.provinceArea = activity.areaDialog.getSelectedProvince();
		activity.cityArea = activity.areaDialog.getSelectedCity();
		activity.countyArea = activity.areaDialog.getSelectedDistrict();

		// Names are joined with no separator, province then city then district.
		activity.areaText.setText(activity.provinceArea.getArea_name() + activity.cityArea.getArea_name() + activity.countyArea.getArea_name());
	}
}
