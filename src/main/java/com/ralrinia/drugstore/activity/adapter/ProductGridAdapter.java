/*
 * Lays products out two per row from a ProductListModel, so row n shows products 2n and 2n+1.
 * getView inflates a row only when there is none to reuse, wires both cells with bindViews and
 * keeps them in a ProductRowHolder tag; bindProduct then fills or hides each cell. Each cell and
 * its cart button carry their Product as tag, so onClick can pass it to the model's notifyChanged
 * with code 0 or open the detail screen with its id.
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
import com.ralrinia.drugstore.activity.cart.ProductListModel;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.TextStyles;

import entity.Product;

public class ProductGridAdapter extends BaseContextAdapter
	implements View.OnClickListener {

	private ProductListModel dataSource;
	
	public ProductGridAdapter(Context context, ProductListModel dataSource) {
		super(context);
		
		this.dataSource = dataSource;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	// 每行显示两个商品
	@Override
	public int getCount() {
		// Rounds up so an odd product count still gets its last row, e.g. 5 products give (5+1)/2
		// = 3 rows with the last right cell empty; 0 products give 0.
		return (dataSource.getProductCount() + 1) / 2;
	}

	/**
	 * Runs once per inflated cell; the gift image is hidden here and bindProduct never makes it
	 * visible, so it stays hidden although bindProduct sets its picture.
	 */
	private void bindViews(ProductGridCellHolder cell, View v) {
		cell.giftImage = (ImageView)v.findViewById(R.id.product_list_item_gift);
		cell.giftImage.setVisibility(View.GONE);
		
		cell.thumbImage = (ImageView)v.findViewById(R.id.product_list_item_thumb);
		
		cell.productName = (TextView)v.findViewById(R.id.product_list_item_product_name);
		
		cell.commentCount = (TextView)v.findViewById(R.id.product_list_item_comment);
		
		cell.price = (TextView)v.findViewById(R.id.product_list_item_price);
		cell.oldPrice = (TextView)v.findViewById(R.id.product_list_item_price_old);
		cell.cartButton = (ImageView)v.findViewById(R.id.product_list_item_shopping_cart);
		cell.cartButton.setOnClickListener(this);
		
		v.setOnClickListener(this);
		
		TextStyles.setStrikeText(cell.oldPrice, cell.oldPrice.getText().toString());
	}
	
	protected void bindProduct(ProductGridCellHolder cell, int position) {
		// When getProduct returns null the cell is made INVISIBLE, which keeps its space in the
		// row.
		Product p = dataSource.getProduct(position);
		if (p != null) {
			// Both the cell and its cart button carry the Product so onClick can read it back from
			// whichever was tapped.
			cell.rootView.setTag(p);
			cell.cartButton.setTag(p);
			
			cell.rootView.setVisibility(View.VISIBLE);
			
			cell.productName.setText(p.getProduct_name());
			
			// Both price views get the same promotion and mobile prices; PriceFormatter decides
			// what each shows, and the old price may be hidden.
			PriceFormatter.setPriceText(cell.price, p.getPromotion_price(), p.getMobile_price());
			PriceFormatter.setPriceTextOrHide(cell.oldPrice, p.getPromotion_price(), p.getMobile_price());

			cell.commentCount.setText(p.getComment_count() + "条评论");
			
			cell.giftImage.setImageResource(R.drawable.differencec_ommodity_reduce);
			
			if (p.getImg_src() != null && !p.getImg_src().equals("")) {
				// Loads the thumbnail at a fixed 279x190 with the default picture as placeholder;
				// a null or empty source shows the default directly.
				ImageUtil.showSizedImage(cell.thumbImage, 279, 190, p.getImg_src(), R.drawable.common_default_one);
			} else {
				cell.thumbImage.setImageResource(R.drawable.common_default_one);
			}
		} else {
			cell.rootView.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductRowHolder row;
		
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.product_list_item_group, parent, false);
			ViewUtils.initView(convertView);
			
			row = new ProductRowHolder(this);
			
			row.left.rootView = convertView.findViewById(R.id.product_list_item_left);
			row.right.rootView = convertView.findViewById(R.id.product_list_item_right);
			
			bindViews(row.left, row.left.rootView);
			bindViews(row.right, row.right.rootView);
			
			convertView.setTag(row);
		} else {
			row = (ProductRowHolder)convertView.getTag();
		}
		
		int leftIndex = position * 2;
		int rightIndex = position * 2 + 1;
		
		bindProduct(row.left, leftIndex);
		bindProduct(row.right, rightIndex);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.product_list_item_shopping_cart:
			// The tag is the Product that bindProduct set on this cart button.
			Product product = (Product)v.getTag();
			if (dataSource != null) {
				dataSource.notifyChanged(0, product);
			}
			break;
		case R.id.product_list_item_left:
		case R.id.product_list_item_right:
			Product p = (Product)v.getTag();
			// The check skips a cell whose tag holds no product.
			if (p != null) {
				gotoActivity("AKEY_ProductDetail", p.getProduct_id());
			}
			
			break;
		}
	}
}
