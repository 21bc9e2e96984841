/*
 * Snapshot handed to a screen: update mode, whether the last update succeeded, whether to redraw,
 * and a copy of the data.
 */
package com.base.hkw.activitydata;

public class BaseActivityShowData {
	public boolean lastupdatesuc=true;
	public int UPdateFromServerstyle=1;
	public boolean showtoActivitity=false;
	public BaseActivityData showdata=null;
}
