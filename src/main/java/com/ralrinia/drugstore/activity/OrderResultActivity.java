/*
 * Shows the outcome of a placed order: payment page data arriving in ShowAcitivityUI is reduced to
 * a package count, a goods count and a delivery type code, and showOrderInfo fills the summary
 * fields and reveals the pay button. Until an OrderPay is present, initData and updateViews keep
 * the pay button invisible and the fields blank. Back and the title back controls both lead to the
 * order list with key "1" rather than the previous screen, and the pay button opens payment choice
 * with this screen's data mark value.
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
import com.ralrinia.drugstore.activitydata.PayOrderDetailActivityData;
import com.ralrinia.drugstore.page.PayOrderPage;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.ValueHolder;

import entity.Order;
import entity.OrderPay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单结果页
 */
public class OrderResultActivity extends BaseRalriniaActivity {
    private TextView titleBackText;
    private ImageView titleBackImage;

    private TextView goodsNumText;
    private TextView packageNumText;
    private TextView deliveryMethodText;
    private TextView moneyText;

    private TextView payButton;

    @Override
    public void ShowAcitivityUI(ActivityDataList show) {
        for (BaseActivityShowData data : (List<BaseActivityShowData>) show.Datalist) {
            BaseActivityData showdata = data.showdata;
            if (showdata != null && showdata instanceof PayOrderDetailActivityData) {
                PayOrderDetailActivityData showdata24 = (PayOrderDetailActivityData) showdata;
                OrderPay orderPay = ((PayOrderPage) showdata24.showdata).orderPay;
                ArrayList orders = ((PayOrderPage) showdata24.showdata).items;
                Map details = ((PayOrderPage) showdata24.showdata).extras;

                // Each order counts as one package; goods are counted by summing the item lists
                // stored in the extras map under each order id.
                int orderCount = 0;
                int goodsCount = 0;
                String deliveryTypeCode = "";
                if (orders != null) {
                    orderCount = orders.size();
                    for (int i = 0; i < orderCount; i++) {
                        Order order = (Order) orders.get(i);
                        // Overwritten on every pass, so the delivery type shown is the last
                        // order's.
                        deliveryTypeCode = order.getDelivery_type();
                        ArrayList items = (ArrayList) details.get(order.getOrder_id());
                        if (items != null) {
                            goodsCount += items.size();
                        }
                        if (i == 0) {
                            // Only the first order's number is stored in the shared ValueHolder.
                            ValueHolder.getInstance().setThird(order.getOrder_no());
                        }
                    }
                }

                showOrderInfo(orderPay, orderCount, goodsCount, deliveryTypeCode);
            }
        }
    }

    @Override
    public void initViews() {
        ViewUtils.fitStatusBar(findViewById(R.id.order_redult_root));
        titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);

        goodsNumText = (TextView) findViewById(R.id.order_result_distribution_message_goodsnum);
        packageNumText = (TextView) findViewById(R.id.order_result_distribution_message_packagenum);
        deliveryMethodText = (TextView) findViewById(R.id.order_result_distribution_message_method);
        moneyText = (TextView) findViewById(R.id.order_result_distribution_message_money);

        payButton = (TextView) findViewById(R.id.order_result_pay);
        payButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Hidden until ShowAcitivityUI supplies an OrderPay, so payment cannot start before order
        // data is loaded.
        payButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void updateViews() {
        showOrderInfo(null, 0, 0, "");
    }

    private void showOrderInfo(OrderPay orderPay, int orderCount, int goodsCount, String deliveryTypeCode) {
        // A null OrderPay hides the pay button and blanks every field.
        if (orderPay != null) {
            payButton.setVisibility(View.VISIBLE);
            packageNumText.setText(orderCount + "个");
            goodsNumText.setText(goodsCount + "件");
            String delivery = "";
            if (deliveryTypeCode != null) {
                // Matches by suffix, so a code ending in EXPRESS, EMS, COD or URGENT maps to its
                // label; anything else shows empty text.
                if (deliveryTypeCode.endsWith("EXPRESS")) {
                    delivery = "普通快递";
                } else if (deliveryTypeCode.endsWith("EMS")) {
                    delivery = "EMS";
                } else if (deliveryTypeCode.endsWith("COD")) {
                    delivery = "货到付款";
                } else if (deliveryTypeCode.endsWith("URGENT")) {
                    delivery = "加急件";
                }
            }
            deliveryMethodText.setText(delivery);
            float sum = NumberUtils.parseFloat(orderPay.getOrder_money());
            float trans = NumberUtils.parseFloat(orderPay.getTrans_money());
            // Displayed amount is order money plus transport money, e.g. 88.5 + 10 gives ￥
            // followed by formatPrice(98.5).
            float total = sum + trans;
            moneyText.setText("￥" + PriceFormatter.formatPrice(total));
            float eb = NumberUtils.parseFloat(orderPay.getEb_money());
        } else {
            payButton.setVisibility(View.INVISIBLE);
            packageNumText.setText("");
            goodsNumText.setText("");
            deliveryMethodText.setText("");
            moneyText.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        // System back also goes to the order list instead of the previous screen, the same as the
        // title back controls.
        GotoOtherActivity("AKEY_MyOrderList", "1");
    }

    @Override
    public void onClick(View view) {
        if (view == titleBackText || view == titleBackImage) {
            GotoOtherActivity("AKEY_MyOrderList", "1");
        }
        if (view == payButton) {
            GotoOtherActivity("AKEY_PaymentChoose", activitysetting.getDataMarkValue() + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
    }
}
