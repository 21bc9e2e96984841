/*
 * Reply type for UserModify, whose parseBody reads nothing from the body.
 */
package drugstore.protocal.user;

import drugstore.protocal.base.BaseResult;

import org.json.JSONObject;

public class UserModifyResponse extends BaseResult{

	@Override
	protected void parseBody(JSONObject body) {
	}

}
