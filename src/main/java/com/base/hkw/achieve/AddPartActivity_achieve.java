/*
 * Registers part of an activity: the AddPartActivity object found under the same-named request key
 * supplies the source activity key and part data mark passed to the activity manager's
 * addPartData.
 */
package com.base.hkw.achieve;

import com.base.hkw.achievedata.AddPartActivity;
import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 增加局部Activity协议
 *
 */
public class AddPartActivity_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());

		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("AddPartActivity");
			
			if (dataobj == null)
			{
				ar.setResult(17, "AddPartActivity协议缺少AddPartActivity类");
			}
			else
			{
				// A value of another type fails this cast; the catch only prints it, so no error
				// code is set.
				AddPartActivity datainfo = (AddPartActivity) dataobj;
				((AppInitializer)ProjectApplication.achieveHandler).activityManager.addPartData(datainfo.Sourceactivitykey, datainfo.Partdatamark);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ar;
	}

}
