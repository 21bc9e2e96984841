/*
 * Holds the client fields sent as the header of every request and serializes them with toJson.
 * Token, user id, device number, software version and IP can be set; platform, OS release and
 * device model come from the running system on each call, and push_id is always empty. Fields
 * start as empty strings, with user id "0".
 */
package drugstore.protocal.base;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHeader {
	private String tokenId = "";
	private String userId = "0";
	private String sessionKey = "";
	
	private String deviceId = "";
	private String devNo = "";
	private String channel = "";
	private String softVer = "";
	private String appId = "";
	private String ipAddr = "";
	
	public RequestHeader() {
		
	}
	
	/**
	 * Builds a new object on each call, so a field changed later only affects requests built after
	 * the change.
	 */
	public JSONObject toJson() {
		JSONObject jObj = new JSONObject();
		try {
			jObj.put("token_id", getTokenId());
			jObj.put("user_id", getUserId());
			jObj.put("dev_plat", "ANDROID");
			jObj.put("dev_ver", android.os.Build.VERSION.RELEASE);
			jObj.put("dev_no", getDevNo());
			jObj.put("dev_model", android.os.Build.MODEL);
			jObj.put("soft_ver", getSoftVer());
			jObj.put("push_id", "");
			jObj.put("ip_addr", ipAddr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jObj;
	}
	
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	
	public String getTokenId() {
		return this.tokenId;
	}
	
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public void setDevNo(String devNo) {
		this.devNo = devNo;
	}
	
	public String getDevNo() {
		return this.devNo;
	}
	
	public void setSoftVer(String version) {
		this.softVer = version;
	}
	
	public String getSoftVer() {
		return this.softVer;
	}
	
	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}
	
	public String getIpAddr() {
		return this.ipAddr;
	}
	
}
