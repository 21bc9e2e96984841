/*
 * Shows the receiver and paid amount after a payment, with ways on to the order list or home.
 * ShowAcitivityUI takes the order from OrderDetailActivityData results, and refreshOrderView fills
 * or hides the address and money areas. The paid amount is not read from the order but from
 * ValueHolder's first value, which the payment choose screen sets to the amount still owed. The
 * back key, back buttons and order button all lead to the order list with "2".
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activitydata.OrderDetailActivityData;
import com.ralrinia.drugstore.page.OrderDetailPage;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.ValueHolder;

import entity.Order;

import java.util.List;

public class PaymentSuccessActivity extends BaseRalriniaActivity {
	
	private TextView titleBackText;
	private ImageView titleBackImage;
	private ImageView titleMoreImage;
	private View addressView;
	private TextView receiverNameText;
	private TextView receiverPhoneText;
	private TextView receiverAddressText;
	private View moneyView;
	private TextView paidMoneyText;
	private TextView toOrderButton;
	private TextView toHomeButton;
	
	/**
	 * Null until an order detail arrives; while null, the address and money areas are hidden.
	 */
	private Order orderInfo;

	@Override
	public void ShowAcitivityUI(ActivityDataList adl) {
		// Only OrderDetailActivityData entries are used. If several carry an order detail, the last one
		// wins.
		for (BaseActivityShowData showData : (List<BaseActivityShowData>) adl.Datalist) {
            BaseActivityData showdata = showData.showdata;
            if (showdata != null && showdata instanceof OrderDetailActivityData) {
            	OrderDetailPage page = (OrderDetailPage) ((OrderDetailActivityData) showdata).showdata;
            	if (page.orderDetail != null) {
            		orderInfo = page.orderDetail.order;
            		refreshOrderView();
            	}
            }
        }
	}

    /**
     * The address is province, city, county and street joined with no separators.
     */
    private void refreshOrderView() {
        if (orderInfo != null) {
            addressView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.VISIBLE);
            receiverNameText.setText(orderInfo.getReceive_name());
            receiverPhoneText.setText(orderInfo.getReceive_mobile_no());
            receiverAddressText.setText(orderInfo.getProvince_name() + orderInfo.getCity_name() + orderInfo.getCounty_name() + orderInfo.getReceive_addr());
            // Paid amount comes from ValueHolder's first value: order plus transport money minus
            // what the card had already paid.
            paidMoneyText.setText("￥"+PriceFormatter.formatPrice(ValueHolder.getInstance().getFirst()));
        } else {
            addressView.setVisibility(View.GONE);
            moneyView.setVisibility(View.GONE);
        }
    }

	@Override
	public void initViews() {
		View viewRoot = findViewById(R.id.payment_success_root);
		ViewUtils.setupRootView(viewRoot);
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        titleMoreImage.setOnClickListener(this);
		addressView = findViewById(R.id.payment_success_address);
		receiverNameText = (TextView) findViewById(R.id.payment_success_address_message_name);
		receiverPhoneText = (TextView) findViewById(R.id.payment_success_address_message_phone);
		receiverAddressText = (TextView) findViewById(R.id.payment_success_address_message_text);
		moneyView = findViewById(R.id.payment_success_money);
		paidMoneyText = (TextView) findViewById(R.id.payment_success_money_num);
		toOrderButton = (TextView) findViewById(R.id.payment_success_button_toorder);
		toHomeButton = (TextView) findViewById(R.id.payment_success_button_tohome);
		toOrderButton.setOnClickListener(this);
		toHomeButton.setOnClickListener(this);
	}

    @Override
	public void initData() {
	}

	@Override
	public void updateViews() {
		refreshOrderView();
	}

	@Override
	public void onBackPressed() {
        GotoOtherActivity("AKEY_MyOrderList","2");
    }

	@Override
	public void onClick(View v) {
		if (v == titleBackText || v == titleBackImage) {
			GotoOtherActivity("AKEY_MyOrderList","2");
		}
        if (v == titleMoreImage) {
            showMoreWindow(titleMoreImage);
        }
		if (v == toOrderButton) {
			GotoOtherActivity("AKEY_MyOrderList","2");
		}
		// Home is opened with "0".
		if (v == toHomeButton) {
			GotoOtherActivity("AKEY_Home","0");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_success);
	}
}
