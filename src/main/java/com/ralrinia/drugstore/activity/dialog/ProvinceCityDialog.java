/*
 * Three-wheel picker for province, city and district, backed by a shared AreaListCache. setData
 * must supply the area response before initData, which loads provinces, cities by province and
 * counties by city into the cache and builds three adapters seeded from the first province and its
 * first city. setupWindow binds the adapters to the wheels and passes a ProvinceChangeListener and
 * a CityChangeListener to the province and city wheels. selectAreas moves the wheels to given
 * areas, and OK stores the current entries for the getters and calls confirmListener.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.AreaListCache;

import drugstore.protocal.foreground.GetSortedAreaResponse;
import entity.Area;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

public class ProvinceCityDialog extends BaseDialog {
    private GetSortedAreaResponse areaData;

    private WheelView provinceWheel;
    /**
     * Package-private, like the three adapters, so the change listeners can refill and reset them.
     */
    WheelView cityWheel;
    WheelView districtWheel;

    private TextView okButton;
    private TextView cancelButton;

    /**
     * Static, so every instance shares one cache and the listeners read it through the class; each
     * initData reloads it with that instance's data.
     */
    static AreaListCache areaManager;
    private ArrayList provinces;
    ProvinceCityAdapter provinceAdapter;
    ProvinceCityAdapter cityAdapter;
    ProvinceCityAdapter districtAdapter;

    /**
     * selectedProvince and selectedCity are first set to index 0 in initData, and all three are
     * overwritten when OK is tapped; selectedDistrict stays null until then.
     */
    private Area selectedProvince;
    private Area selectedCity;
    private Area selectedDistrict;

    public ProvinceCityDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.province_city_root));

        provinceWheel = (WheelView) findViewById(R.id.wheelview_province);
        cityWheel = (WheelView) findViewById(R.id.wheelview_city);
        districtWheel = (WheelView) findViewById(R.id.wheelview_district);

        okButton = (TextView) findViewById(R.id.dialog_ok);
        cancelButton = (TextView) findViewById(R.id.dialog_cancel);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setData(GetSortedAreaResponse data) {
        this.areaData = data;
    }

    /**
     * 将选择框定位到给定的省、市、区
     *
     * @param province
     * @param city
     * @param district
     */
    public void selectAreas(Area province, Area city, Area district) {
        // 先把相应的地区加载出来
        if (province == null)
            return;

        // Needs initData to have run, since both the cache contents and provinces come from there.
        ArrayList cities = areaManager.getPrimaryAreaItems(province);
        // Districts are loaded for the given city, or for the first city when none is given; if
        // the province has no cities, the null city is passed through.
        ArrayList districts = areaManager.getSecondaryAreaItems(
                city != null || cities.isEmpty() ? city : (Area) cities.get(0));

        int provinceIndex = 0;
        int cityIndex = 0;
        int districtIndex = 0;

        // 首先匹配到省份的id
        for (int i = 1; i < provinces.size(); i++) {
            if (province.getArea_id().equals(((Area) provinces.get(i)).getArea_id())) {
                provinceIndex = i;
                break;
            }
        }

        // 匹配到城市的id
        if (city != null) {
            for (int i = 1; i < cities.size(); i++) {
                if (city.getArea_id().equals(((Area) cities.get(i)).getArea_id())) {
                    cityIndex = i;
                    break;
                }
            }
        } else
            cityIndex = -1;

        // 匹配到区县的id
        if (district != null) {
            for (int i = 1; i < districts.size(); i++) {
                if (district.getArea_id().equals(((Area) districts.get(i)).getArea_id())) {
                    districtIndex = i;
                    break;
                }
            }
        } else
            districtIndex = -1;

        if (provinceIndex != -1)
            provinceWheel.setCurrentItem(provinceIndex);
        else
            provinceWheel.setCurrentItem(0);

        // The city and district adapters are refilled directly here, and each wheel is redrawn
        // before its position is set. A -1 index, from a missing city or district, falls back to
        // position 0.
        cityAdapter.setItems(cities);
        cityWheel.invalidateWheel(true);
        if (cityIndex != -1) {
            cityWheel.setCurrentItem(cityIndex);
        } else {
            cityWheel.setCurrentItem(0);
        }
        districtAdapter.setItems(districts);
        districtWheel.invalidateWheel(true);

        if (districtIndex != -1) {
            districtWheel.setCurrentItem(districtIndex);
        } else {
            districtWheel.setCurrentItem(0);
        }
    }

    @Override
    public void initData() {
        // Created on first use and then reused by later dialogs, because the field is static.
        if (areaManager == null) {
            areaManager = new AreaListCache(getContext());
        }

        // areaData must have been supplied through setData, or this line throws a
        // NullPointerException.
        areaManager.setItems(areaData.provinces);
        areaManager.setPrimaryAreaMap(areaData.citiesByProvince);
        areaManager.setSecondaryAreaMap(areaData.countiesByCity);

        // 向省份中加载地市
        ArrayList items = areaManager.getItems();
        provinceAdapter = new ProvinceCityAdapter(this, getContext());
        provinceAdapter.setItems(items);

        // Index 0 at each level seeds the next one, first the first province's cities and then the
        // first city's districts, matching the position 0 each wheel gets in setupWindow.
        selectedProvince = provinceAdapter.getArea(0);
        ArrayList cities = areaManager.getPrimaryAreaItems(selectedProvince);

        cityAdapter = new ProvinceCityAdapter(this, getContext());
        cityAdapter.setItems(cities);

        selectedCity = cityAdapter.getArea(0);
        ArrayList districts = areaManager.getSecondaryAreaItems(selectedCity);

        // provinces is the same list the province adapter shows, so the indices found in
        // selectAreas are wheel positions.
        provinces = items;

        districtAdapter = new ProvinceCityAdapter(this, getContext());
        districtAdapter.setItems(districts);
    }

    @Override
    public void setupWindow() {
        // 装配轮形显示
        provinceWheel.setVisibleItems(3);
        provinceWheel.setWheelBackground(R.drawable.wheel_city_background);
        provinceWheel.setWheelForeground(R.drawable.wheel_city_foreground);
        provinceWheel.setDrawShadows(false);
        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.setCurrentItem(0);
        provinceWheel.a(new ProvinceChangeListener(this));

        cityWheel.setVisibleItems(3);
        cityWheel.setWheelBackground(R.drawable.wheel_city_background);
        cityWheel.setWheelForeground(R.drawable.wheel_city_foreground);
        cityWheel.setDrawShadows(false);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCurrentItem(0);
        cityWheel.a(new CityChangeListener(this));

        districtWheel.setVisibleItems(3);
        districtWheel.setWheelBackground(R.drawable.wheel_city_background);
        districtWheel.setWheelForeground(R.drawable.wheel_city_foreground);
        districtWheel.setDrawShadows(false);
        districtWheel.setViewAdapter(districtAdapter);
        districtWheel.setCurrentItem(0);
    }

    public Area getSelectedProvince() {
        return this.selectedProvince;
    }

    public Area getSelectedCity() {
        return this.selectedCity;
    }

    public Area getSelectedDistrict() {
        return this.selectedDistrict;
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // 获得已选好的城市数据
            selectedProvince = provinceAdapter.getArea(provinceWheel.getCurrentItem());
            selectedCity = cityAdapter.getArea(cityWheel.getCurrentItem());
            selectedDistrict = districtAdapter.getArea(districtWheel.getCurrentItem());

            if (confirmListener != null)
                confirmListener.onConfirm();

            dismiss();
        }

        if (v == cancelButton) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_province_city);
    }
}
