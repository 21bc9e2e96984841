/*
 * Shows one ordered product: image, name, specification, unit price or a gift label, and quantity.
 * Tapping the row opens the order detail screen that matches the tab index held by the OrderModel
 * notifier, using the orderNo given through setOrderNo.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.OrderModel;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.TextStyles;

import entity.OrderItem;

public class OrderProductItem extends OrderItemBase {
	private ImageView thumbnailImage, giftImage;
	private TextView nameText, descriptionText, priceText, oldPriceText, countText;
	private String orderNo = "";
	
	public OrderProductItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent,R.layout.my_order_list_item_product,notifier);
	}

	@Override
	public void initViews() {
		thumbnailImage = (ImageView) findViewById(R.id.product_image_thumnail);
		nameText = (TextView) findViewById(R.id.product_text_name);
		giftImage = (ImageView) findViewById(R.id.product_image_gift);
		descriptionText = (TextView) findViewById(R.id.product_text_description);
		priceText = (TextView) findViewById(R.id.product_text_price);
		oldPriceText = (TextView) findViewById(R.id.product_text_price_old);
		countText = (TextView)findViewById(R.id.product_text_count);
		
		getRootView().setOnClickListener(this);
		
		// The old price gets strikethrough styling once, at construction, using the text already
		// in the layout.
		TextStyles.setStrikeText(oldPriceText, oldPriceText.getText().toString());
	}
	
	@Override
	public void bindData(Object data) {
		OrderItem item = (OrderItem) data;
		if(item != null) {
			// Only a non-empty image source is loaded, at 210 by 190. A null or empty source shows
			// the default drawable directly.
			if (item.getImg_src()!=null&&!item.getImg_src().equals("")) {
				ImageUtil.showSizedImage(thumbnailImage, 210, 190,item.getImg_src(), R.drawable.common_default_one);
			} else {
				thumbnailImage.setImageResource(R.drawable.common_default_one);
			}

			nameText.setText(item.getProduct_name());
			
			// When sku_name is null or empty, the description is not rewritten and keeps its
			// earlier text, although it is still made visible below.
			if (item.getSku_name() != null && !item.getSku_name().equals("")) {
				descriptionText.setText("规格：" + item.getSku_name());
			}
			
			// In this binding the gift icon is always hidden and the old price is always kept
			// INVISIBLE.
			giftImage.setVisibility(View.GONE);
			descriptionText.setVisibility(View.VISIBLE);
			oldPriceText.setVisibility(View.INVISIBLE);
			
			float priceDat = NumberUtils.toFloat(item.getDeal_price());
			int count = NumberUtils.toInt(item.getSale_num());
			
			// 价格接近零视为赠品
			if(priceDat < 0.00001) {
				priceText.setText("赠品");
			}else {
				priceText.setText("￥" + PriceFormatter.formatPrice(priceDat));
			}
			// The quantity is shown with an "x" prefix, for example "x2" for a sale_num of 2.
			countText.setText("x"+count);
		}
	}
	
	public void setOrderNo(String orderNo){
		// orderNo is "" until this is called, and that empty value is what a tap would pass on.
		this.orderNo = orderNo;
		
	}
	
	@Override
	public void initEvents() {}

	@Override
	public void initData() {}

	@Override
	public void onClick(View v) {
		if (v == getRootView()) {
			// A null listener makes taps do nothing. Otherwise the listener must be an OrderModel.
			if(listener != null) {
				// Indexes 1 to 4 choose the pending payment, deliver, receipt or comment detail
				// screen. Any other index falls back to pending payment.
				if(((OrderModel)listener).getSelectedIndex() == 1){
					gotoOtherActivity("AKEY_OrderDetailPendingPayment", orderNo);
				}else if(((OrderModel)listener).getSelectedIndex() == 2){
					gotoOtherActivity("AKEY_OrderDetailPendingDeliver", orderNo);
				}else if(((OrderModel)listener).getSelectedIndex() == 3){
					gotoOtherActivity("AKEY_OrderDetailPendingReceipt", orderNo);
				}else if(((OrderModel)listener).getSelectedIndex() == 4){
					gotoOtherActivity("AKEY_OrderDetailPendingComment", orderNo);
				}else{
					gotoOtherActivity("AKEY_OrderDetailPendingPayment", orderNo);
				}
			}
		}
	}
	
}
