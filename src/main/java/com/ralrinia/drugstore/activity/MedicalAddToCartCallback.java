/*
 * Turns a confirmed choice in the product buy dialog of the medicine library into an add-to-cart
 * request. Product, SKU and quantity come from the dialog. Activity type, activity id and bundled
 * product ids are fixed, and the task is then queued on the activity.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.dialog.ProductBuyListener;
import com.ralrinia.drugstore.request.AddToCartTask;

import drugstore.protocal.shoppingcart.entity.AddToCartEntity;

class MedicalAddToCartCallback implements ProductBuyListener {
    /** 父窗口实例*/
    final MedicalLibraryActivity activity;

    /**
     * @param activity 药品库窗口
     */
    MedicalAddToCartCallback(MedicalLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String productId, String num, String skuId) {
        AddToCartTask task = new AddToCartTask();
        
        AddToCartEntity request = new AddToCartEntity();
        request.product_id = productId;
        request.sku_id = skuId;
        request.sale_num = num;
        // All three promotion-related fields are sent as the string "0", not left null.
        request.activity_type = "0";
        request.activity_id = "0";
        request.assemble_product_ids = "0";
        // The request must be attached before the task is handed to adduseroperate.
        task.setRequest(request);
        
        activity.adduseroperate(task);
    }
}
