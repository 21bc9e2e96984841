/*
 * Receives the product id, the quantity as text and the SKU id confirmed in ProductBuyDialog.
 */
package com.ralrinia.drugstore.activity.dialog;

/**
 * 选购确认回调函数
 */
public interface ProductBuyListener {

    public void onConfirm(String productId, String count, String skuId);

}
