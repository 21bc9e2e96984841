/*
 * Process-wide map from string keys to BaseResult objects, reached through a single instance
 * created on first use. Tasks use it to reuse a response or hand one over between executions.
 */
package com.ralrinia.drugstore.page;

import drugstore.protocal.base.BaseResult;

import java.util.HashMap;

public class CacheManager {
	
	private HashMap map = new HashMap();
	
	private static CacheManager instance = null;

	private CacheManager(){
		
	}
	
	public static CacheManager getInstance(){
		if(instance == null){
			instance =  new CacheManager();
		}
		return instance;
	}
	
	public BaseResult get(String key){
		if(map.containsKey(key)){
			return (BaseResult)map.get(key);
		}
		return null;
	}
	
	/**
	 * Replaces any earlier entry under the same key.
	 */
	public void put(String key,BaseResult result){
		map.put(key, result);
	}
	
	public BaseResult remove(String key){
		if(map.containsKey(key)){
			return (BaseResult)map.remove(key);
		}
		return null;
	}
	
}
