/*
 * Shows a list of saved Collection products, each row with an image, a name, a function text and
 * two price views. getView inflates a row once, caches its views in a FavoriteViewHolder held in
 * the view tag, and on every bind fills them from the Collection at that position. The list comes
 * only from setCollections.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;

import entity.Collection;

import java.util.ArrayList;

public class FavoriteAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;

    /**
     * Raw list of Collection; while it is null the list shows no rows.
     */
    private ArrayList collections;
    private Context context;

    public FavoriteAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Null when no list is set; an out-of-range position throws from ArrayList.get.
     */
    public Collection getCollectionAt(int position){
        Collection collection=null;
        if(this.collections!=null){
            collection = (Collection)this.collections.get(position);
        }
        return collection;
    }

    /**
     * Null is stored as given, which makes getCount return zero.
     */
    public void setCollections(ArrayList collections) {
        this.collections = collections;
    }

    @Override
    public int getCount() {
        return this.collections!=null?this.collections.size():0;
    }

    @Override
    public Object getItem(int position) {
        return getCollectionAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavoriteViewHolder holder;
        if (convertView == null) {
            holder = new FavoriteViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.my_favorite_item, parent, false);
            ViewUtils.adjustView(convertView);
            holder.image = (ImageView) convertView.findViewById(R.id.my_favorite_item_image);
            holder.title = (TextView) convertView.findViewById(R.id.my_favorite_item_title);
            holder.description = (TextView) convertView.findViewById(R.id.my_favorite_item_description);
            holder.price = (TextView)convertView.findViewById(R.id.my_favorite_item_price);
            holder.prices = (TextView)convertView.findViewById(R.id.my_favorite_item_prices);
            convertView.setTag(holder);
        }
        else {
            holder = (FavoriteViewHolder) convertView.getTag();
        }

        Collection collectionItem = this.getCollectionAt(position);
        if(null != collectionItem){
            // 图片连接
            if((collectionItem.getImg_src() != null) && !(collectionItem.getImg_src().equals(""))) {
                ImageUtil.showSizedImage(holder.image, 223, 170, collectionItem.getImg_src(), R.drawable.common_default_one);
            }else {
                holder.image.setImageResource(R.drawable.common_default_one);
            }
            holder.title.setText(collectionItem.getProduct_name());
            holder.description.setText(collectionItem.getProduct_func());
            // Both price views get the same promotion and sale price pair, and PriceFormatter
            // decides what each view shows.
            PriceFormatter.setPriceText(holder.price, collectionItem.getPromotion_price(), collectionItem.getSale_price());
            PriceFormatter.setPriceTextOrHide(holder.prices,collectionItem.getPromotion_price(), collectionItem.getSale_price());
        }

        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
