/*
 * Parses the GetProductInfo reply: the whole top-level body is mapped to product, and gift_list
 * elements carrying product_gift_id become ProductGift entries in gifts.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Product;
import entity.ProductGift;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetProductInfoResponse extends BaseResult{
	public GetProductInfoResponse()
	{
		super();
	}
	
	/**商品信息*/
	public Product product = new Product();
	/**赠品列表*/
	public ArrayList gifts = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// This runs outside the try, so an exception thrown by toBean here leaves parseBody and
		// gifts is never read.
		product				= (Product) new JsonUtil().toBean(json,Product.class);
		try {
			JSONArray array = json.getJSONArray("gift_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JSONObject obj = (JSONObject) array.get(i);
					// Entries without product_gift_id are skipped: [{"product_gift_id":7},{}]
					// yields one gift.
					if (!obj.has("product_gift_id")) {
						continue;
					}
					ProductGift gift = (ProductGift) new JsonUtil().toBean(obj,ProductGift.class);
					gifts.add(gift);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
