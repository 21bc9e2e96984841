/*
 * Base for each protocol request. A subclass supplies its service key and creates its result
 * object, and toRequestString produces the JSON text that is sent. The envelope has three members,
 * key, header and body; body is the entity converted by JsonUtil, or an empty object when the
 * entity is null.
 */
package drugstore.protocal.base;

import define.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
	private BaseResult result;
	
	/**
	 * createResult runs inside the base constructor, before any subclass field initializers run,
	 * so implementations must not rely on the subclass's instance fields.
	 */
	public BaseRequest() {
		result = this.createResult();
	}
	private JSONObject bodyToJson(BaseEntity baseEntity) {
		if (baseEntity != null) {
			JsonUtil util = new JsonUtil();
			JSONObject jsonObject = util.fromBean(baseEntity);
			return jsonObject;
		}
		return new JSONObject();
	}

	private JSONObject wrapRequest(String key, JSONObject header, JSONObject body) {
		JSONObject rootObj = new JSONObject();
		try {
			rootObj.put("key", key);
			rootObj.put("header", header);
			rootObj.put("body", body);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rootObj;
	}

	protected abstract String getServiceKey();
	protected abstract BaseResult createResult();
	public BaseResult getResult() {
		return result;
	}
	
	public String toRequestString(JSONObject header, BaseEntity baseEntity) {
		JSONObject root = wrapRequest(this.getServiceKey(), header, this.bodyToJson(baseEntity));
		return root.toString();
	}
}
