/*
 * Manages one data set for a screen. It holds the data object, the current server-update mode and
 * whether the last update succeeded, and it signals UI refreshes for its list of screen keys
 * through a BaseActivityUpdatePointOut. Callers set a mode (1 reload, 2 load more) and fetch data.
 * The result goes to UpdateDataFromServer, which resets the mode to 0, and the screen then reads a
 * snapshot with GetActivityShowData.
 */
package com.base.hkw.activitydata;

import android.util.Log;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.handler.ServerErrorHandler;
import com.base.hkw.model.EmptyPlaceholder;

import java.util.ArrayList;
import java.util.List;

public class BaseActivityDataManage{
	BaseActivityData DataBase=null;
	BaseActivityUpdatePointOut PointOut=null;
	private String DataMark="";
	BaseActivityPartData partdata=null;
	
	protected int UPdateFromServerstyle=0;//更新模式 0不更新，1重新更新，2加载更多
	/**
	 * Becomes false after a null server result; SetUIShowagain then forces a reload.
	 */
	boolean updatestate=true;
	
	/**
	 * Set whenever a refresh is signalled and cleared by the next GetActivityShowData, so each
	 * snapshot reports whether anything changed since the previous one.
	 */
	protected boolean UPdateActivity=false;
	List ActivityUpDateKey=new ArrayList(); 
	
	public BaseActivityDataManage(String Mark){
		DataMark=Mark;
	}
	
	/**
	 * A new manager starts in reload mode and has already signalled a refresh for all of its keys.
	 */
	public BaseActivityDataManage(BaseActivityUpdatePointOut pointout,BaseActivityData database,List key,String Mark){
		this.PointOut=pointout;
		this.DataBase=database;
		ActivityUpDateKey.addAll(key);
		DataMark=Mark;
		setactivityupdate();
		setupdatefromserver(1);
	}
	
	private void setupdatefromserver(int style){
		updatestate=true;
		this.UPdateFromServerstyle=style;
		Log.d("Test", "setupdatefromserver UPdateFromServerstyle = "+UPdateFromServerstyle);
	}
	
	private void setactivityupdate(){
		UPdateActivity=true;
		PointOut.SetUpdateUI(ActivityUpDateKey);
	}
	
	
	public String GetMark(){
		return DataMark;
	}
	
	/**
	 * Reading the snapshot clears UPdateActivity; its showdata is null if newcopyself fails.
	 */
	public BaseActivityShowData GetActivityShowData(){
		BaseActivityShowData data=new BaseActivityShowData();
		data.UPdateFromServerstyle=UPdateFromServerstyle;
		data.lastupdatesuc=updatestate;
		data.showdata=DataBase.newcopyself();
		data.showtoActivitity=UPdateActivity;
		UPdateActivity=false;
		return data;
	}
	
	public void SetUIUpdateAgain(){
		setupdatefromserver(1);
	}
	
	public void SetUIUpdateMore(){
		setupdatefromserver(2);		
	}
	
	public ServiceAction GetNewBaseData(){
		return DataBase.GetNewShowdata();
	}
	
	/**
	 * Reloads when the last update failed or when the data asks to refresh on re-show; the UI
	 * refresh is signalled in both cases.
	 */
	public void SetUIShowagain(){
		if(!updatestate||DataBase.showagainupdateserver){
			setupdatefromserver(1);
		}
		setactivityupdate();
	}
	
	public void SetUPdateServer(int style){
		setactivityupdate();
		setupdatefromserver(style);
	}
	
	/**
	 * A null result counts as a failed update and keeps the old data. Either way the mode returns
	 * to 0, so NeedGetDataFromServer stops reporting this mark.
	 */
	public void UpdateDataFromServer(Object obj){
		if(obj==null)
			updatestate=false;
		else{
			updatestate=true;
			DataBase.updatefromserver(obj,UPdateFromServerstyle);
		}
		
		UPdateFromServerstyle=0;
		setactivityupdate();
	}
	
	public int getUPdateFromServerstyle(){
		return UPdateFromServerstyle;
	}

	/**
	 * Returns a count only in load-more mode, taken from the current data's getCode(); otherwise
	 * it returns 0.
	 */
	public int GetUpdateMoreCount(){
		if(UPdateFromServerstyle==2&&DataBase!=null&&DataBase.showdata!=null)
			return DataBase.showdata.getCode();
		return 0;
	}
	
	public int getupdatestyle(){
		return UPdateFromServerstyle;
	}
	
	public void Add_PartData(BaseActivityPartData data){
		partdata=data;
	}
	
	public void loaddownfileformserver(EmptyPlaceholder obj){
		if(DataBase.loaddownfileformserver(obj))
			setactivityupdate();
	}
	
	public void returnserverbaseoperate(ServerErrorHandler serverError){
		if(DataBase.returnserverbaseoperate(serverError))
			setactivityupdate();
	}
	
	/**
	 * Signals the part-refresh counters, which are kept apart from the full-UI counters.
	 */
	public void setpartactivityupdate(){
		PointOut.SetUpdatePartUI(ActivityUpDateKey);
	}
}
