/*
 * Popup with three wheels, for AM/PM, hour and minute, that reports a 24-hour time. initData
 * builds the item lists and one TimeWheelAdapter for each wheel. setupWindow styles the wheels and
 * attaches the adapters, and setSelectedTime positions the wheels by matching item text. On OK the
 * wheel positions are converted to an hour from 0 to 23 and a minute from 0 to 59. These are
 * passed to the TimePickerListener if one is set, and the popup is dismissed.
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
 * 选择时间
 */
public class TimePickerDialog extends BasePopupWindow implements View.OnClickListener {

    private WheelView amPmWheel;//上下午
    private WheelView hourWheel;//时间
    private WheelView minuteWheel;//分钟

    private TimeWheelAdapter amPmAdapter;//上下午Adapter
    private TimeWheelAdapter hourAdapter;//时间Adapter
    private TimeWheelAdapter minuteAdapter;//分钟Adapter

    private ArrayList amPmItems;//上下午Items
    private ArrayList hourItems;//时间Items
    private ArrayList minuteItems;//分钟Items

    public TimePickerListener listener;

    private Button okButton;
    /**
     * These hold the last time confirmed with OK; the initial 6 and 30 are replaced before the
     * listener ever receives them.
     */
    private int hour = 6;
    private int minute = 30;

    public TimePickerDialog(Context context) {
        super(context, R.layout.dialog_time_picker);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findView(R.id.time_picker_root));

        //选择器
        amPmWheel = (WheelView) findView(R.id.wheelview_am_pm);
        hourWheel = (WheelView) findView(R.id.wheelview_hour);
        minuteWheel = (WheelView) findView(R.id.wheelview_minute);

        //OK
        okButton = (Button) findView(R.id.dialog_ok);
        okButton.setOnClickListener(this);
        // The root also gets this listener, but onClick only acts on the OK button.
        findView(R.id.time_picker_root).setOnClickListener(this);
    }

    /**
     * 设置回调
     */
    public void setListener(TimePickerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选择的时间
     *
     * @param amPm   上下午
     * @param hour   时
     * @param minute 分
     */
    public void setSelectedTime(String amPm, String hour, String minute) {
        // Matching uses exact text, so the hour must look like "6", not "06", and the minute like
        // "05". Text that is not in a list gives index -1 from indexOf. This needs initData for
        // the lists and initViews for the wheels.
        amPmWheel.setCurrentItem(amPmItems.indexOf(amPm));
        hourWheel.setCurrentItem(hourItems.indexOf(hour));
        minuteWheel.setCurrentItem(minuteItems.indexOf(minute));
    }

    @Override
    public void initData() {
        //ampm
        amPmItems = new ArrayList();
        amPmItems.add("");
        amPmItems.add("");
        amPmAdapter = new TimeWheelAdapter(this, getContext());
        amPmAdapter.setItems(amPmItems);

        //时
        hourItems = new ArrayList();
        // Hour wheel index i shows i + 1, so the items run from "1" to "12".
        for (int i = 0; i < 12; ++i) {
            hourItems.add(String.valueOf(i + 1));
        }
        hourAdapter = new TimeWheelAdapter(this, getContext());
        hourAdapter.setItems(hourItems);

        //分钟
        minuteItems = new ArrayList();
        for (int i = 0; i < 60; i++) {
            // Minutes are zero-padded to two digits, so index i shows minute i; e.g. index 5 is
            // "05".
            if (i < 10) {
                minuteItems.add("0" + String.valueOf(i));
            } else {
                minuteItems.add(String.valueOf(i));
            }
        }
        minuteAdapter = new TimeWheelAdapter(this, getContext());
        minuteAdapter.setItems(minuteItems);
    }

    @Override
    public void setupWindow() {
        //上午下午适配器
        amPmWheel.setVisibleItems(5);
        amPmWheel.setWheelBackground(R.drawable.wheel_medical_background);
        amPmWheel.setWheelForeground(R.drawable.wheel_medical_foreground);
        amPmWheel.setDrawShadows(false);
        amPmWheel.setViewAdapter(amPmAdapter);

        //时适配器
        hourWheel.setVisibleItems(5);
        hourWheel.setWheelBackground(R.drawable.wheel_medical_background);
        hourWheel.setWheelForeground(R.drawable.wheel_medical_foreground);
        hourWheel.setDrawShadows(false);
        hourWheel.setViewAdapter(hourAdapter);

        //分钟适配器
        minuteWheel.setVisibleItems(5);
        minuteWheel.setWheelBackground(R.drawable.wheel_medical_background);
        minuteWheel.setWheelForeground(R.drawable.wheel_medical_foreground);
        minuteWheel.setDrawShadows(false);
        minuteWheel.setViewAdapter(minuteAdapter);
    }

    @Override
    public void update(int wheel, int value) {
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // Index 0 of the AM/PM wheel is taken as morning. The modulo maps "12" to 0 in the
            // morning and to 12 in the afternoon. For example, afternoon index 2 ("3") gives 3 %
            // 12 + 12 = 15, and morning index 11 ("12") gives 0.
            if (amPmWheel.getCurrentItem() == 0) {//上午
                hour = (hourWheel.getCurrentItem() + 1) % 12;//上午12点为0点
            } else {//下午
                hour = (hourWheel.getCurrentItem() + 1) % 12 + 12;//下午12点为12点
            }
            // The minute is the wheel index itself, which holds because the minute list is padded
            // and in order.
            minute = minuteWheel.getCurrentItem();
            if (listener != null) {
                listener.onTimeSelected(hour, minute);
            }
            this.dismiss();
        }
    }

}
