/*
 * JsonUtil maps the whole GetMsgDetail reply body onto a Msg, not a nested object, and the result
 * replaces the default Msg created with the response.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.Msg;

import org.json.JSONObject;

public class GetMsgDetailResponse extends BaseResult {
   public Msg msg = new Msg();

    @Override
    protected void parseBody(JSONObject body) {
        msg = (Msg) new JsonUtil().toBean(body, Msg.class);
    }

}
