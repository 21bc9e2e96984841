/*
 * Parses the GetDoseMsg reply: rec_num is stored in recNum and each msg_list element is mapped by
 * JsonUtil.toBean into a DoseMsg appended to doseMsgs.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.DoseMsg;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDoseMsgResponse extends BaseResult{
	public GetDoseMsgResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**用药提醒消息集合*/
	public ArrayList doseMsgs = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// A missing rec_num or msg_list raises JSONException, which is printed and swallowed;
		// elements mapped before a failure stay in doseMsgs.
		try {
			
			recNum			= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("msg_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					DoseMsg msg = (DoseMsg) _json.toBean(obj,DoseMsg.class);
					doseMsgs.add(msg);
				}
			}
		} catch (JSONException e) {
		
			e.printStackTrace();
		}
	}
}
