/*
 * Parses the GetProductAlbum reply: rec_num goes to recNum and each pic_list element becomes a
 * ProductAlbum via JsonUtil.toBean, appended to albums in order.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.ProductAlbum;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetProductAlbumResponse extends BaseResult{
	public GetProductAlbumResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**产品相册*/
	public ArrayList albums = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// Any exception here is printed and swallowed, so a bad third element leaves albums
		// holding the first two and the call still returns normally.
		try {
			
			recNum		= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("pic_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					ProductAlbum album = (ProductAlbum) _json.toBean(obj,ProductAlbum.class);
					albums.add(album);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
