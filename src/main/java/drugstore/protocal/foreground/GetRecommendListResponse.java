/*
 * Parses the GetRecommendList reply: each recommend_list element becomes a Recommend appended to
 * recommends and also filed under its rp_id in recommendsByRpId, with recNum taken from rec_num.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Recommend;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetRecommendListResponse extends BaseResult{
	public GetRecommendListResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**推荐项*/
	public ArrayList recommends = new ArrayList();
	
	/**按rp_id分组的推荐项集合*/
	public HashMap recommendsByRpId = new HashMap();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		try {
			
			recNum				= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("recommend_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					Recommend recommend = (Recommend) _json.toBean(obj,Recommend.class);
					recommends.add(recommend);
					
					// Groups keep list order, matching keys by equals: rp_ids 1, 2, 1 give {1:
					// [first, third], 2: [second]}.
					if(recommendsByRpId.containsKey(recommend.getRp_id())){
						((ArrayList)recommendsByRpId.get(recommend.getRp_id())).add(recommend);
					}else{
						ArrayList items = new ArrayList();
						items.add(recommend);
						recommendsByRpId.put(recommend.getRp_id(), items);
					}
				}
			}
		} catch (Exception e) {
			// Exceptions are printed and swallowed; both collections keep what was added before
			// the failure.
			e.printStackTrace();
		}
	}
}
