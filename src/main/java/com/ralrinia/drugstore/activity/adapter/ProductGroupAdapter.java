/*
 * Shows a product list two products to a row. getCount turns the product count into a row count,
 * and getView inflates one row layout with a left and a right cell. bindProduct fills cell k of
 * row p from product 2p+k and hides a cell whose index is past the end of the list. Each cell's
 * root and cart button store the product index in their tag. onClick reads that index back to open
 * the product detail or to pass the product to the OrderState listener with code 0.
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

public class ProductGroupAdapter extends BaseContextAdapter implements OnClickListener {
	
	/**
	 * Raw list cast to Product when read; it is set through setProducts, which ignores null.
	 */
	private ArrayList products;
	
	private OrderState listener;
	
	public ProductGroupAdapter(Context context, OrderState listener) {
		super(context);
		this.listener = listener;
	}
	
	/**
	 * Runs once per cell when a row is inflated. Both cells use the same ids, but each lookup is
	 * done under that cell's own root, so each holder gets its own views. The adapter becomes the
	 * click listener for the root and the cart button. The gift icon is hidden here, and
	 * bindProduct never changes its visibility.
	 */
	private void bindCellViews(ProductCellHolder holder, View root) {
		
		holder.giftIcon = (ImageView) root.findViewById(R.id.product_list_item_gift);
		holder.thumbIcon = (ImageView) root.findViewById(R.id.product_list_item_thumb);
		
		holder.nameText = (TextView) root.findViewById(R.id.product_list_item_product_name);
		holder.commentText = (TextView) root.findViewById(R.id.product_list_item_comment);
		holder.priceText = (TextView) root.findViewById(R.id.product_list_item_price);
		holder.oldPriceText = (TextView) root.findViewById(R.id.product_list_item_price_old);
		holder.cartButton = (ImageView) root.findViewById(R.id.product_list_item_shopping_cart);
		holder.noSaleText = (TextView) root.findViewById(R.id.product_list_item_nosale);
		
		holder.cartButton.setOnClickListener(this);
		root.setOnClickListener(this);
		
		holder.giftIcon.setVisibility(View.GONE);
	}
	
	public int getProductCount() {
		return (products != null) ? products.size() : 0;
	}
	
	public Product getProduct(int position) {
		return (products != null) ? (Product) products.get(position) : null;
	}
	
	/**
	 * Tags are set before the range check, so a click always resolves to the index this cell was
	 * bound to. Products must have been set before any row is bound, because products.size() is
	 * read here.
	 */
	protected void bindProduct(ProductCellHolder holder, int position) {
		holder.root.setTag(position);
		holder.cartButton.setTag(position);
		holder.giftIcon.setImageResource(R.drawable.differencec_ommodity_reduce);
		
		// Example: 5 products give 3 rows, and row 2 binds indices 4 and 5. Index 5 is past the
		// end, so the right cell becomes invisible, which keeps its space in the row.
		if (position < products.size()) {
			Product product = getProduct(position);
			if (product != null) {
				holder.root.setVisibility(View.VISIBLE);
				if ((product.getImg_src() == null) || product.getImg_src().equals("")) {
					holder.thumbIcon.setImageResource(R.drawable.common_default_one);
				} else {
					ImageUtil.showSizedImage(holder.thumbIcon, 210, 190, product.getImg_src(), R.drawable.common_default_one);
				}
				holder.nameText.setText(product.getProduct_name());
				holder.commentText.setText(product.getComment_count() + "条评论");
				PriceFormatter.setPriceText(holder.priceText, product.getPromotion_price(), product.getMobile_price());
				PriceFormatter.setPriceTextOrHide(holder.oldPriceText, product.getPromotion_price(), product.getMobile_price());
				// Only the exact string "1" counts as on sale. Any other value shows the no-sale
				// label and makes the cart button invisible, and an invisible button cannot be
				// tapped.
				if (product.getIs_on_sale().equals("1")) {
					holder.noSaleText.setVisibility(View.GONE);
					holder.cartButton.setVisibility(View.VISIBLE);
				} else {
					holder.noSaleText.setVisibility(View.VISIBLE);
					holder.cartButton.setVisibility(View.INVISIBLE);
				}
			} else {
				holder.root.setVisibility(View.INVISIBLE);
			}
		}
		else {
			holder.root.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setProducts(ArrayList products) {
		if (products != null) {
			this.products = products;
		}
	}
	
	// Two products per row
	@Override
	public int getCount() {
		// Rounds up, so 4 products give 2 rows and 5 give 3.
		if (products != null) {
			return (products.size() % 2 == 0) ? (products.size() / 2) : (products.size() / 2 + 1);
		} else {
			return 0;
		}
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
		ProductGroupHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_list_item_group, parent, false);
			ViewUtils.adaptView(convertView);
			holder = new ProductGroupHolder(this);
			
			holder.leftCell.root = (View) convertView.findViewById(R.id.product_list_item_left);
			holder.rightCell.root = (View) convertView.findViewById(R.id.product_list_item_right);
			
			bindCellViews(holder.leftCell, holder.leftCell.root);
			bindCellViews(holder.rightCell, holder.rightCell.root);
			
			convertView.setTag(holder);
		}
		else {
			holder = (ProductGroupHolder) convertView.getTag();
		}
		
		// Row p covers products 2p and 2p+1; for example, row 1 binds indices 2 and 3.
		int leftIndex = position * 2;
		int rightIndex = position * 2 + 1;
		
		bindProduct(holder.leftCell, leftIndex);
		bindProduct(holder.rightCell, rightIndex);

		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both cells open the same detail screen, using the product index that bindProduct stored
		// in the cell root's tag.
		case R.id.product_list_item_left:
			gotoActivity("AKEY_ProductDetail", getProduct((Integer) v.getTag()).getProduct_id());
			break;
		case R.id.product_list_item_right:
			gotoActivity("AKEY_ProductDetail", getProduct((Integer) v.getTag()).getProduct_id());
			break;
		// Adding to the cart is handed off: the listener receives code 0 and the product, and when
		// no listener was given the tap does nothing.
		case R.id.product_list_item_shopping_cart:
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
