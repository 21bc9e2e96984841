/*
 * Flattens the cart-list reply into one list. Every product in every shop's product_list becomes a
 * Cart, in shop order and then product order, stamped with that shop's shop_id and shop_name. A
 * JSONException, such as a shop without shop_id, stops parsing and leaves carts with only the
 * items already added.
 */
package drugstore.protocal.shoppingcart;

import define.json.JsonUtil;

import entity.Cart;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//获取购物车商品列表
@SuppressWarnings("rawtypes")
public class GetCartProductListResponse extends BaseResult {
	
	/**
	 * Holds one flat list, so shop grouping survives only in each Cart's shop fields. Shops A
	 * [p1,p2] and B [p3] give [p1,p2,p3].
	 */
	public ArrayList carts = new ArrayList();
	
	@SuppressWarnings("unchecked")
	@Override
	protected void parseBody(JSONObject json) {
		try {
			JSONArray shopListArr = json.getJSONArray("shop_list");
			if (shopListArr != null) {
				int shopListArrCount = shopListArr.length();
				for (int i = 0 ; i < shopListArrCount ; i ++) {
					
					JSONObject shopItem = shopListArr.getJSONObject(i);
					String shopId = shopItem.getString("shop_id");
					String shopName = shopItem.getString("shop_name");
					
					JSONArray productListArr = shopItem.getJSONArray("product_list");
					if (productListArr != null) {
						int productListArrCount = productListArr.length();
						for (int j = 0 ; j < productListArrCount ; j ++) {
							
							//商品
							JSONObject cartJson = productListArr.getJSONObject(j);
							
							JsonUtil jsonUtil = new JsonUtil();
							Cart cart = (Cart) jsonUtil.toBean(cartJson, Cart.class);
							
							cart.setShop_id(shopId);
							cart.setShop_name(shopName);
							
							carts.add(cart);
							
						}//商品循环完成
					}
					
				}//店铺循环结束
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
