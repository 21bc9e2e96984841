/*
 * On confirm, copies the area picker dialog's selected province, city and district into the
 * personal-center activity, then shows their names in the area text.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.OnConfirmListener;

class CenterAreaCallback implements OnConfirmListener {
    /** 父窗口实例 */
    final CenterDataActivity activity;

    /**
     * @param activity 个人中心窗口
     */
    CenterAreaCallback(CenterDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    	activity.province = activity.areaPickerDialog.getSelectedProvince();
    	activity.city = activity.areaPickerDialog.getSelectedCity();
    	activity.county = activity.areaPickerDialog.getSelectedDistrict();
    	// Names are concatenated with no separator. Example: names A, B and C display as "ABC".
    	activity.areaText.setText(activity.province.getArea_name()+activity.city.getArea_name()+activity.county.getArea_name());
    }
}
