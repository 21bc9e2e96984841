package com.ralrinia.drugstore.activity.dialog;

/**
 * 时间选择器回调函数
 */
public interface TimePickerListener {

    /**
     * 选择时间
     *
     * @param hour   选择的小时
     * @param minute 选择的分钟
     */
    public void onTimeSelected(int hour, int minute);

}
