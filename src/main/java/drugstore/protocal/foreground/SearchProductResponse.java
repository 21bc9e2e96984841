/*
 * Parses the SearchProduct reply into type, brand and product lists plus four string fields. Steps
 * run in a fixed order inside one try: type_list into types, brand_list into brands, then
 * spliter_words, analyzer_words, has_drug and rec_num, and finally product_list into products.
 * Each list element is mapped by JsonUtil.toBean to its bean class.
 */
package drugstore.protocal.foreground;

import drugstore.protocal.base.BaseResult;

import define.json.JsonUtil;

import entity.Brand;
import entity.Product;
import entity.ProductType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchProductResponse extends BaseResult{
	public SearchProductResponse()
	{
		super();
	}
	
	/**分类列表*/
	public ArrayList types = new ArrayList();
	/**品牌列表*/
	public ArrayList brands = new ArrayList();
	/**分割词*/
	public String spliterWords;
	/**分析词*/
	public String analyzerWords;
	/**has_drug 标记*/
	public String hasDrug;
	/**记录数*/
	public String recNum;
	/**商品列表*/
	public ArrayList products = new ArrayList();
	
	@Override
	protected void parseBody(JSONObject json) {
		
		// Because everything shares one try, the first missing key ends parsing: without
		// brand_list, types is filled but brands, the four strings and products stay empty or
		// null.
		try {
			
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
			array = json.getJSONArray("brand_list");
			if(array!=null){
				int length = array.length();
				for (int i = 0; i < length; i++) {
					JsonUtil _json = new JsonUtil();
					JSONObject obj = array.getJSONObject(i);
					
					Brand brand = (Brand) _json.toBean(obj,Brand.class);
					brands.add(brand);
				}
			}
			spliterWords	= json.getString("spliter_words");
			analyzerWords	= json.getString("analyzer_words");
			hasDrug			= json.getString("has_drug");
			recNum			= json.getString("rec_num");
		
			array = json.getJSONArray("product_list");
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
