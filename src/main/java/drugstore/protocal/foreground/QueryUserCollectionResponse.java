/*
 * Parses the QueryUserCollection reply: rec_num goes to recNum and each collect_list element is
 * mapped by JsonUtil.toBean to a Collection appended to collections.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Collection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryUserCollectionResponse extends BaseResult{
	public QueryUserCollectionResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**收藏集合*/
	public ArrayList collections = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// Every exception is printed and swallowed; with an empty collect_list the loop runs zero
		// times and collections stays empty.
		try {
			
			recNum			= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("collect_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					// Collection here is entity.Collection, not java.util.Collection.
					Collection collection = (Collection) _json.toBean(obj,Collection.class);
					collections.add(collection);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
