/*
 * Parses the cart-total reply in a fixed order. The points string, the delivery type and the money
 * totals come from the top-level object. Each shop_list entry then becomes a Shop, and its
 * product_list items become Cart objects. The coupon_list entries become UserCoupon objects. All
 * of it runs inside one try, so a JSONException stops parsing and leaves the fields holding
 * whatever was filled before the failure.
 */
package drugstore.protocal.shoppingcart;

import define.json.JsonUtil;

import entity.Cart;
import entity.CartMoney;
import entity.DeliveryType;
import entity.Shop;
import entity.UserCoupon;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import drugstore.protocal.base.BaseResult;

//计算购物车总价
@SuppressWarnings("rawtypes")
public class GetAccountDetailResponse extends BaseResult {
	
	public CartMoney cartMoney;
	
	public String userIntegral;
	
	public DeliveryType deliveryType;
	
	public ArrayList shops = new ArrayList();
	
	/**
	 * Maps a shop id to an ArrayList of Cart. Shops A with two products and B with one give
	 * A→[c1,c2] and B→[c3]. Two shop_list entries with the same id add to one shared list.
	 */
	public HashMap cartsByShopId = new HashMap();
	
	public ArrayList coupons = new ArrayList();
	
	@SuppressWarnings("unchecked")
	@Override
	protected void parseBody(JSONObject json) {
		try {
			
			//用户积分
			userIntegral = json.getString("user_integral");
			
			//配送方式
			JsonUtil jsonUtil = new JsonUtil();
			// DeliveryType and CartMoney are both built from the whole top-level object, not from
			// a nested one.
			deliveryType = (DeliveryType) jsonUtil.toBean(json, DeliveryType.class);
			
			//总价等
			jsonUtil = new JsonUtil();
			cartMoney = (CartMoney) jsonUtil.toBean(json, CartMoney.class);	
			
			JSONArray shopListArr = json.getJSONArray("shop_list");
			if (shopListArr != null) {
				int shopListArrCount = shopListArr.length();
				for (int i = 0 ; i < shopListArrCount ; i ++) {
					
					//店铺
					JSONObject shopJson = shopListArr.getJSONObject(i);
					jsonUtil = new JsonUtil();
					Shop shop = (Shop) jsonUtil.toBean(shopJson, Shop.class);
					shops.add(shop);
					
					//店铺商品
					JSONArray cartArr = shopJson.getJSONArray("product_list");
					if (cartArr != null) {
						int cartArrCount = cartArr.length();
						for (int j = 0 ; j < cartArrCount ; j ++) {
							
							//商品
							JSONObject cartJson = cartArr.getJSONObject(j);
							
							jsonUtil = new JsonUtil();
							Cart cart = (Cart) jsonUtil.toBean(cartJson, Cart.class);
							
							// Each cart gets the enclosing shop's id and name, which replaces any
							// value toBean put there.
							cart.setShop_id(shop.getShop_id());
							cart.setShop_name(shop.getShop_name());
							
							if (!cartsByShopId.containsKey(shop.getShop_id())) {
								ArrayList orderShop = new ArrayList();
								orderShop.add(cart);
								cartsByShopId.put(shop.getShop_id(),orderShop);
							} else {
								ArrayList orderShop = (ArrayList) cartsByShopId.get(shop.getShop_id());
								orderShop.add(cart);
								cartsByShopId.put(shop.getShop_id(),orderShop);
							}
							
						}//商品循环完成
					}
				}//店铺循环完成
			}
			
			// Coupons are parsed only after every shop loop finishes, so a failure inside
			// shop_list leaves coupons empty.
			JSONArray couponListArr = json.getJSONArray("coupon_list");
			if (couponListArr != null) {
				
				int couponListArrCount = couponListArr.length();
				for (int i = 0 ; i < couponListArrCount ; i ++) {
					
					//优惠券
					JSONObject couponJson = couponListArr.getJSONObject(i);
					jsonUtil = new JsonUtil();
					UserCoupon coupon = (UserCoupon) jsonUtil.toBean(couponJson, UserCoupon.class);
					coupons.add(coupon);
					
				}//优惠券循环完毕
				
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
}
