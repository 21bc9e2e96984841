package com.base.hkw.achieve;

import com.base.hkw.achievedata.PartActivityDataList;
import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 获取Part活动Activity数据协议（GetPartActivityData来表示）
 *
 */
public class GetPartActivityData_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());
		
		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("ActivityKey");
			
			// A missing key sets result 17 and stores no list.
			if (dataobj == null)
			{
				ar.setResult(17, "GetPartActivityData协议缺少ActivityKey");
			}
			else
			{
				String ActivityKey = (String)dataobj;
				PartActivityDataList ActivityDataList = ((AppInitializer)ProjectApplication.achieveHandler).activityManager.buildPartDataList(ActivityKey);
				// The value is stored under the simple class name "PartActivityDataList". A null
				// list throws at getClass, and that is caught, so nothing is stored and result 17 is set.
				ar.putValue(ActivityDataList.getClass().getSimpleName(), ActivityDataList);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			ar.setResult(17, "GetPartActivityData协议获取数据失败:" + e);
		}
		
		return ar;
	}

}
