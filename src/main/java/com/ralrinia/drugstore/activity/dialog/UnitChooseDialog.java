/*
 * Popup with one wheel listing the UNITS entries; pressing OK reports the chosen string to a
 * UnitChooseListener and dismisses. initData copies UNITS into unitItems in order and wraps them
 * in a UnitWheelAdapter. setupWindow styles the wheel and attaches the adapter, and selectUnit
 * positions the wheel by matching text.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import java.util.ArrayList;

import kankan.wheel.widget.WheelView;

/**
 * 单位选择
 */
public class UnitChooseDialog extends BasePopupWindow implements View.OnClickListener {

    /**
     * Source of the wheel's items; they are copied in order, so a wheel index equals the array
     * index.
     */
    private static final String[] UNITS = {"", "", "", "", "",
            "", "", "", "", ""};
    private WheelView unitWheel;
    private UnitWheelAdapter unitAdapter;
    private ArrayList unitItems;

    private Button okButton;
    private String selectedUnit = "";

    public UnitChooseListener listener;

    public UnitChooseDialog(Context context) {
        super(context, R.layout.dialog_unit_choose);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        //根视图
        ViewUtils.adaptView(findView(R.id.unit_choose_root));

        //选择器
        unitWheel = (WheelView) findView(R.id.wheelview_unit);

        //OK
        okButton = (Button) findView(R.id.dialog_ok);
        okButton.setOnClickListener(this);
        // The root also gets this listener, but onClick only acts on the OK button.
        findView(R.id.unit_choose_root).setOnClickListener(this);
    }

    /**
     * 设置回调
     */
    public void setListener(UnitChooseListener listener) {
        this.listener = listener;
    }

    /**
     * 选择单位
     *
     * @param unit 单位
     */
    public void selectUnit(String unit) {
        // An exact text match is needed, and a unit not in the list makes indexOf return -1. This
        // needs initData and initViews to have run.
        unitWheel.setCurrentItem(unitItems.indexOf(unit));
    }

    @Override
    public void initData() {
        //unit
        unitItems = new ArrayList();
        for (int i = 0; i < UNITS.length; i++) {
            unitItems.add(UNITS[i]);
        }
        unitAdapter = new UnitWheelAdapter(this, getContext());
        unitAdapter.setItems(unitItems);
    }

    @Override
    public void setupWindow() {
        //适配器
        unitWheel.setVisibleItems(5);
        unitWheel.setWheelBackground(R.drawable.wheel_medical_background);
        unitWheel.setWheelForeground(R.drawable.wheel_medical_foreground);
        unitWheel.setDrawShadows(false);
        unitWheel.setViewAdapter(unitAdapter);
    }

    @Override
    public void update(int wheel, int value) {
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // The current wheel index reads the string back from the same list the adapter shows,
            // so the reported unit matches the one on screen.
            selectedUnit = (String) unitItems.get(unitWheel.getCurrentItem());
            if (listener != null) {
                listener.onUnitSelected(selectedUnit);
            }
            this.dismiss();
        }
    }

}
