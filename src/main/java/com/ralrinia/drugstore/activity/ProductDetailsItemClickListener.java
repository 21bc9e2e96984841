/*
 * Item click handler for the guess list. It looks up the product at the clicked position in the
 * activity's guessAdapter and opens its detail screen, keyed AKEY_ProductDetail with the product
 * id.
 */
package com.ralrinia.drugstore.activity;

import android.view.View;
import android.widget.AdapterView;

import entity.Product;

class ProductDetailsItemClickListener implements AdapterView.OnItemClickListener {

    final ProductDetailsActivity activity;

    ProductDetailsItemClickListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Product product = activity.guessAdapter.getProduct(position);

        if (product != null) {
            activity.GotoOtherActivity("AKEY_ProductDetail", product.getProduct_id());
        }
    }

}
