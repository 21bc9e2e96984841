/*
 * Returns the handset information held by ProjectApplication.achieveHandler under its simple class
 * name; the request dictionary is ignored.
 */
package com.base.hkw.achieve;

import com.base.hkw.achievedata.handsetinfo;
import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

public class handsetinfo_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());
		
		handsetinfo infodata = ProjectApplication.achieveHandler.handset;
		
		// This call is outside any try, so a null handset throws out of getdata.
		ar.putValue(infodata.getClass().getSimpleName(), infodata);
		
		return ar;
	}

}
