/*
 * Base holder for one screen's data under a data mark. showdata keeps the latest server result,
 * and a server error can store a pending jump to another screen. newcopyself hands out a copy for
 * display and clears the pending jump on this object, so the jump reaches only one copy.
 */
package com.base.hkw.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.handler.ServerErrorHandler;
import com.base.hkw.model.EmptyPlaceholder;

public abstract class BaseActivityData {
	public String datamark="";
	public ServiceAction showdata=null;//原始数据，最新的
	public boolean showagainupdateserver=false;//界面重新显示时是否重新从服务器更新
	public boolean haveuseroperate=false;//是否有用户操作
	public boolean haveinit=false;
	
	//操作返回错误数据，通知其他界面处理
	
	public String TrantoOtherActivitykey="";
	public String TrantoOtherActivityDatamark="";
	
	abstract public ServiceAction GetNewShowdata();
	
	/**
	 * Marks the data as initialized and replaces showdata with the result; the cast throws if data
	 * is not a ServiceAction.
	 */
	public void updatefromserver(Object data,int style){
		haveinit=true;
		showdata=(ServiceAction)data;
	}
	
	/**
	 * The subclass needs a public no-argument constructor for newInstance. A failure there, or a
	 * null showdata, falls into the catch and returns null.
	 */
	public BaseActivityData newcopyself(){
		BaseActivityData copy;
		try{
			copy=(BaseActivityData)getClass().newInstance();
			copy.datamark=datamark;
			copy.haveinit=haveinit;
			copy.showdata=showdata.copy();
			copy.TrantoOtherActivityDatamark=TrantoOtherActivityDatamark;
			copy.TrantoOtherActivitykey=TrantoOtherActivitykey;
			//跳转信息只传递一次
			if(TrantoOtherActivitykey.length()>0){
				TrantoOtherActivityDatamark="";
				TrantoOtherActivitykey="";
			}
		}catch(Exception e){
			e.printStackTrace();
			copy=null;
		}
		return copy;
	}
	
	public boolean loaddownfileformserver(EmptyPlaceholder obj){
		return false;
	}
	
	/**
	 * When the error names a target key, it stores that key and mark and returns true so the
	 * caller signals a UI refresh. An empty key returns false and leaves any stored jump as it
	 * was.
	 */
	public boolean returnserverbaseoperate(ServerErrorHandler serverError){
		boolean result;
		if(serverError.gotoactivitykey.length()>0){
			TrantoOtherActivitykey=serverError.gotoactivitykey;
			TrantoOtherActivityDatamark=serverError.gotodatamark;
			result=true;
		}else{
			result=false;
		}
		return result;
	}
	
	public int GetUpdateMoreCount(){
		return 0;
	}
	
	public BaseActivityData(String datamark)
	{
		this.datamark=datamark;
	}
	
	public BaseActivityData(){
		
	}
}
