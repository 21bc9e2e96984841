/*
 * Parses a server reply shaped as key, header and body into public fields, and leaves the body to
 * subclasses. code starts at -10000, meaning no valid header has been parsed yet.
 * header.ret_result supplies ret_code and ret_msg, and token_id is read only when present.
 */
package drugstore.protocal.base;

import android.util.Log;

import drugstore.protocal.Config;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResult {
	public String key;
	public int code = -10000;
	public String message;
	public String tokenId;

	private void parseKey(JSONObject root) {
		try {
			key = root.getString("key");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Reads the token before ret_result, so a header without ret_result still yields a token,
	 * while code and message stay unchanged.
	 */
	private void parseHeader(JSONObject header) {
		try{
			if (header.has("token_id"))
				tokenId = header.getString("token_id");
			JSONObject retInfo = header.getJSONObject("ret_result");
			code = retInfo.getInt("ret_code");
			message = retInfo.getString("ret_msg");
		}catch (JSONException e) {
			e.printStackTrace();
		} 
	}

	protected abstract void parseBody(JSONObject body);
	
	/**
	 * A null input sets code -10000 and a server-error message. Malformed JSON or a missing header
	 * is caught, leaving the fields as they were. parseBody runs only when code is 0, so
	 * subclasses only ever parse successful bodies.
	 */
	public void parse(String result) {
		try {
			if (result == null) {
				message = "访问服务器出错";
				code = -10000;
			} else {
				JSONObject obj = new JSONObject(result);
				parseKey(obj);
				parseHeader(obj.getJSONObject("header"));
				if (code == 0)
					parseBody(obj.getJSONObject("body"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		if (Config.debug) Log.d("HttpPostResult", "HttpPostResult " + this.toString());
	}
	
	@Override
	public String toString() {
		return "key= " + key + ", ret_code= " + code + ", ret_msg= " + message + ", token_id= " + tokenId;
	}
}
