/*
 * Holds static entry points for the eight cart services. Each method builds a fresh protocol
 * object, passes it with the caller's entity to HttpManager.send, and casts the result to the
 * matching response class. No state is kept between calls, so the methods can run in any order and
 * no protocol instance is shared. Each cast succeeds only when send returns that response type or
 * null; any other type throws ClassCastException to the caller.
 */
package drugstore.protocal.shoppingcart;

import drugstore.protocal.HttpManager;
import drugstore.protocal.shoppingcart.entity.AddToCartEntity;
import drugstore.protocal.shoppingcart.entity.DeleteCartEntity;
import drugstore.protocal.shoppingcart.entity.GetAccountDetailEntity;
import drugstore.protocal.shoppingcart.entity.GetCartProductListEntity;
import drugstore.protocal.shoppingcart.entity.GetCartProductsCountEntity;
import drugstore.protocal.shoppingcart.entity.GetEnableDeliveryTypeEntity;
import drugstore.protocal.shoppingcart.entity.IsPostOfOrderEntity;
import drugstore.protocal.shoppingcart.entity.UpdateCartCountEntity;

public class ShoppingCartApi {
	
	/**
	 * 添加商品到购物车
	 * @param http
	 * @param AddToCartEntity
	 * @return
	 */
	public static AddToCartResponse addToCart(HttpManager http,AddToCartEntity AddToCartEntity) {
		AddToCartProtocol AddToCartProtocol = new AddToCartProtocol();
		// AddToCartResponse reads nothing from the body, so the caller sees only what BaseResult
		// itself carries.
		AddToCartResponse response = (AddToCartResponse) http.send(AddToCartProtocol, AddToCartEntity);
		return response;
	}
	
	/**
	 * 删除购物车商品
	 * @param http
	 * @param DeleteCartEntity
	 * @return
	 */
	public static DeleteCartResponse deleteCart(HttpManager http,DeleteCartEntity DeleteCartEntity) {
		DeleteCartProtocol DeleteCartProtocol = new DeleteCartProtocol();
		// DeleteCartResponse also parses no body fields.
		DeleteCartResponse response = (DeleteCartResponse) http.send(DeleteCartProtocol, DeleteCartEntity);
		return response;
	}
	
	/**
	 * 计算购物车总价
	 * @param http
	 * @param GetAccountDetailEntity
	 * @return
	 */
	public static GetAccountDetailResponse getAccountDetail(HttpManager http,GetAccountDetailEntity GetAccountDetailEntity) {
		GetAccountDetailProtocol GetAccountDetailProtocol = new GetAccountDetailProtocol();
		// The returned response fills userIntegral, deliveryType, cartMoney, shops, cartsByShopId
		// and coupons, unless parsing stopped early on a JSONException.
		GetAccountDetailResponse response = (GetAccountDetailResponse) http.send(GetAccountDetailProtocol, GetAccountDetailEntity);
		return response;
	}
	
	/**
	 * 获取购物车商品列表
	 * @param http
	 * @param GetCartProductListEntity
	 * @return
	 */
	public static GetCartProductListResponse getCartProductList(HttpManager http,GetCartProductListEntity GetCartProductListEntity) {
		GetCartProductListProtocol GetCartProductListProtocol = new GetCartProductListProtocol();
		// The returned carts list is flat across shops, so callers group by each Cart's shop_id if
		// they need per-shop lists.
		GetCartProductListResponse response = (GetCartProductListResponse) http.send(GetCartProductListProtocol, GetCartProductListEntity);
		return response;
	}
	
	/**
	 * 查询购物车商品总数
	 * @param http
	 * @param GetCartProductsCountEntity
	 * @return
	 */
	public static GetCartProductsCountResponse getCartProductsCount(HttpManager http,GetCartProductsCountEntity GetCartProductsCountEntity) {
		GetCartProductsCountProtocol GetCartProductsCountProtocol = new GetCartProductsCountProtocol();
		// The count comes back as the string recNum, which is null when the reply lacked rec_num.
		GetCartProductsCountResponse response = (GetCartProductsCountResponse) http.send(GetCartProductsCountProtocol, GetCartProductsCountEntity);
		return response;
	}
	
	/**
	 * 获取可用配送方式
	 * @param http
	 * @param GetEnableDeliveryTypeEntity
	 * @return
	 */
	public static GetEnableDeliveryTypeResponse getEnableDeliveryType(HttpManager http,GetEnableDeliveryTypeEntity GetEnableDeliveryTypeEntity) {
		GetEnableDeliveryTypeProtocol GetEnableDeliveryTypeProtocol = new GetEnableDeliveryTypeProtocol();
		// deliveryType in the returned response is built from the top-level reply object.
		GetEnableDeliveryTypeResponse response = (GetEnableDeliveryTypeResponse) http.send(GetEnableDeliveryTypeProtocol, GetEnableDeliveryTypeEntity);
		return response;
	}
	
	/**
	 * 上传商品是否已提交订单
	 * @param http
	 * @param IsPostOfOrderEntity
	 * @return
	 */
	public static IsPostOfOrderResponse isPostOfOrder(HttpManager http,IsPostOfOrderEntity IsPostOfOrderEntity) {
		IsPostOfOrderProtocol IsPostOfOrderProtocol = new IsPostOfOrderProtocol();
		// The entity's cart_id is a JSONArray, normally filled through setCart_id from a list of
		// ids. The response parses no body fields.
		IsPostOfOrderResponse response = (IsPostOfOrderResponse) http.send(IsPostOfOrderProtocol, IsPostOfOrderEntity);
		return response;
	}
	
	/**
	 * 修改购物车中商品数量
	 * @param http
	 * @param UpdateCartCountEntity
	 * @return
	 */
	public static UpdateCartCountResponse updateCartCount(HttpManager http,UpdateCartCountEntity UpdateCartCountEntity) {
		UpdateCartCountProtocol UpdateCartCountProtocol = new UpdateCartCountProtocol();
		// UpdateCartCountResponse reads nothing from the body, so only the result of send itself
		// reaches the caller.
		UpdateCartCountResponse response = (UpdateCartCountResponse) http.send(UpdateCartCountProtocol, UpdateCartCountEntity);
		return response;
	}
	
}
