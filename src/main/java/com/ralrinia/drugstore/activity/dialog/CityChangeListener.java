/*
 * When the city wheel moves, looks up the newly selected city in the dialog's city adapter. It
 * then loads that city's districts from the shared static area cache into the district adapter,
 * redraws the district wheel and moves it back to its first entry, so the district shown always
 * belongs to the current city.
 */
package com.ralrinia.drugstore.activity.dialog;

import entity.Area;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class CityChangeListener implements OnWheelChangedListener {

    final ProvinceCityDialog dialog;

    CityChangeListener(ProvinceCityDialog provinceCityDialog) {
        dialog = provinceCityDialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // 获取城市的信息
        Area area = dialog.cityAdapter.getArea(newValue);
        // 更新区域
        dialog.districtAdapter.setItems(ProvinceCityDialog.areaManager.getSecondaryAreaItems(area));
        dialog.districtWheel.invalidateWheel(true);
        dialog.districtWheel.setCurrentItem(0, true);

    }
}
