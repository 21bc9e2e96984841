/*
 * Product row on the order confirmation screen, bound from a Cart entry. It shows the name, spec,
 * price, sale count and thumbnail, and carries a minus/plus stepper whose number starts at the
 * cart's sale_num. initData binds null, which blanks every text and shows the placeholder image.
 * The stepper buttons and the root view all send their clicks to onClick, which only edits the
 * displayed number.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;

import entity.Cart;

public class ProductConfirmHolder extends OrderItemBase {
	private ImageView thumbnailView;   // 产品缩略图
	private TextView productNameView;  // 产品标题
	private ImageView giftView;        // 赠品图标

	private TextView descriptionView;  // 描述
	private TextView yikatongView;
	private TextView priceView;   
	private TextView additionView;
	private TextView countView;
	private ImageView reduceView;  // 减
	private ImageView increaseView;  // 加
	private TextView numberView;
	
	public ProductConfirmHolder(Context context, ViewGroup parent, Notifier listener) {
		super(context, parent, R.layout.order_confirm_product, listener);
	}
	
	@Override
	public void initViews() {
		thumbnailView = (ImageView) findViewById(R.id.product_image_thumnail);
		productNameView = (TextView) findViewById(R.id.product_text_name);
		giftView = (ImageView) findViewById(R.id.product_image_gift);
		
		descriptionView = (TextView) findViewById(R.id.product_text_description);
		yikatongView = (TextView) findViewById(R.id.product_text_yikatong);
		priceView = (TextView) findViewById(R.id.product_text_price);
		additionView = (TextView) findViewById(R.id.product_text_addition);
		countView = (TextView) findViewById(R.id.product_text_count);
		reduceView = (ImageView) findViewById(R.id.buy_image_reduce);
		increaseView = (ImageView) findViewById(R.id.buy_image_increase);
		numberView = (TextView) findViewById(R.id.buy_text_number);
	
		// All three views share one onClick, which tells them apart by identity. A click on the
		// root view matches neither branch and does nothing.
		reduceView.setOnClickListener(this);
		increaseView.setOnClickListener(this);
		
		getRootView().setOnClickListener(this);
	}

	@Override
	public void initEvents() {
	}

	@Override
	public void initData() {
		this.bindData(null);
	}

	@Override
	public void bindData(Object data) {
		super.bindData(data);
		if (data != null) {
			Cart cart = (Cart)data;
			
			productNameView.setText(cart.getProduct_name());
			giftView.setVisibility(View.GONE);
			// Spec text is set only for a non-empty sku_name; otherwise it is cleared, as a row is reused.
			if (cart.getSku_name()!=null && !cart.getSku_name().equals("")) {
				descriptionView.setText("规格："+cart.getSku_name());
			}else{
				descriptionView.setText("");
			}	
			descriptionView.setVisibility(View.VISIBLE);
			yikatongView.setVisibility(View.INVISIBLE);
			// The shown price is whatever PriceFormatter.pickPrice returns for the promotion and
			// mobile prices. It is then passed through formatPrice and prefixed with the yuan
			// sign.
			float price = PriceFormatter.pickPrice(cart.getPromotion_price(),cart.getMobile_price());
			priceView.setText("￥"+PriceFormatter.formatPrice(price));
			additionView.setVisibility(View.INVISIBLE);
			// The same sale_num feeds both the "x"-prefixed count and the stepper's starting
			// number.
			countView.setText("x"+cart.getSale_num());
			numberView.setText(cart.getSale_num());
		
			if (cart.getImg_src()!=null && !cart.getImg_src().equals("")) {
				// The remote image is requested at 220 by 210, with the default drawable as
				// placeholder. A missing URL sets the default drawable directly.
				ImageUtil.showSizedImage(thumbnailView, 220, 210, cart.getImg_src(), R.drawable.common_default_one);
			}else{
				thumbnailView.setImageResource(R.drawable.common_default_one);
			}	
		}else{
			productNameView.setText("");
			giftView.setVisibility(View.INVISIBLE);
			descriptionView.setText("");
			priceView.setText("");
			countView.setText("");
			additionView.setVisibility(View.INVISIBLE);
			numberView.setText("");

			// Unlike the data branch, this requests 220 by 180, with an empty URL and the same
			// default drawable.
			ImageUtil.showSizedImage(thumbnailView, 220, 180, "", R.drawable.common_default_one);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Empty text, as left after binding null, disables both buttons.
		if (numberView.getText().toString().length() == 0) {
			return;
		}
		
		if (v == reduceView) {
			// The text must be a plain integer; empty text has returned above.
			int number = Integer.valueOf(numberView.getText().toString());
			// Minus stops at 1: 3 becomes 2, 2 becomes 1, and 1 stays 1.
			if (number > 1) {
				number--;
				numberView.setText(""+number);
			}
		}
		if (v==increaseView) {
			int number = Integer.valueOf(numberView.getText().toString());
			// Plus has no upper limit here: 9 becomes 10.
			number++;
			numberView.setText(""+number);	
		}
		
	}
}
