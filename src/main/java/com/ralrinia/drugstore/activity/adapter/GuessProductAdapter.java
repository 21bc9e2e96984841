/*
 * Shows suggested products as rows with a name, a function text, a price and an image. On each
 * bind, PriceFormatter.pickPrice chooses the displayed price from the promotion and mobile prices,
 * and that price is formatted after a yuan sign. The image is loaded through ImageUtil at a fixed
 * 153 by 111 size, or the default picture is shown when no image source is set. Views are cached
 * per row in a GuessProductViewHolder stored as the row's tag.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.project.hkw.utils.ViewUtils;

import entity.Product;

import java.util.ArrayList;

public class GuessProductAdapter extends BaseContextAdapter implements View.OnClickListener {

	/**
	 * Raw list whose elements are cast to Product on read; it stays null until setProducts
	 * receives a non-null list.
	 */
	private ArrayList products;
	
	public GuessProductAdapter(Context context) {
		super(context);
	}
	
	public Product getProduct(int index) {
		if (products != null) {
			return (Product)products.get(index);
		}
		return null;
	}
	
	/**
	 * Null is ignored, so the old list remains; pass an empty list to clear the rows.
	 */
	public void setProducts(ArrayList products) {
		if (products != null) {
			this.products = products;
		}
	}

	@Override
	public int getCount() {
		return products != null ? products.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GuessProductViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_detail_guess_item, parent, false);
			ViewUtils.inject(convertView);
			viewHolder = new GuessProductViewHolder(this);
			viewHolder.rootLayout = (LinearLayout)convertView.findViewById(R.id.guess_root);
			viewHolder.imageView = (ImageView)convertView.findViewById(R.id.product_detail_guess_item_image);
			viewHolder.nameText = (TextView)convertView.findViewById(R.id.product_detail_guess_item_name);
			viewHolder.descriptionText = (TextView)convertView.findViewById(R.id.product_detail_guess_item_description);
			viewHolder.priceText = (TextView)convertView.findViewById(R.id.product_detail_guess_item_price);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (GuessProductViewHolder)convertView.getTag();
		}
		Product product = getProduct(position);
		if (product != null) {
			viewHolder.nameText.setText(product.getProduct_name());
			viewHolder.descriptionText.setText(product.getProduct_func());
			float price = PriceFormatter.pickPrice(product.getPromotion_price(),product.getMobile_price());
			viewHolder.priceText.setText("￥"+PriceFormatter.formatPrice(price));
			// Both a null source and an empty source fall back to the default drawable; setting an
			// image in both branches stops a recycled row from keeping the previous product's
			// picture.
			if (product.getImg_src() != null && !"".equals(product.getImg_src())) {
				ImageUtil.showSizedImage(viewHolder.imageView, 153, 111, product.getImg_src(), R.drawable.common_default_one);
			} else {
				viewHolder.imageView.setImageResource(R.drawable.common_default_one);
			}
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
