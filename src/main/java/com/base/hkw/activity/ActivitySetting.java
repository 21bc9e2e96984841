/*
 * Per-screen settings: back and volume-key blocking, title button visibility, and the key and data
 * mark of this screen and of its parent.
 */
package com.base.hkw.activity;

import com.project.hkw.navigation.ActivityRouter;

public class ActivitySetting {
	public boolean ForbidBack = false;// 是否禁止返回
	public boolean ForbidSoundPressKey = false;// 禁止音量键
	public String ActivityKey = "";
	public String ActivityDataMark = "";
	public String ParentActiviyKey = "ForbidBack";
	public String ParentDatamark = "";
	public String ActivityTitle = "";
	public boolean VisibleBack = true;//标题显示隐藏
	public boolean VisibleGoto=false;//标题显示隐藏

	
	/**
	 * Returns the data mark with the user id removed by ActivityRouter.stripUserId; the stored
	 * ActivityDataMark string is not changed.
	 */
	public String getDataMarkValue() {
		return ActivityRouter.stripUserId(ActivityDataMark);
	}
}
