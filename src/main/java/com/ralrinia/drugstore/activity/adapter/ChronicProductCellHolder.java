/*
 * Holds the widgets of one product cell in a ChronicDiseaseAdapter row; getView sets rootView
 * first, and bindViews then finds the other widgets inside it.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ChronicProductCellHolder {
    final ChronicDiseaseAdapter adapter;
    
    public View rootView;
    
    public ImageView giftImage;
    public ImageView thumbImage;
    public TextView productName;
    public TextView commentCount;
    public TextView price;
    public TextView oldPrice;
    public ImageView cartButton;
    
    public ChronicProductCellHolder(ChronicDiseaseAdapter adapter) {
        this.adapter = adapter;
    }
}
