/*
 * Parses the GuessYouLike reply: rec_num goes to recNum and each product_list element is mapped by
 * JsonUtil.toBean to a Product appended to products.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Product;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuessYouLikeResponse extends BaseResult{
	public GuessYouLikeResponse()
	{
		super();
	}
	/**
	 * Held as the String read by getString from rec_num; it is not parsed to a number.
	 */
	public String recNum;
	public ArrayList products = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		// Exceptions are printed and swallowed, leaving products partly filled.
		try {
			recNum			= json.getString("rec_num");
			
			JSONArray array = json.getJSONArray("product_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					Product item = (Product) _json.toBean(obj,Product.class);
					products.add(item);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
