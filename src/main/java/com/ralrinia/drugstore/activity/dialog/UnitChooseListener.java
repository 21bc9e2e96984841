package com.ralrinia.drugstore.activity.dialog;

/**
 * 单位选择器回调函数
 */
public interface UnitChooseListener {

    /**
     * 选择单位
     *
     * @param unit 单位
     */
    public void onUnitSelected(String unit);

}
