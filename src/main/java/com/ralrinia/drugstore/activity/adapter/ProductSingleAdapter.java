/*
 * Shows one product per row. The caller sets the product list with setProducts, which ignores
 * null. getView inflates a row once and keeps its views in a ProductSingleHolder stored as the
 * row's tag. On each call it writes the position into the tags of the row area and the cart
 * button, then fills the image, name, function text, comment count, prices and sale state. onClick
 * reads the position back from the tag to open the product detail or to hand the product to the
 * OrderState listener with code 0.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.OrderState;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;

import entity.Product;

import java.util.ArrayList;

public class ProductSingleAdapter extends BaseContextAdapter implements OnClickListener {
	
	/**
	 * Raw list whose elements are cast to Product when read.
	 */
	private ArrayList products;
	
	private OrderState listener;
	
	public ProductSingleAdapter(Context context, OrderState listener) {
		super(context);
		this.listener = listener;
	}
	
	public Product getProduct(int position) {
		return (products != null) ? (Product) products.get(position) : null;
	}
	
	public void setProducts(ArrayList products) {
		if (products != null) {
			this.products = products;
		}
	}
	
	@Override
	public int getCount() {
		// One row per product, and no rows until a list has been set.
		return (products != null) ? products.size() : 0;
	}
	
	@Override
	public Object getItem(int position) {
		return getProduct(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductSingleHolder holder = null;
		// Listeners are attached only when the row is created. This single adapter handles clicks
		// for every row and tells them apart by view id and tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_list_item_single, parent, false);
			ViewUtils.adaptView(convertView);
			holder = new ProductSingleHolder(this);
			
			holder.areaView = (View) convertView.findViewById(R.id.product_list_item_single_area);
			
			holder.thumbIcon = (ImageView) convertView.findViewById(R.id.product_list_item_single_thumb);
			
			holder.titleText = (TextView) convertView.findViewById(R.id.product_list_item_single_title_text);
			holder.giftIcon = (ImageView) convertView.findViewById(R.id.product_list_item_single_gift);
			holder.descriptionText = (TextView) convertView.findViewById(R.id.product_list_item_single_description);
			holder.commentText = (TextView) convertView.findViewById(R.id.product_list_item_single_comment);
			holder.priceText = (TextView) convertView.findViewById(R.id.product_list_item_single_price);
			holder.oldPriceText = (TextView) convertView.findViewById(R.id.product_list_item_single_price_old);
			holder.cartButton = (ImageView) convertView.findViewById(R.id.product_list_item_single_shopping_cart);
			holder.noSaleText = (TextView) convertView.findViewById(R.id.product_list_item_nosale);
			
			holder.areaView.setOnClickListener(this);
			holder.cartButton.setOnClickListener(this);
			
			convertView.setTag(holder);
		}
		else {
			holder = (ProductSingleHolder) convertView.getTag();
		}
		
		// Tags are refreshed on every bind, because a recycled row now stands for a different
		// position.
		holder.areaView.setTag(position);
		holder.cartButton.setTag(position);
		
		// The gift icon is hidden on every bind and is never shown by this adapter.
		holder.giftIcon.setVisibility(View.GONE);
		
		Product product = getProduct(position);

		if (product != null) {
			// A missing or empty image path shows the default drawable. Otherwise the image loads
			// at 210 by 190, with the same drawable as the fallback.
			if ((product.getImg_src() == null) || product.getImg_src().equals("")) {
				holder.thumbIcon.setImageResource(R.drawable.common_default_one);
			} else {
				ImageUtil.showSizedImage(holder.thumbIcon, 210, 190, product.getImg_src(), R.drawable.common_default_one);
			}
			holder.titleText.setText(product.getProduct_name());
			holder.descriptionText.setText(product.getProduct_func());
			// The comment count is shown with a fixed text suffix appended; for example, a count
			// of 12 shows "12" followed by the suffix.
			holder.commentText.setText(product.getComment_count() + "条评论");
			PriceFormatter.setPriceText(holder.priceText, product.getPromotion_price(), product.getMobile_price());
			PriceFormatter.setPriceTextOrHide(holder.oldPriceText, product.getPromotion_price(), product.getMobile_price());
			// Only "1" means on sale, in which case the cart button shows and the no-sale label is
			// gone. Any other value shows the label and makes the button invisible, so it keeps
			// its space but cannot be tapped.
			if (product.getIs_on_sale().equals("1")) {
				holder.noSaleText.setVisibility(View.GONE);
				holder.cartButton.setVisibility(View.VISIBLE);
			} else {
				holder.noSaleText.setVisibility(View.VISIBLE);
				holder.cartButton.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The tag holds the position set in getView, so the tapped row's product is looked up
		// again in the current list.
		case R.id.product_list_item_single_area:
			gotoActivity("AKEY_ProductDetail", getProduct((Integer) v.getTag()).getProduct_id());
			break;
		// The listener gets code 0 together with the product; with no listener the tap does
		// nothing.
		case R.id.product_list_item_single_shopping_cart:
			Product product = getProduct((Integer) v.getTag());
			if (listener != null) {
				listener.notifyChanged(0, product);
			}
			break;
		default:
			break;
		}
	}
}
