/*
 * Keeps per-key refresh flags for full and partial UI updates in two tables of PointOut counters.
 * Setters raise a key's count to 1 only when it is 0, and each check uses up one pending refresh,
 * so repeated signals before a check collapse into one redraw. A key gets a zero counter the first
 * time it is used. Every public method locks this object.
 */
package com.base.hkw.activitydata;

import android.util.Log;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class BaseActivityUpdatePointOut {
	@SuppressWarnings("rawtypes")
	Dictionary pointouts=new Hashtable();//界面刷新计数器
	@SuppressWarnings("rawtypes")
	Dictionary partpointouts=new Hashtable();//部分刷新计数器		

	
	public void SetUpdateUI(String key){
    	synchronized(this){
    		PointOut counter=GetAndAdd(key);
    		if(counter.ShowUICount==0)
    			counter.ShowUICount++;
    	}
    }
	
	/**
	 * Java monitors are re-entrant, so calling SetUpdateUI(String) while already holding the lock
	 * is allowed.
	 */
	public void SetUpdateUI(List keys){
    	synchronized(this){
			for(Object key:keys){
				SetUpdateUI((String)key);
			}
    	}
    }
	
	public void SetUpdatePartUI(List keys){
    	synchronized(this){
    		for(Object key:keys){
				String keyvalue=(String)key;
	    		PointOut counter=PartGetAndAdd(keyvalue);
	    		if(counter.ShowUICount==0)
	    			counter.ShowUICount++;
			}
    	}
    }
	
	/**
	 * Example: SetUpdateUI("a") twice, then CheckNeedUpdateUI("a") twice returns true and then
	 * false.
	 */
	public boolean CheckNeedUpdateUI(String key) {
		synchronized (this) {
			PointOut counter = GetAndAdd(key);
			if (counter.ShowUICount > 0) {
				counter.ShowUICount--;
				return true;
			} else {

				if (key.length() == 0)
					Log.w("hkw", "ui更新检测时查找不到UIkey:" + key);

				return false;
			}
		}
	}
	
	public boolean CheckNeedUpdatePartUI(String key) {
		synchronized (this) {
			PointOut counter = PartGetAndAdd(key);
			if (counter.ShowUICount > 0) {
				counter.ShowUICount--;
				return true;
			} else {

				if (key.length() == 0)
					Log.w("hkw", "ui更新检测时查找不到UIkey:" + key);

				return false;
			}
		}
	}
	
    /**
     * Stores a zero counter for a missing key, so checking a key that was never signalled returns
     * false. A null key throws NullPointerException because Hashtable rejects null keys.
     */
    private PointOut GetAndAdd(String key){
		Object obj=pointouts.get(key);
		PointOut tmp=null;
		if(obj==null)
		{
			tmp=new PointOut(key);
			tmp.Key=key;
			pointouts.put(key, tmp);
		}
		else
			tmp=(PointOut)obj;
		
		return tmp;
    }
    
    private PointOut PartGetAndAdd(String key){
		Object obj=partpointouts.get(key);
		PointOut tmp=null;
		if(obj==null)
		{
			tmp=new PointOut(key);
			tmp.Key=key;
			partpointouts.put(key, tmp);
		}
		else
			tmp=(PointOut)obj;
		
		return tmp;
    }
    
    class PointOut{
    	public String Key="";
    	/**
    	 * Since the setters only increment from 0, this count stays at 0 or 1.
    	 */
    	public int ShowUICount=0;
        public PointOut(String key) {   
            Key="";
            ShowUICount=0;
            Key=key;
        } 
    }
}
