/*
 * Item callback for the special medicine list that handles code 0 for a non-null product. A
 * product whose sku_count parses to non-zero gets a GetProductSkuTask, tagged with the product and
 * queued through the activity. Otherwise the detail window opens with no SKU data, and a null
 * product is ignored.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.cart.DataChangeListener;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Product;

class SpecialMedicineItemCallback implements DataChangeListener {

    final SpecialMedicineActivity activity;

    SpecialMedicineItemCallback(SpecialMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged(int position, Object object) {
        switch (position) {
            case 0:
                // Both switches test position, so code 0 reaches the product handling and returns,
                // and any other value does nothing.
                switch (position) {
                    case 0:
                        Product product = (Product) object;

                        if(product!=null) {
                            if (NumberUtils.toInt(product.getSku_count()) != 0) {
                                GetProductSkuTask productCallback = new GetProductSkuTask();
                                productCallback.productId = product.getProduct_id();
                                productCallback.setTag(product);
                                activity.adduseroperate(productCallback);
                            } else {
                                activity.showDetailWindow(activity.pullDownView, null, product);
                            }
                        }
                        return;

                    default:
                        return;
                }

            default:
                break;
        }
    }

}
