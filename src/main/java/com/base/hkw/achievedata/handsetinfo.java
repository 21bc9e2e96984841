/*
 * Handset description: type, screen width and height, app version code and name.
 */
package com.base.hkw.achievedata;

public class handsetinfo {
	//手机类型
	public String handsetkey = "";
	//屏幕宽度
	public int handsetwidth = 0;
	//屏幕高度
	public int handsetheight = 0;
	//软件版本
	public int projectversionCode = 0;
	
	public String projectversionName = "";
}
