/*
 * Handles action 0 for a recommended product on the chronic disease list. If the product has SKUs,
 * it queues a GetProductSkuTask for its id with the recommendation attached as the tag. Otherwise
 * it opens the buy popup straight away with no SKU data.
 */
package com.ralrinia.drugstore.activity;

import com.ralrinia.drugstore.activity.cart.DataChangeListener;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Recommend;

class ChronicRecommendCallback implements DataChangeListener {
    /** 父窗口实例*/
    final ChronicDiseaseActivity activity;

    /**
     * @param activity 慢病药品列表窗口
     */
    ChronicRecommendCallback(ChronicDiseaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChanged(int action, Object data) {
        switch (action) {
            case 0:
                // The cast comes before the null check, so non-Recommend data throws
                // ClassCastException while null data is skipped.
                Recommend recommend = (Recommend) data;
                if (recommend != null) {
                	// sku_count arrives as a string. Example: "3" becomes 3 and takes the SKU
                	// request path, while "0" becomes 0 and opens the popup at once.
                	int skuCount = NumberUtils.toInt(recommend.getSku_count());
                	
                	if (skuCount != 0) {
                		GetProductSkuTask task = new GetProductSkuTask();
                		task.productId = recommend.getProduct_id();
                		task.setTag(recommend);
                		activity.adduseroperate(task);
                	} else {
                		activity.showProductPopup(activity.listView, null, recommend);
                	}
                }
                
                break;
            default:
                break;
        }
    }
}
