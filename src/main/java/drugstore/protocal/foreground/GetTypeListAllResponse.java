/*
 * Parses the GetTypeListAll reply: rec_num goes to recNum and each type_list element is mapped by
 * JsonUtil.toBean to a ProductType appended to types.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.ProductType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTypeListAllResponse extends BaseResult{
	public GetTypeListAllResponse()
	{
		super();
		
	}
	
	/**记录数*/
	public String recNum;
	/**分类集合*/
	public ArrayList types = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// A missing key or a failing element is printed and swallowed; types keeps the entries
		// mapped before it, in server order.
		try {
			
			recNum			= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("type_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					ProductType type = (ProductType) _json.toBean(obj,ProductType.class);
					types.add(type);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
