package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Weibo SDK (a sign-in service, not served by any registry): a user read from the
 * users/show reply JSON; only the fields the project reads. A reply that is not JSON gives null.
 */
public class User {
	public String name;
	public String gender;
	public String avatar_large;

	public static User parse(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			User user = new User();
			user.name = obj.optString("name", "");
			user.gender = obj.optString("gender", "");
			user.avatar_large = obj.optString("avatar_large", "");
			return user;
		} catch (JSONException e) {
			return null;
		}
	}
}
