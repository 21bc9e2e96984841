/*
 * Carries the source activity key and part data mark for AddPartActivity_achieve.
 */
package com.base.hkw.achievedata;

public class AddPartActivity {
	//原活动key
	public String Sourceactivitykey = "";
	//部分数据的Datamark
	public String Partdatamark = "";
}
