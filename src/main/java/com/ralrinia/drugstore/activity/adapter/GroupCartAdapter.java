/*
 * Renders group-purchase cart rows and sends a tap on a row's group button to the group detail
 * target. Each row's views are cached once in a GroupCartViewHolder stored as the row's tag, and
 * the click listener is attached only when the row is first inflated. On every bind, the button
 * background follows highlighted (red when true, yellow when false), and the old-price text gets
 * the strike style from TextStyles. No row text is filled from data here.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.TextStyles;
import com.project.hkw.utils.ViewUtils;

import java.util.List;

public class GroupCartAdapter extends BaseContextAdapter implements View.OnClickListener {

	/**
	 * The same context is also passed to the base class; getView inflates rows with this copy.
	 */
	private Context context3 ;
	
	/**
	 * When null, getCount reports ten rows and getItem returns null for each of them.
	 */
	private List items;
	private LayoutInflater inflater;
	/**
	 * Boxed flag that defaults to true, so rows use the red background until setHighlighted(false)
	 * is called.
	 */
	private Boolean highlighted = true;//默认红色
	
	public GroupCartAdapter(Context context3) {
		super(context3);
		this.context3 = context3;
		inflater = LayoutInflater.from(context3);
	}
	
	/**
	 * Only rows bound after this call pick up the new background.
	 */
	public void setHighlighted(boolean b)
	{
		highlighted = b;
	}
	

	
	@Override
	public int getCount() {
		return items != null ? items.size() : 10;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupCartViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new GroupCartViewHolder();
			convertView = LayoutInflater.from(context3).inflate(R.layout.group_shopping_cart_item, parent, false);	
			ViewUtils.inject(convertView);
			viewHolder.image = (ImageView)convertView.findViewById(R.id.groupon_itemimage);
			viewHolder.titleText = (TextView)convertView.findViewById(R.id.groupon_shopping_cart_item_title_text);
			viewHolder.subtitleText = (TextView)convertView.findViewById(R.id.groupon_cart_item_texts);
			viewHolder.priceText = (TextView)convertView.findViewById(R.id.groupon_cart_item_price);
			viewHolder.oldPriceText = (TextView)convertView.findViewById(R.id.groupon_cart_item_prices);
			viewHolder.outOfStockPriceText = (TextView)convertView.findViewById(R.id.groupon_leave_out_item_price);
			viewHolder.attentionText = (TextView)convertView.findViewById(R.id.groupon_attention_item);
			viewHolder.groupButton = (Button)convertView.findViewById(R.id.groupon_groupbtn_item);
			
			convertView.setTag(viewHolder);
			// Attached once per inflated row; the handler ignores position, so every row's button
			// leads to the same place.
			viewHolder.groupButton.setOnClickListener(this);
		}else {
			viewHolder = (GroupCartViewHolder)convertView.getTag();
		}
		
		if (highlighted) {
			viewHolder.groupButton.setBackgroundResource(R.drawable.group_purchase_red_button);
		}else if (!highlighted) {
			viewHolder.groupButton.setBackgroundResource(R.drawable.group_purchase_yellow_button);
		}
		// Reapplies the strike style to whatever text the view already holds, since this method
		// sets no new price.
		TextStyles.setStrikeText(viewHolder.oldPriceText,viewHolder.oldPriceText.getText().toString());
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.groupon_groupbtn_item:
			// Opens the target keyed "AKEY_GrouponDetail" with argument "0", whichever row was
			// tapped.
			gotoActivity("AKEY_GrouponDetail","0");
			break;

		default:
			break;
		}
	}

}
