/*
 * JsonUtil maps the whole UserLogin reply body onto a User, and the result replaces the default
 * User created with the response.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.User;

import org.json.JSONObject;

public class UserLoginResponse extends BaseResult{

	public User user  = new User();
	@Override
	protected void parseBody(JSONObject body) {
		user  = (User)new JsonUtil().toBean(body, User.class);
	}

}
