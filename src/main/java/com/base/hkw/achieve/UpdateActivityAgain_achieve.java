/*
 * Passes the request's ActivityKey and DataMark strings to the activity manager's setKeyAndFinger;
 * each missing one sets code 17 with its own message and skips the call.
 */
package com.base.hkw.achieve;

import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 更新Activity数据协议（UpdateActivityAgain来表示）
 *
 */
public class UpdateActivityAgain_achieve extends AchieveProvider {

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
				
				// DataMark is read only once ActivityKey is present, so a request lacking both
				// reports only the ActivityKey error.
				Object dataobj2 = DataDic.get("DataMark");
				
				if (dataobj2 == null)
				{
					ar.setResult(17, "UpdateActivityAgain协议缺少DataMark");
				}
				else
				{
					String DataMark = (String)dataobj2;
					((AppInitializer)ProjectApplication.achieveHandler).activityManager.setKeyAndFinger(ActivityKey, DataMark);
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ar;
	}

}
