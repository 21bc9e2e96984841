/*
 * Adds a user operation as an action: the request's useroperate entry, cast to ServerErrorHandler,
 * goes to the activity manager's handleRequest. A missing entry gives code 17, a false return
 * gives code 18, and a true return leaves the result as built.
 */
package com.base.hkw.achieve;

import com.base.hkw.achieve2.AchieveProvider;
import com.base.hkw.achieve2.AchieveResult;
import com.base.hkw.handler.ServerErrorHandler;
import com.project.hkw.application.AppInitializer;
import com.project.hkw.application.ProjectApplication;

import java.util.Dictionary;

/**
 * 增加用户操作协议，将useroperate对象添加为一个动作
 *
 */
public class UserOperate_achieve extends AchieveProvider {

	@Override
	public AchieveResult getdata(Dictionary DataDic) {
		AchieveResult ar = new AchieveResult(this.getClass().getCanonicalName());
		
		try {
			
			//传数据的对象值
			Object dataobj = DataDic.get("useroperate");
			
			if (dataobj == null)
			{
				ar.setResult(17, "UserOperate_achieve协议缺少useroperate");
			}
			else
			{
				if (((AppInitializer)ProjectApplication.achieveHandler).activityManager.handleRequest((ServerErrorHandler)dataobj))
				{
					//成功就直接返回
					
				}
				else
				{
					ar.setResult(18, "UserOperate_achieve 添加动作失败");
				}
			}
			
		} catch (Exception e) {
			// A wrong-typed entry fails the cast and is only printed here.
			e.printStackTrace();
		}
		
		return ar;
	}
	
}
