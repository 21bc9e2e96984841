/*
 * Shows a fixed ten rows of two product cells each from the chronic_disease_detail_item layout.
 * getView inflates a row only when there is none to reuse, wires both cells through bindViews and
 * keeps them in a ChronicDiseaseRowHolder tag. bindProduct only tags the cart button and sets the
 * gift icon, reading no product data. Cart taps call the DefaultRecommendModel's notifyChanged
 * with code 0 and no payload, and cell taps open the product detail screen with id "0".
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.DefaultRecommendModel;
import com.ralrinia.drugstore.common.TextStyles;

public class ChronicDiseaseAdapter extends BaseContextAdapter implements View.OnClickListener {

    private DefaultRecommendModel dataSource;

    public ChronicDiseaseAdapter(Context context, DefaultRecommendModel dataSource) {
        super(context);

        this.dataSource = dataSource;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; getItem always returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // The count is fixed and not taken from dataSource: 10 rows, so 20 cells.
        return 10;
    }

    /**
     * Runs once per inflated cell; this adapter becomes the click listener of both the cart button
     * and the whole cell, whose ids onClick switches on.
     */
    private void bindViews(ChronicProductCellHolder cell, View v) {
        cell.giftImage = (ImageView) v.findViewById(R.id.product_list_item_gift);

        cell.thumbImage = (ImageView) v.findViewById(R.id.product_list_item_thumb);

        cell.productName = (TextView) v.findViewById(R.id.product_list_item_product_name);

        cell.commentCount = (TextView) v.findViewById(R.id.product_list_item_comment);

        cell.price = (TextView) v.findViewById(R.id.product_list_item_price);
        cell.oldPrice = (TextView) v.findViewById(R.id.product_list_item_price_old);
        cell.cartButton = (ImageView) v.findViewById(R.id.product_list_item_shopping_cart);
        cell.cartButton.setOnClickListener(this);

        v.setOnClickListener(this);

        // Strikes through the layout's initial old-price text, once, at inflation.
        TextStyles.setStrikeText(cell.oldPrice, cell.oldPrice.getText().toString());
    }

    protected void bindProduct(ChronicProductCellHolder cell, int position) {
        cell.cartButton.setTag(position);

        cell.giftImage.setImageResource(R.drawable.differencec_ommodity_reduce);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChronicDiseaseRowHolder row;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.chronic_disease_detail_item,
                    parent, false);
            ViewUtils.initView(convertView);

            row = new ChronicDiseaseRowHolder(this);

            row.left.rootView = convertView.findViewById(R.id.product_list_item_left);
            row.right.rootView = convertView.findViewById(R.id.product_list_item_right);

            bindViews(row.left, row.left.rootView);
            bindViews(row.right, row.right.rootView);

            convertView.setTag(row);
        } else {
            row = (ChronicDiseaseRowHolder) convertView.getTag();
        }

        // Row n covers cells 2n and 2n+1, e.g. row 3 covers cells 6 and 7.
        bindProduct(row.left, position * 2);
        bindProduct(row.right, position * 2 + 1);
        
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The cart button's position tag is not read here; every cart tap sends the same
        // notification.
        switch (v.getId()) {
        case R.id.product_list_item_shopping_cart:
            if (dataSource != null) {
                dataSource.notifyChanged(0, null);
            }
            break;
        case R.id.product_list_item_left:
        case R.id.product_list_item_right:
            gotoActivity("AKEY_ProductDetail","0");

            break;
        }
    }
}
