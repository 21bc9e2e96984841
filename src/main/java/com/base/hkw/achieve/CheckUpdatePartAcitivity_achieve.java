/*
 * Reports whether part of the activity named by the request's ActivityKey string needs a UI
 * refresh, via the update point's CheckNeedUpdatePartUI, putting "update" or "keep" under Activity
 * in the result.
 */
package com.base.hkw.achieve;

import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 检查局部Activity界面是否需要更新的协议
 *
 */
public class CheckUpdatePartAcitivity_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());

		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("ActivityKey");
			
			// A missing key sets result code 17, and no Activity value is put.
			if (dataobj == null)
			{
				ar.setResult(17, "CheckUpdateAcitivity协议缺少ActivityKey");
			}
			else
			{
				String ActivityKey = (String)dataobj;
				Boolean result = ((AppInitializer)ProjectApplication.achieveHandler).activityManager.updatePoint.CheckNeedUpdatePartUI(ActivityKey);
				
				// Unboxing a null answer throws here and is only printed, so neither value is put.
				if (result)
				{
					ar.putValue("Activity", "update");
				}
				else
				{
					ar.putValue("Activity", "keep");
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ar;
	}

}
