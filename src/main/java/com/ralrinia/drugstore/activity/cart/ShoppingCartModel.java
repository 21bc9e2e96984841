/*
 * Gathers checkout state: the cart account response, the receive-address response, VIP card info,
 * the chosen coupon, the address id and the delivery option. setCartData copies the response's
 * shops and carts-by-shop map into public fields, so a cart is reached by shop position and then
 * item position. Delivery options use type codes 0 to 4, the same indexes as deliveryLabels;
 * isDeliveryAllowed and getDeliveryFee read the matching fields of the response's DeliveryType.
 * Several fields are public, so callers can also change them without going through the setters.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.order.GetVipCardInfoResponse;
import drugstore.protocal.shoppingcart.GetAccountDetailResponse;
import drugstore.protocal.user.QueryReceiveAddrResponse;

import entity.Address;
import entity.Cart;
import entity.CartMoney;
import entity.DeliveryType;
import entity.Shop;
import entity.UserCoupon;

import java.util.ArrayList;
import java.util.HashMap;

public class ShoppingCartModel extends Notifier {
    /**
     * Indexed by the delivery type codes listed at isDeliveryAllowed, with index 0 meaning nothing
     * chosen.
     */
    private static final String[] deliveryLabels = {"请选择", "普通快递", "EMS", "货到付款", "加急件"};

    public QueryReceiveAddrResponse userData;

    public GetAccountDetailResponse cartData;

    public GetVipCardInfoResponse cartActions;

    public UserCoupon selectedCoupon;

    /**
     * Starts at 1, the express code; getDeliveryLabel resets it to 0 when given a bad index.
     */
    private int selectedDelivery = 1;
    public String addressId = "";//用于判断收货地址的id

    public ArrayList shops = new ArrayList();
    public HashMap cartsByShop = new HashMap();

    /**
     * Finds the shop at sectionIndex, then its carts by shop id; null when the shop or its list is
     * missing. itemIndex is passed to get without a range check.
     */
    public Cart getCart(int sectionIndex, int itemIndex) {
        Cart retVal = null;
        Shop shop = getShop(sectionIndex);

        if (shop != null && cartsByShop.containsKey(shop.getShop_id())) {
            ArrayList carts = (ArrayList) cartsByShop.get(shop.getShop_id());
            if (carts != null)
                retVal = (Cart) carts.get(itemIndex);
        }

        return retVal;
    }

    public Shop getShop(int position) {
        Shop retVal = null;

        // Positions at or past getShopCount give null.
        if (position < getShopCount())
            retVal = (Shop) shops.get(position);

        return retVal;
    }

    public ArrayList getAddressList() {
        ArrayList addressList = new ArrayList();

        if (userData != null && userData.addrList != null)
            addressList = userData.addrList;

        return addressList;
    }

    public void setCartActions(GetVipCardInfoResponse cartActions) {
        this.cartActions = cartActions;
    }

    /**
     * Shops and the carts map are replaced only when the response has them, so a null response, or
     * one lacking them, leaves the earlier values in place. When coupons exist, the first one
     * becomes the selected coupon and overrides any earlier setCoupon choice.
     */
    public void setCartData(GetAccountDetailResponse cartData) {
        this.cartData = cartData;

        if (this.cartData != null && this.cartData.shops != null)
            this.shops = this.cartData.shops;

        if (this.cartData != null && this.cartData.cartsByShopId != null)
            this.cartsByShop = this.cartData.cartsByShopId;

        if (this.cartData != null && this.cartData.coupons != null && this.cartData.coupons.size() > 0) {
            this.selectedCoupon = (UserCoupon) this.cartData.coupons.get(0);
        }
    }

    public void setUserData(QueryReceiveAddrResponse userData) {
        this.userData = userData;
    }

    /**
     * Writes into the cart response itself, so the call does nothing before setCartData, and
     * getDeliveryType then reads back the new value.
     */
    public void setDeliveryType(DeliveryType deliveryType) {
        if (this.cartData != null)
            this.cartData.deliveryType = deliveryType;
    }

    public void setCoupon(UserCoupon coupon) {
        this.selectedCoupon = coupon;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getCartCount(int position) {
        Shop shop = getShop(position);
        if (shop != null && cartsByShop.containsKey(shop.getShop_id())) {
            ArrayList carts = (ArrayList) cartsByShop.get(shop.getShop_id());
            if (carts != null)
                return carts.size();
        }
        return 0;
    }

    /**
     * Scans the address list for a receive_addr_id equal to addressId; a null or empty id, a
     * missing list or no match all give null.
     */
    public Address getSelectedAddress() {
        Address address = null;

        if (addressId != null && !addressId.equals("")) {
            if (userData != null && userData.addrList != null) {
                int addressCount = userData.addrList.size();
                for (int i = 0; i < addressCount; i++) {
                    address = (Address) userData.addrList.get(i);
                    if (addressId.equals(address.getReceive_addr_id()))
                        return address;
                }
            }
        }

        return null;
    }

    public int getShopCount() {
        return (shops != null) ? shops.size() : 0;
    }

    public void setSelectedDelivery(int selectedDelivery) {
        this.selectedDelivery = selectedDelivery;
    }

    public DeliveryType getDeliveryType() {
        return cartData != null ? cartData.deliveryType : null;
    }

    // type: 0 not selected, 1 express, 2 EMS, 3 cash on delivery, 4 urgent
    public boolean isDeliveryAllowed(int type) {
        // Type 0 is allowed whenever delivery data exists, and codes 1 to 4 need their allow field
        // to parse to 1. Any other code keeps -1 and is refused, and with no DeliveryType every
        // type is refused.
        boolean allowed = false;

        DeliveryType deliveryType = getDeliveryType();
        if (deliveryType != null) {
            int allowedValue = -1;
            if (type == 1)
                allowedValue = NumberUtils.parseInt(deliveryType.getExpress_allow());
            else if (type == 2)
                allowedValue = NumberUtils.parseInt(deliveryType.getEms_allow());
            else if (type == 3)
                allowedValue = NumberUtils.parseInt(deliveryType.getCod_allow());
            else if (type == 4)
                allowedValue = NumberUtils.parseInt(deliveryType.getUrgent_allow());
            else if (type == 0)  //如果没有选择送货方式
                allowedValue = 1;

            if (allowedValue == 1)
                allowed = true;
        }

        return allowed;
    }

    /**
     * The money field is parsed for codes 1 to 4; code 0, unknown codes or missing data give 0.0.
     */
    public float getDeliveryFee(int type) {
        float fee = 0.0f;

        DeliveryType deliveryType = getDeliveryType();
        if (deliveryType != null) {
            if (type == 1)
                fee = NumberUtils.parseFloat(deliveryType.getExpress_money());
            else if (type == 2)
                fee = NumberUtils.parseFloat(deliveryType.getEms_money());
            else if (type == 3)
                fee = NumberUtils.parseFloat(deliveryType.getCod_money());
            else if (type == 4)
                fee = NumberUtils.parseFloat(deliveryType.getUrgent_money());
        }

        return fee;
    }

    /**
     * Parses userIntegral from the cart response, or returns 0 when there is no response.
     */
    public int getCartTotal() {
        return this.cartData != null ? NumberUtils.parseInt(this.cartData.userIntegral) : 0;
    }

    public CartMoney getCartMoney() {
        return this.cartData != null ? this.cartData.cartMoney : null;
    }

    public String getDeliveryLabel(int position) {
        String label;
        // An index outside 0 to 4 throws, and the catch falls back to the label at index 0 and
        // resets selectedDelivery to 0, so this getter can change state. For example, position 7
        // returns the first label and sets selectedDelivery to 0.
        try {
            label = deliveryLabels[position];
        } catch (Exception e) {
            selectedDelivery = 0;
            label = deliveryLabels[0];
        }

        return label;
    }

    public String getAddressId() {
        return addressId;
    }

    public int getSelectedDelivery() {
        return selectedDelivery;
    }

    /**
     * vip_rate is read as a percentage, so 85 gives 0.85; without VIP card info the result stays
     * 1.0.
     */
    public float getVipDiscount() {
        float discount = 1.0f;

        if (this.cartActions != null && this.cartActions.vipCardInfo != null)
            discount = NumberUtils.parseFloat(this.cartActions.vipCardInfo.getVip_rate()) * 0.01f;

        return discount;
    }

    /**
     * Returns the cart response's coupon list, or a new empty list.
     */
    public ArrayList getCartList() {
        ArrayList couponList = new ArrayList();
        return (this.cartData != null && this.cartData.coupons != null) ? this.cartData.coupons : couponList;
    }

    public UserCoupon getSelectedCoupon() {
        return selectedCoupon;
    }

    /**
     * Parses the selected coupon's price, or gives 0.0 when no coupon is selected.
     */
    public float getCouponPrice() {
        float couponPrice = 0.0f;
        UserCoupon coupon = getSelectedCoupon();
        if (coupon != null)
            couponPrice = NumberUtils.parseFloat(coupon.getCoupon_price());

        return couponPrice;
    }

    public String getCouponNo() {
        // Returns "0" when no coupon is selected, otherwise the coupon's own number.
        String couponNo = "0";
        UserCoupon coupon = getSelectedCoupon();
        if (coupon != null)
            couponNo = coupon.getCoupon_no();

        return couponNo;
    }
}
