/*
 * JsonUtil maps the whole QueryUserShop reply body onto a UserShop, and the result replaces the
 * default shop created with the response.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.UserShop;

import org.json.JSONObject;

public class QueryUserShopResponse extends BaseResult {

	public UserShop shop = new UserShop();
	@Override
	protected void parseBody(JSONObject body) {
		shop = (UserShop) new JsonUtil().toBean(body, UserShop.class);
	}
}
