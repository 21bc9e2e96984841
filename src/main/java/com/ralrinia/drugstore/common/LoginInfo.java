/*
 * Holds a mobile number and a verify code, and converts them to and from a JSON string under the
 * keys MobileNum and Code.
 */
package com.ralrinia.drugstore.common;

import org.json.JSONObject;

public class LoginInfo {
	private String mobileNum = "";		// mobile number
	private String code = "";			// user verify code
		
	public String getMobileNum() {
		return mobileNum;
	}
	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * Both fields start as empty strings, so both keys appear unless a setter stored null. JSON
	 * errors are only printed.
	 */
	public String toJson(){
		JSONObject jsonObject = new JSONObject();
		
		try {
			if (mobileNum != null) {
				jsonObject.put("MobileNum", mobileNum);
			}
			if (code != null) {
				jsonObject.put("Code", code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return jsonObject.toString();
	}
	/**
	 * Keys missing from the input leave the current values in place. Unparseable input is logged
	 * and changes nothing.
	 */
	public void fromJson(String jsonStr){
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			if (jsonObject.has("MobileNum")) {
				mobileNum = jsonObject.getString("MobileNum");
			}
			if (jsonObject.has("Code")) {
				code = jsonObject.getString("Code");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
