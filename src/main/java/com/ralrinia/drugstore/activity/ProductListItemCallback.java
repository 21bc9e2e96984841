/*
 * Item callback for the product list. For code 0, a product whose sku_count parses to non-zero
 * gets a GetProductSkuTask, tagged with the product and queued through the activity. A product
 * whose count parses to zero goes straight to showDetailWindow with no SKU data.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.cart.DataChangeListener;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Product;

class ProductListItemCallback implements DataChangeListener {

    final ProductListActivity activity;

    ProductListItemCallback(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged(int position, Object object) {
        // The position argument is used as an action code here; only 0 is handled, and any other
        // value is ignored.
        switch (position) {
            case 0:
                Product product = (Product) object;

                if (NumberUtils.toInt(product.getSku_count()) != 0) {
                    GetProductSkuTask productCallback = new GetProductSkuTask();

                    productCallback.productId = product.getProduct_id();
                    productCallback.setTag(product);
                    activity.adduseroperate(productCallback);
                } else {
                    activity.showDetailWindow(activity.pullDownView, null, product);
                }
                break;

            default:
                break;
        }
    }

}
