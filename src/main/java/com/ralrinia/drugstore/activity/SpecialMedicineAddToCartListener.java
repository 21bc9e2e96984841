/*
 * Buy-dialog confirm handler that builds an add-to-cart request from the chosen product, SKU and
 * quantity, then queues it through the special medicine activity. The activity type, activity id
 * and assemble product ids are always sent as "0", and a new task and entity are made on each
 * confirm.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.ProductBuyListener;
import com.ralrinia.drugstore.request.AddToCartTask;

import drugstore.protocal.shoppingcart.entity.AddToCartEntity;

class SpecialMedicineAddToCartListener implements ProductBuyListener {

    final SpecialMedicineActivity activity;

    SpecialMedicineAddToCartListener(SpecialMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String productId, String saleNum, String skuId) {
        AddToCartTask addToCartCallback = new AddToCartTask();
        AddToCartEntity addCartEntity = new AddToCartEntity();

        addCartEntity.product_id = productId;
        addCartEntity.sku_id = skuId;
        addCartEntity.sale_num = saleNum;
        addCartEntity.activity_type = "0";
        addCartEntity.activity_id = "0";
        addCartEntity.assemble_product_ids = "0";

        addToCartCallback.setRequest(addCartEntity);
        activity.adduseroperate(addToCartCallback);
    }

}
