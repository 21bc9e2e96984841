/*
 * Registry of up to three BaseActivityDataManage entries keyed by data mark, with finger pointing
 * at the one the screen currently shows. Every public method locks this object, and most simply
 * forward to finger, doing nothing or returning an empty value when no entry is selected. add puts
 * a new entry at the front and selects it. setdatafinger switches to a stored entry and requests a
 * reload. UpdateDataFromServer sends a result to whichever stored entry has the matching mark,
 * whether or not it is selected.
 */
package com.base.hkw.activitydata;

import com.base.hkw.action.ServiceAction;
import com.base.hkw.handler.ServerErrorHandler;
import com.base.hkw.model.EmptyPlaceholder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseActivityInterfaceManage {
	BaseActivityDataManage finger=null;
	List store=new ArrayList();
	
	/**
	 * Screen keys given to every entry created by add, so all entries refresh the same UI
	 * counters.
	 */
	List ActivityUpDateKey=new ArrayList();
	public BaseActivityInterfaceManage(List ActivityKey){
		ActivityUpDateKey.addAll(ActivityKey);
		
	}
	
	/**
	 * Returns the selected mark only while its update mode is above 0; an empty string means there
	 * is nothing to fetch.
	 */
	public String NeedGetDataFromServer(){
		synchronized(this){
			if(this.finger==null)
				return "";
			else if(finger.getUPdateFromServerstyle()>0)
				return finger.GetMark();
			else
				return "";
		}
	}
	
	
	public void SetActivityupdatemore(){
		synchronized(this){
			if(this.finger!=null)
				finger.SetUIUpdateMore();
		}
	}
	
	public void SetActivityShowagain(){
		synchronized(this){
			if(this.finger!=null)
				finger.SetUIShowagain();
		}
	}
	
	public void SetActivityupdateagain(){
		synchronized(this){
			if(this.finger!=null)
				finger.SetUIUpdateAgain();
		}
	}
	
	public int GetUpdateMoreCount(){
		synchronized(this){
			if(this.finger==null)
				return 0;
			else
				return finger.GetUpdateMoreCount();
		}
	}
	
	public void AddPartActivitydata(BaseActivityPartData data){
		synchronized(this){
			if(this.finger!=null)
				finger.Add_PartData(data);
		}
	}
	
	public void SetUPdateFromServer(int style){
		synchronized(this){
			if(this.finger!=null)
				finger.SetUPdateServer(style);
		}
	}
	
	/**
	 * Searches all stored entries by mark, so a late result for an entry that is no longer
	 * selected still updates that entry; a mark not in the store is dropped.
	 */
	public void UpdateDataFromServer(Object obj,String updatedatamark){
		synchronized(this){
			for(Object value:store){
				BaseActivityDataManage man1=(BaseActivityDataManage)value;
				if(man1.GetMark().equals(updatedatamark))
				{
					man1.UpdateDataFromServer(obj);
					break;
				}
			}
		}
	}
	
	public ServiceAction GetNewBaseData(){
		synchronized(this){
			return (this.finger==null)?null:finger.GetNewBaseData();
		}
	}
	
	/**
	 * Marks the current part data as stale, so Getupdatepartactivitydata starts returning a copy
	 * of it to refresh.
	 */
	public void updatepartactivitydata(){
		synchronized(this){
			if(this.finger!=null&&this.finger.partdata!=null)
				this.finger.partdata.update=true;
		}
	}
	
	public BaseActivityShowData GetActivityShowData(){
		synchronized(this){
			return (this.finger==null)?null:finger.GetActivityShowData();
		}
	}
	
	public BaseActivityPartData GetPartActivityShowData(){
		synchronized(this){
			return (this.finger==null)?null:finger.partdata;
		}
	}
	
	// 部分数据需要更新时返回其副本
	public BaseActivityPartData Getupdatepartactivitydata(){
		synchronized(this){
			if(this.finger!=null&&this.finger.partdata!=null&&this.finger.partdata.update)
				return this.finger.partdata.copynewself();
			return null;
		}
	}
	
	/**
	 * Returns true when carkey is already selected or is found in the store; in both cases the
	 * entry is put in reload mode and a refresh is signalled. An unknown key returns false and
	 * leaves finger unchanged.
	 */
	public boolean setdatafinger(String carkey){
		synchronized(this){
			if(finger==null||!finger.GetMark().equals(carkey))
			{
				Iterator iter = store.iterator(); 
		        while (iter.hasNext()) { 
		        	BaseActivityDataManage man2 = (BaseActivityDataManage) iter.next(); 
		            if(man2.GetMark().equals(carkey))
		            {
		            	this.finger=man2;
		            	this.finger.SetUPdateServer(1);
		            	return true;
		            }
		        } 
		        return false;
			}
			else
			{
				this.finger.SetUPdateServer(1);
				return true;
			}
		}
	}
	
	public void add(BaseActivityUpdatePointOut pointout,BaseActivityData data,String DateMark){
		synchronized(this){
			if(data==null||pointout==null)
				return;
			// Drops any stored entry with the same mark first; breaking right after the remove
			// ends the for-each before it can throw ConcurrentModificationException.
			for(Object s:store){
				BaseActivityDataManage man1=(BaseActivityDataManage)s;
				if(man1.GetMark().equals(DateMark))
				{
					store.remove(man1);
					break;
				}
			}
			
			// Trims from the end, where the oldest entries sit because new ones go in at index 0,
			// until two remain. Example: with four entries, indexes 3 and 2 are removed, and the
			// new entry brings the count back to three.
			for (int i = store.size() - 1; i >= 0; i--) {
				if (store.size() >= 3)
					store.remove(i);// 删除最旧申请
				else
					break;
			}
			
			// The constructor puts the new entry in reload mode and signals a refresh before it
			// becomes finger.
			BaseActivityDataManage newman=new BaseActivityDataManage(pointout,data,ActivityUpDateKey,DateMark);
			store.add(0,newman);
			finger=newman;
		}
	}
	
	public void loaddownfileformserver(EmptyPlaceholder obj){
		synchronized(this){
			if(this.finger!=null)
				this.finger.loaddownfileformserver(obj);
		}
	}
	
	/**
	 * Accepts returned part data only when its mark matches the current part. It then replaces the
	 * part, clears its stale flag and signals the part counters. data is dereferenced whenever a
	 * current part exists.
	 */
	public void returnpartactivitydata(BaseActivityPartData data){
		synchronized(this){
			if(this.finger!=null&&this.finger.partdata!=null&&this.finger.partdata.partdatamark.equals(data.partdatamark))
			{
				this.finger.partdata=data;
				this.finger.partdata.update=false;
				this.finger.setpartactivityupdate();
			}
		}
	}

	public void returnserverbaseoperate(ServerErrorHandler serverError) {
		synchronized(this){
			if(this.finger!=null)
				this.finger.returnserverbaseoperate(serverError);
		}		
	}
}
