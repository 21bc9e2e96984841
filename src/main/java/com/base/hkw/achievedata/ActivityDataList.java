/*
 * Holds the data built for one activity: its key, parent key and data mark, update and
 * download-failure counts, an untyped item list and an attached ServerErrorHandler.
 */
package com.base.hkw.achievedata;

import com.base.hkw.handler.ServerErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class ActivityDataList {
	
	public String Activitykey = "";
	public String ParentActiviyKey = "";
	public String ParentDataMark = "";
	
	//总更新项
	public int totalupdate = 0;
	public String totalupdatedes = "Loading";
	
	//下载失败的项目
	public int downloaderr = 0;
	
	public List Datalist = new ArrayList();
	
	public ServerErrorHandler operate;
	
	public ActivityDataList(String activitykey)
	{
		Activitykey = activitykey;
	}
}
