/*
 * Holds product search criteria: a search word, up to three nested type ids, and a display mode,
 * with JSON round-tripping through toJson and fromJson. A fresh object searches "@All" with every
 * type id set to "-1". getLeafTypeId picks the most specific type id that is set.
 */
package com.ralrinia.drugstore.common;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SearchParams {
	private String searchWord;
	private String mainTypeId;
	private String subTypeId;
	private String thirdTypeId;
	private String lastUpdated;
	// 列表显示方式：0两列，1单列
	private int displayMode = 0;
	
	/**
	 * "-1" marks a type level as unset, as getLeafTypeId reads it.
	 */
	public SearchParams(){
		searchWord = "@All";
		mainTypeId = "-1";
		subTypeId = "-1";
		thirdTypeId = "-1";
		lastUpdated = "";
	}	
	
	@SuppressLint("SimpleDateFormat")
	public void refreshTimestamp(){
		SimpleDateFormat sdf = new SimpleDateFormat("");
		lastUpdated = sdf.format(new Date(System.currentTimeMillis()));
	}
	
	public void setSearchWord(String param){
		searchWord = param;
	}
	
	public String getSearchWord(){
		return searchWord;
	}
	
	public void setMainTypeId(String param){
		mainTypeId = param;
	}
	
	public String getMainTypeId(){
		return mainTypeId;
	}
	
	public void setSubTypeId(String param){
		subTypeId = param;
	}
	
	public String getSubTypeId(){
		return subTypeId;
	}
	
	public void setThirdTypeId(String param){
		thirdTypeId = param;
	}

	public int getDisplayMode(){
		return displayMode;
	}
	/**
	 * Null fields are left out of the JSON.
	 */
	public String toJson(){
		JSONObject jsonObject = new JSONObject();
		
		try {
			if (searchWord != null) {
				jsonObject.put("SearchWord", searchWord);
			}
			if (mainTypeId != null) {
				jsonObject.put("MainTypeId", mainTypeId);
			}
			
			if (subTypeId != null) {
				jsonObject.put("SubTypeId", subTypeId);
			}
			if (thirdTypeId != null) {
				jsonObject.put("ThirdTypeId", thirdTypeId);
			}
			if (lastUpdated != null) {
				jsonObject.put("", lastUpdated);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}
	
	/**
	 * Only keys that are present overwrite fields. On a parse or read error, fields already
	 * assigned keep their new values and the rest stay as they were.
	 */
	public void fromJson(String jsonStr){
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			if (jsonObject.has("SearchWord")) {
				searchWord = jsonObject.getString("SearchWord");
			}
			if (jsonObject.has("MainTypeId")) {
				mainTypeId = jsonObject.getString("MainTypeId");
			}	
			if (jsonObject.has("SubTypeId")) {
				subTypeId = jsonObject.getString("SubTypeId");
			}
			if (jsonObject.has("ThirdTypeId")) {
				thirdTypeId = jsonObject.getString("ThirdTypeId");
			}
			if (jsonObject.has("")) {
				lastUpdated = jsonObject.getString("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * A type id counts as set when it is non-null, non-empty and not "-1". The main id is returned
	 * as is, even when it is unset. For example, third "-1", sub "12" and main "3" give "12".
	 */
	public String getLeafTypeId(){
		String leafTypeId;
		if (thirdTypeId != null && !thirdTypeId.equals("") && !thirdTypeId.equals("-1")) {
			leafTypeId = thirdTypeId;
		}else if (subTypeId != null && !subTypeId.equals("") && !subTypeId.equals("-1")) {
			leafTypeId = subTypeId;	
		}else {
			leafTypeId = mainTypeId;
		}
		return leafTypeId;
	}
}
