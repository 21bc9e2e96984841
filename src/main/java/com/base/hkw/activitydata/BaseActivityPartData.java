/*
 * Base for a separately refreshed slice of screen data, identified by partdatamark. update marks
 * it stale and is cleared when a refreshed copy comes back through BaseActivityInterfaceManage.
 */
package com.base.hkw.activitydata;

import com.base.hkw.achieve2.AchieveHandler;
import com.project.hkw.application.ProjectApplication;

public abstract class BaseActivityPartData {
	public boolean update=true;
	public boolean haveinitdata=false;
	public String partdatamark="";
	public String datakey="";
	
	public BaseActivityPartData(String key){
		partdatamark=key;
	}
	
	abstract public BaseActivityPartData copynewself();
	abstract public void update(AchieveHandler handler,ProjectApplication myApp);
}
