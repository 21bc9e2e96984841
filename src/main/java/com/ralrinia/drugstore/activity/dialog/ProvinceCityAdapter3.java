package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.Area;

import java.util.ArrayList;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

class ProvinceCityAdapter3 extends AbstractWheelTextAdapter {

    ArrayList items = new ArrayList();
    final ProvinceCityDialog parent;

    protected ProvinceCityAdapter3(ProvinceCityDialog provincecitydialog, Context context) {
        super(context, R.layout.dialog_province_city_item, 0);
        parent = provincecitydialog;
        setItemTextResource(R.id.province_city_item_text);
    }

    @Override
    public int getItemsCount() {
        int i;
        if (items != null) {
            i = items.size();
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public View getItem(int i, View view, ViewGroup viewgroup) {
        view = super.getItem(i, view, viewgroup);
        ViewUtils.adaptView(view);
        return view;
    }

    @Override
    protected CharSequence getItemText(int i) {
        String s;
        if (items != null && items.get(i) != null) {
            s = ((Area) items.get(i)).getArea_name();
        } else {
            s = "";
        }
        return s;
    }

    public void setItems(ArrayList arraylist) {
        items = arraylist;
    }

    protected Area getArea(int i) {
        if (items != null && items.get(i) != null) {
            return (Area) items.get(i);
        } else {
            return null;
        }
    }

}
