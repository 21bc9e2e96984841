/*
 * Holds one activity's key and an untyped list of its part data items.
 */
package com.base.hkw.achievedata;

import java.util.ArrayList;
import java.util.List;

public class PartActivityDataList {
	
	public String Activitykey = "";
	
	public List Datalist = new ArrayList();
	
	public PartActivityDataList(String activitykey)
	{
		Activitykey = activitykey;
	}
}
