/*
 * Parses the QueryUserReceiveMsg reply: rec_num goes into recNum, each msg_list element becomes a
 * Msg in msgs, and every msg_id is joined into msgIds.
 */
package drugstore.protocal.user;

import define.json.JsonUtil;

import drugstore.protocal.base.BaseResult;

import entity.Msg;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUserReceiveMsgResponse extends BaseResult {

	public String recNum;
	public ArrayList<Msg> msgs = new ArrayList<Msg>();
	public String msgIds;

	@Override
	protected void parseBody(JSONObject body) {
		try {
			recNum = body.getString("rec_num");
			JSONArray array = body.getJSONArray("msg_list");
			if(array != null) {
				int size = array.length();
				for (int i = 0; i < size; i++) {
					JSONObject msgObj = array.getJSONObject(i);
					Msg msg = (Msg) new JsonUtil().toBean(msgObj, Msg.class);
					msgs.add(msg);
					// msg_id is read from the raw JSON after the Msg is already added, so ids 5
					// and 9 give "##5;##9;"; a missing msg_id leaves msgs one entry longer than
					// msgIds.
					msgIds = (msgIds == null ? "" : msgIds) + "##"+msgObj.getString("msg_id")+";";
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
