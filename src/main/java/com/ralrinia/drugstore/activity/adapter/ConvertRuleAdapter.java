/*
 * Lists point-to-coupon exchange rules and lets the user redeem those that their point balance
 * covers. getView fills each recycled row from the rule at its position. It enables the exchange
 * button only when userIntegral parses to at least the rule's required count. A click reads the
 * position stored in the button's tag and opens one shared confirm dialog carrying that index, and
 * ExchangeConfirmListener later reads the index back from the dialog to build the request. Call
 * setRules and setUserIntegral before the list is drawn, since getView reads both.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.common.NumberUtils;
import com.project.hkw.utils.ViewUtils;

import entity.ConvertIntergralRule;

import java.util.ArrayList;

public class ConvertRuleAdapter extends BaseContextAdapter implements View.OnClickListener {

	/**
	 * Created lazily on the first click and reused for every row; package-private so
	 * ExchangeConfirmListener can read the selected index from it.
	 */
	DeleteConfirmDialog confirmDialog;
	/**
	 * Raw list whose elements getRule casts to ConvertIntergralRule; null makes getCount report
	 * zero rows.
	 */
	private ArrayList rules;
	private String userIntegral;
	
	public ConvertRuleAdapter(Context context) {
		super(context);
	}
	
	/**
	 * Returns null only when no list is set; an index outside the list still throws from get.
	 */
	public ConvertIntergralRule getRule(int index) {
		if (rules != null) {
			return (ConvertIntergralRule)rules.get(index);
		}
		return null;
	}

	public void setUserIntegral(String userIntegral){
		this.userIntegral = userIntegral;
	}
	
	/**
	 * Unlike the other setters in this package, this one accepts null, which empties the list.
	 */
	public void setRules(ArrayList rules) {
		this.rules = rules;
	}

	@Override
	public int getCount() {
		return rules != null ? rules.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getRule(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConvertRuleViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.my_center_coupon_exchange_item, parent, false);
			ViewUtils.inject(convertView);
			viewHolder = new ConvertRuleViewHolder();
			viewHolder.priceText = (TextView)convertView.findViewById(R.id.coupon_price);
			viewHolder.typeText = (TextView)convertView.findViewById(R.id.coupon_type);
			viewHolder.integralText = (TextView)convertView.findViewById(R.id.integral_count);
			viewHolder.minPriceText = (TextView)convertView.findViewById(R.id.coupon_min_price);
			viewHolder.exchangeButton = (RelativeLayout)convertView.findViewById(R.id.coupon_exchange);
			viewHolder.exchangeText = (TextView)convertView.findViewById(R.id.coupon_exchange_text);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ConvertRuleViewHolder)convertView.getTag();
		}
		// The tag is rewritten on every bind, so a recycled button reports its current position to
		// onClick.
		viewHolder.exchangeButton.setTag(position);
		ConvertIntergralRule rule = getRule(position);
		if (rule != null) {
			// Keeps only the integer part, e.g. "50.00" displays as "50".
			viewHolder.priceText.setText(rule.getCoupon_price().split("\\.")[0]);
			viewHolder.typeText.setText("优惠券");
			// Type "1" shows the cash-coupon label; any other value keeps the generic coupon label
			// set just above, so a recycled row is always reset.
			if(rule.getCoupon_type().equals("1")){
				viewHolder.typeText.setText("现金券");
			}
			viewHolder.integralText.setText("所需积分"+rule.getIntegral_count());
			viewHolder.minPriceText.setText("满"+rule.getMin_price().split("\\.")[0]+"可用");
			viewHolder.exchangeText.setText("积分不足");
			// a recycled row must not stay clickable when the points are not enough
			viewHolder.exchangeButton.setOnClickListener(null);
			// Example: a balance of "300" against a rule needing "200" gives 300 >= 200, so the
			// text becomes "redeem now" and the button is clickable; a rule needing "500" keeps
			// the insufficient-points text and no listener.
			if(NumberUtils.parseInt(userIntegral)>=NumberUtils.parseInt(rule.getIntegral_count())){
				viewHolder.exchangeText.setText("立即兑换");
				viewHolder.exchangeButton.setOnClickListener(this);
			}
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.coupon_exchange:
			// Reads the position stored by getView; the tag must be an Integer for this cast.
			int index = (Integer)v.getTag();
			showConfirmDialog(index);
			break;
		default:
			break;
		}
	}
	
	private void showConfirmDialog(int index) {
		if (confirmDialog == null) {
			confirmDialog = new DeleteConfirmDialog(context);
			confirmDialog.setContent("确定要兑换么？");
			confirmDialog.setConfirmListener(new ExchangeConfirmListener(this));
		}
		// The index is set before each show, so the single dialog always refers to the most
		// recently clicked row.
		confirmDialog.setIndex(index);
		confirmDialog.show();
	}
}
