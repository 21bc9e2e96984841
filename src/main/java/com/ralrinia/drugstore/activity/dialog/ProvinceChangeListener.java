/*
 * When the province wheel moves, reloads the city adapter with the new province's cities from the
 * shared cache and resets the city wheel to its first entry. It then reloads the districts for
 * that first city and resets the district wheel as well, so the three wheels never show a city or
 * district from another province.
 */
package com.ralrinia.drugstore.activity.dialog;

import entity.Area;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

class ProvinceChangeListener implements OnWheelChangedListener {

    final ProvinceCityDialog dialog;

    ProvinceChangeListener(ProvinceCityDialog provinceCityDialog) {
        dialog = provinceCityDialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // 省变化了之后，首先改变市区的的设置
        // 取出新的地址
        Area area = dialog.provinceAdapter.getArea(newValue);
        dialog.cityAdapter.setItems(ProvinceCityDialog.areaManager.getPrimaryAreaItems(area));

        dialog.cityWheel.invalidateWheel(true);
        dialog.cityWheel.setCurrentItem(0, true);

        // 更新区域
        Area area2 = dialog.cityAdapter.getArea(0);
        dialog.districtAdapter.setItems(ProvinceCityDialog.areaManager.getSecondaryAreaItems(area2));
        dialog.districtWheel.invalidateWheel(true);
        dialog.districtWheel.setCurrentItem(0, true);
    }

}
