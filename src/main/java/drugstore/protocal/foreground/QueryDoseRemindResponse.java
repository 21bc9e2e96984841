package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.DoseRemind;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**用药提醒信息*/
public class QueryDoseRemindResponse extends BaseResult{
	public QueryDoseRemindResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**提醒集合*/
	public ArrayList reminds = new ArrayList();
	
	/**用药时间集合，按提醒ID索引*/
	public HashMap doseTimes = new HashMap();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		try {
			
			recNum			= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("remind_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					// Added before dose_time is read; a missing dose_time gives this remind
					// an empty doseTimes entry.
					DoseRemind remind = (DoseRemind) _json.toBean(obj,DoseRemind.class);
					reminds.add(remind);
					
					JSONArray c_array = obj.optJSONArray("dose_time");
					ArrayList times = new ArrayList();
					if(c_array!=null){
						int c_length = c_array.length();
						for (int j = 0; j < c_length; j++) {
							// Non-string elements are taken in their string form;
							// quote marks are stripped, so "\"08:00\"" becomes 08:00.
							String time = c_array.optString(j).replace("\"", "");
							times.add(time);
						}
					}
					// A repeated remind id replaces the earlier times list, while reminds keeps
					// both.
					doseTimes.put(remind.getDose_remind_id(), times);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
