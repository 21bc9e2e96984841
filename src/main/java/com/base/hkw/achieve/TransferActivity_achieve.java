/*
 * Switches activities: the TransferActivity object under the same-named request key supplies the
 * four strings passed to the activity manager's refreshWithFinger; a missing object sets code 17.
 */
package com.base.hkw.achieve;

import com.base.hkw.achievedata.TransferActivity;
import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 转换Activity协议
 *
 */
public class TransferActivity_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());

		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("TransferActivity");
			
			if (dataobj == null)
			{
				ar.setResult(17, "TransferActivity协议缺少TransferActivity类");
			}
			else
			{
				// Arguments go as target key, data mark, source key, source data mark, unlike the
				// constructor, which takes the source key second.
				TransferActivity datainfo = (TransferActivity) dataobj;
				((AppInitializer)ProjectApplication.achieveHandler).activityManager.refreshWithFinger(datainfo.transferactivitykey, datainfo.datamark, datainfo.Sourceactivitykey, datainfo.Sourceactivitydatamark);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ar;
	}

}
