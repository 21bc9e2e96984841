/*
 * Date picker dialog that keeps its own copy of the currently shown year, month and day, which a
 * button listener reads through the getters. The copy starts from the constructor arguments. Every
 * onDateChanged callback overwrites it after passing the change on to DatePickerDialog.
 */
package com.ralrinia.drugstore.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

class CenterDatePickerDialog extends DatePickerDialog{
    /** 父窗口实例*/
    final CenterDataActivity activity;
    
    /**
     * These stay zero only until a constructor runs, because both constructors copy their initial
     * date in here.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;

    /**
     * @param activity 个人中心窗口
     * @param context 上下文
     * @param theme 主题
     * @param callBack 处理
     * @param year 年
     * @param monthOfYear 月
     * @param dayOfMonth 日
     */
	public CenterDatePickerDialog(CenterDataActivity activity, Context context, int theme,
			OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, theme, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
		
		this.year = year;
		// The month is stored as given, so it is zero-based in the same way DatePicker uses it.
		this.month = monthOfYear;
		this.day = dayOfMonth;
	}

	public CenterDatePickerDialog(CenterDataActivity activity, Context context,
			OnDateSetListener callBack, int year, int monthOfYear,
			int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
		
		this.year = year;
		this.month = monthOfYear;
		this.day = dayOfMonth;
	}

	public int getYear(){
		return this.year;
	}
	public int getMonth(){
		return this.month;
	}
	public int getDay(){
		return this.day;
	}
	
    @Override  
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // Calling super first keeps DatePickerDialog's own handling of the change before the copy
        // is updated.
        super.onDateChanged(view, year, month, day);
        // Without these assignments the getters would keep returning the initial date even after
        // the user picks another one.
        this.year = year;
        this.month = month;
        this.day = day;
    } 
}
