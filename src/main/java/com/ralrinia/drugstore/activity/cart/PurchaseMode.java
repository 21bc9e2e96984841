/*
 * Purchase choices; ProductDetailModel keeps one and starts with BuyNow.
 */
package com.ralrinia.drugstore.activity.cart;

public enum PurchaseMode
{
    BuyNow,
    AddToShoppingCart
}
