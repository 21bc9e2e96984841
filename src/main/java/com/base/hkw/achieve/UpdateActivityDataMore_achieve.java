/*
 * Calls the activity manager's applyActivityState with state 2 for the activity named by the
 * request's ActivityKey string; a missing key sets code 17.
 */
package com.base.hkw.achieve;

import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 更新更多Activity数据的协议（UpdateActivityDataMore来表示）
 *
 */
public class UpdateActivityDataMore_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());
		
		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("ActivityKey");
			
			if (dataobj == null)
			{
				ar.setResult(17, "UpdateActivityAgain协议缺少ActivityKey");
			}
			else
			{
				String ActivityKey = (String)dataobj;
				((AppInitializer)ProjectApplication.achieveHandler).activityManager.applyActivityState(ActivityKey, 2);
			}
			
		} catch (Exception e) {
			// A non-string key fails the cast before the call; the exception is only printed and
			// no error code is set.
			e.printStackTrace();
		}
		
		return ar;
	}

}
