/*
 * Parses the GetProductComments reply: rec_num into recNum, then each comment_list element mapped
 * by JsonUtil.toBean to a ProductComment and appended to comments.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.ProductComment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetProductCommentsResponse extends BaseResult{
	public GetProductCommentsResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**评论集合*/
	public ArrayList comments = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// Every exception is printed and swallowed; a missing comment_list leaves recNum set but
		// comments empty, and parseBody still returns normally.
		try {
			
			recNum				= json.getString("rec_num");
			JSONArray array = json.getJSONArray("comment_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					ProductComment comment = (ProductComment) _json.toBean(obj,ProductComment.class);
					comments.add(comment);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
