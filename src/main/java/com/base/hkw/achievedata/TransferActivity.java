/*
 * Carries the four strings that TransferActivity_achieve passes to refreshWithFinger.
 */
package com.base.hkw.achievedata;

public class TransferActivity {
	//转换活动Key
    public String transferactivitykey = "";
    //原活动key
    public String Sourceactivitykey = "";
    
    //原活动datamark
    public String Sourceactivitydatamark = "";
    
    //数据datamark
    public String datamark = "";
    
    /**
     * Parameters map in order to target key, source key, data mark and source data mark, so
     * datamark comes third here.
     */
    public TransferActivity(String activitykey,String sourcekey,String datamark,String sourcedatamark)
    {
    	transferactivitykey = activitykey;
    	Sourceactivitykey = sourcekey;
    	this.datamark = datamark;
    	Sourceactivitydatamark = sourcedatamark;
    }
}
