/*
 * Copies the province, city and district chosen in the address editor's area dialog into that
 * editor's fields when the user confirms. It then shows the three area names in the editor's area
 * text view.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;

class AddressAreaCallback implements OnConfirmListener {
    /** 父窗口实例*/
    final AddressNewActivity activity;

    /**
     * @param activity 新增或编辑地址窗口
     */
    AddressAreaCallback(AddressNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    	activity.provinceArea = activity.areaDialog.getSelectedProvince();
    	activity.cityArea = activity.areaDialog.getSelectedCity();
    	activity.countyArea = activity.areaDialog.getSelectedDistrict();
    	// The names are read from the fields that were just assigned, joined by single spaces.
    	// Example: names A, B and C display as "A B C".
    	activity.areaText.setText(activity.provinceArea.getArea_name()+" "+activity.cityArea.getArea_name()+" "+activity.countyArea.getArea_name());
    }
}
