/*
 * Parses the GetProductSku reply: rec_num into recNum and each sku_list element mapped by
 * JsonUtil.toBean to a Sku appended to skus.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Sku;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetProductSkuResponse extends BaseResult{
	public GetProductSkuResponse()
	{
		super();
	}
	
	/**记录数*/
	public String recNum;
	/**SKU集合*/
	public ArrayList skus = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// Failures are printed and swallowed; skus keeps every Sku added before the failing
		// element, and recNum may be set while skus is empty.
		try {
			
			recNum				= json.getString("rec_num");
			JSONArray array = json.getJSONArray("sku_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					Sku sku = (Sku) _json.toBean(obj,Sku.class);
					skus.add(sku);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
