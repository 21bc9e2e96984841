/*
 * Shows product groups: each row has a header and four product cells filled from the list that the
 * CartResultHolder returns for the group's key. All cells, cart buttons and headers share this
 * adapter as click listener, and onClick tells them apart by view id. A cell tap opens product
 * detail, a header tap opens a filtered product list, and a cart tap hands the product to the
 * holder. Groups come from setGroups as SubjectItem entries.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.CartResultHolder;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.SearchParams;

import entity.Recommend;

import java.util.ArrayList;

//药品列表
public class SubjectGroupAdapter extends BaseContextAdapter implements View.OnClickListener {
	/**
	 * Must answer hasRecommends() and getItems(key); until hasRecommends() is true, getCount() reports
	 * no rows.
	 */
	private CartResultHolder listener;
	/**
	 * Raw list whose elements are cast to SubjectItem in getGroup.
	 */
	private ArrayList groups;
	
	
	public SubjectGroupAdapter(Context context, CartResultHolder listener) {
		super(context);
		this.listener = listener;
	}
	
	/**
	 * Looks up one cell's views and makes this adapter the listener for both the cell and its cart
	 * button.
	 */
	private void initItemViews(ProductItemHolder holder, View itemView) {
		holder.giftIcon = (ImageView)itemView.findViewById(R.id.product_list_item_gift);
		holder.thumbImage = (ImageView)itemView.findViewById(R.id.product_list_item_thumb);
		holder.nameText = (TextView)itemView.findViewById(R.id.product_list_item_product_name);
		holder.commentText = (TextView)itemView.findViewById(R.id.product_list_item_comment);
		holder.priceText = (TextView)itemView.findViewById(R.id.product_list_item_price);
		holder.oldPriceText = (TextView)itemView.findViewById(R.id.product_list_item_price_old);
		holder.cartButton = (ImageView)itemView.findViewById(R.id.product_list_item_shopping_cart);
		holder.cartButton.setOnClickListener(this);
		itemView.setOnClickListener(this);
	}
	

	/**
	 * Returns null only when no groups are set; a bad index still throws.
	 */
	public SubjectItem getGroup(int position) {
		return groups!=null? (SubjectItem)groups.get(position): null;
	}
	
	/**
	 * Empty here; it runs after the default binding of each row, so an override can change the
	 * header last.
	 */
	public void bindGroupHeader(GroupViewHolder holder, int position) {
	}
	
	/**
	 * Binds the product at columnIndex to one cell. When the list is too short or null, the lookup
	 * throws and the cell is hidden. Example: a group with three products shows three cells and
	 * leaves the fourth invisible.
	 */
	protected void bindRecommend(ProductItemHolder holder, int groupPosition, ArrayList products, int columnIndex) {
		try {
			// Set back to visible first because a recycled row may have hidden this cell before.
			holder.itemView.setVisibility(View.VISIBLE);
			holder.giftIcon.setVisibility(View.INVISIBLE);
			Recommend product = (Recommend)products.get(columnIndex);
			// The tag is set even when the product is null, so a tap on such a cell finds no
			// product and does nothing.
			holder.cartButton.setTag(product);
			holder.itemView.setTag(product);
			if (product != null) {
				holder.nameText.setText(product.getProduct_name());
				holder.commentText.setText(product.getComment_count() + "条评论");
				PriceFormatter.setPriceText(holder.priceText, product.getPromotion_price(), product.getMobile_price());
				PriceFormatter.setPriceTextOrHide(holder.oldPriceText, product.getPromotion_price(), product.getMobile_price());
				if (product.getImg_src() != null && !product.getImg_src().equals(""))
					ImageUtil.showSizedImage(holder.thumbImage, 279, 190, product.getImg_src(), R.drawable.common_default_one);
				else
					holder.thumbImage.setImageResource(R.drawable.common_default_one);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			holder.itemView.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setGroups(ArrayList groups) {
		this.groups = groups;
	}
	
	@Override
	public int getCount() {
		// No rows until the holder reports recommendations, even if groups are already set.
		return listener.hasRecommends() && groups != null ? groups.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getGroup(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.medical_library_list_item_group, parent, false);
			ViewUtils.injectViews(convertView);
			holder = new GroupViewHolder(this);
			
			holder.leftItem.itemView = convertView.findViewById(R.id.product_list_item_left);
			holder.rightItem.itemView = convertView.findViewById(R.id.product_list_item_right);
			holder.leftBottomItem.itemView = convertView.findViewById(R.id.product_list_item_left_bottom);
			holder.rightBottomItem.itemView = convertView.findViewById(R.id.product_list_item_right_bottom);
			
			holder.headerView = convertView.findViewById(R.id.medical_library_item_top);
			holder.headerColor = (TextView)convertView.findViewById(R.id.medical_library_item_top_color);
			holder.headerIcon = (ImageView)convertView.findViewById(R.id.medical_library_item_top_icon);
			holder.headerTitle = (TextView)convertView.findViewById(R.id.medical_library_item_top_title);
			holder.classifyText = (TextView)convertView.findViewById(R.id.medical_library_item_classify);
			holder.moreView = convertView.findViewById(R.id.medical_library_item_top_more);
			holder.moreIcon = (ImageView)convertView.findViewById(R.id.medical_library_item_top_more_image);
			
			initItemViews(holder.leftItem, holder.leftItem.itemView);
			initItemViews(holder.rightItem, holder.rightItem.itemView);
			initItemViews(holder.leftBottomItem, holder.leftBottomItem.itemView);
			initItemViews(holder.rightBottomItem, holder.rightBottomItem.itemView);
			holder.headerView.setOnClickListener(this);

			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder)convertView.getTag();
		}
		
		// Lets onClick find the group of a tapped header.
		holder.headerView.setTag(position);
		SubjectItem header = getGroup(position);
		if (null != header) {
			holder.headerColor.setBackgroundColor(header.headerColor);
			holder.headerTitle.setText(header.title);
			if (header.iconRes != 0) {
				holder.headerIcon.setVisibility(View.VISIBLE);
				holder.headerIcon.setImageResource(header.iconRes);
			} else {
				holder.headerIcon.setVisibility(View.GONE);
			}
			if (null != header.classifyNames) {
				// Needs at least four category names, or indexing throws.
				holder.classifyText.setText(header.classifyNames[0]+" | "+header.classifyNames[1]+" | "+header.classifyNames[2]+" | "+header.classifyNames[3]);
				holder.classifyText.setVisibility(View.VISIBLE);
			} else {
				holder.classifyText.setVisibility(View.INVISIBLE);
			}
			holder.moreView.setVisibility(View.GONE);
			// Only the first group's title gets the highlight color; the rest get the normal
			// color.
			boolean isSelected = (position == 0);
			holder.headerTitle.setTextColor(isSelected ? Color.parseColor("#E50A06") : Color.parseColor("#535353"));
			
			// The same product list feeds all four cells, at indexes 0 to 3.
			ArrayList products = listener.getItems(header.key);
			bindRecommend(holder.leftItem, position, products, 0);
			bindRecommend(holder.rightItem, position, products, 1);
			bindRecommend(holder.leftBottomItem, position, products, 2);
			bindRecommend(holder.rightBottomItem, position, products, 3);
		}
		
		
		bindGroupHeader(holder, position);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Cell clicks carry a Recommend tag, while header clicks carry the row position.
		switch (v.getId()) {
			case R.id.product_list_item_left:
			case R.id.product_list_item_right:
			case R.id.product_list_item_left_bottom:
			case R.id.product_list_item_right_bottom:{
				Recommend product = (Recommend)v.getTag();
				if (product != null)
					gotoActivity("AKEY_ProductDetail", product.getProduct_id());
				break;
			}
			case R.id.medical_library_item_top: {
				SubjectItem header = getGroup((Integer)v.getTag());
				// The header titled 本季精选 does not navigate; other headers open the product list
				// filtered by the group's main and sub type ids.
				if (!header.title.equals("本季精选")) {
					SearchParams searchParams = new SearchParams();
					searchParams.refreshTimestamp();
					searchParams.setMainTypeId(header.mainTypeId);
					searchParams.setSubTypeId(header.subTypeId);
					gotoActivity("AKEY_ProductList", searchParams.toJson());
				}
				break;
			}
			// Passes the product to the holder on channel 0, so what happens next is up to the
			// holder.
			case R.id.product_list_item_shopping_cart: {
				Recommend product = (Recommend)v.getTag();
				if (listener != null) {
					listener.notifyChanged(0, product);
				}
				break;
			}
		}
	}

}
