/*
 * Abstract order detail screen: a list of the order's goods, with a header for state, paid amount
 * and receiver and a footer for totals. setContentView in onCreate triggers initViews, which finds
 * the title-bar and list views and attaches the header and footer. It then triggers initData,
 * which builds an OrderDetailModel from the subclass's getDataKey and binds a ShopListAdapter to
 * that model. When the framework delivers data through ShowAcitivityUI, the order goes into the
 * shared model and both the header/footer text and the list rows are refreshed.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activitydata.OrderDetailActivityData;
import com.ralrinia.drugstore.activity.adapter.ShopListAdapter;
import com.ralrinia.drugstore.activity.cart.OrderDetailModel;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.page.OrderDetailPage;

import entity.Order;

import java.util.List;

/**
 * 订单详情页
 *
 */
public abstract class OrderDetailActivity extends BaseRalriniaActivity {

    /**
     * title返回
     */
    private TextView titleBackText;

    /**
     * title返回ICON
     */
    private ImageView titleBackImage;

    /**
     * title标题
     */
    private TextView titleText;

    /**
     * 客服ICON
     */
    private ImageView chatIcon;

    /**
     * 菜单ICON
     */
    private ImageView moreIcon;

    /**
     * List header inflated in initViews; hidden while the model has no order.
     */
    private View headerView;

    /**
     * 订单状态
     */
    private TextView orderStateText;

    /**
     * 实付金额
     */
    private TextView payAmountText;

    /**
     * 收件人姓名
     */
    private TextView receiverNameText;

    /**
     * 收件人电话
     */
    private TextView receiverPhoneText;

    /**
     * 收件人地址
     */
    private TextView receiverAddressText;

    /**
     * List footer holding the totals; shown and hidden together with headerView.
     */
    private View footerView;

    /**
     * 总数量
     */
    private TextView totalNumText;

    /**
     * 总商品价格
     */
    private TextView totalPriceText;

    /**
     * 总优惠价格
     */
    private TextView totalBreaksText;

    /**
     * 总运费
     */
    private TextView totalFreightText;

    /**
     * 总实付金额
     */
    private TextView totalPayAmountText;

    /**
     * 商品列表
     */
    private ListView orderListView;

    /**
     * 列表适配器
     */
    private ShopListAdapter orderAdapter;

    /**
     * 订单详情
     */
    private OrderDetailModel orderModel;

    /**
     * 刷新订单详情
     */
    private void refreshOrderDetail() {
        // The order is read from the shared model; when it is null, header and footer are hidden
        // instead of showing empty labels.
        Order orderDetail = orderModel.getOrder();
        if (orderDetail != null) {
            headerView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);

            // Total_state is parsed with NumberUtils.toInt. Codes 0 and 1 both show awaiting
            // payment, and any code outside 0 to 4 and 10 to 14 gets the unknown label.
            int state = NumberUtils.toInt(orderDetail.getTotal_state());
            if (state == 0) {
                orderStateText.setText("买家待付款");
            } else if (state == 1) {
                orderStateText.setText("买家待付款");
            } else if (state == 2) {
                orderStateText.setText("买家已付款");
            } else if (state == 3) {
                orderStateText.setText("卖家已发货");
            } else if (state == 4) {
                orderStateText.setText("买家待评价");
            } else if (state == 10) {
                orderStateText.setText("订单关闭");
            } else if (state == 11) {
                orderStateText.setText("订单成功");
            } else if (state == 12) {
                orderStateText.setText("订单退订中");
            } else if (state == 13) {
                orderStateText.setText("订单退货中");
            } else if (state == 14) {
                orderStateText.setText("售后处理中");
            } else {
                orderStateText.setText("未知状态");
            }

            // Amounts arrive as strings and are parsed to float: totalMoney fills the goods total,
            // orderMoney the order amount and transMoney the freight.
            float totalMoney = NumberUtils.toFloat(orderDetail.getTotal_money());
            float orderMoney = NumberUtils.toFloat(orderDetail.getOrder_money());
            float transMoney = NumberUtils.toFloat(orderDetail.getTrans_money());

            // The paid amount is orderMoney plus freight, not totalMoney. Example: order 90 and
            // freight 10 pass 100 to formatPrice, with 10 shown in brackets as freight. The footer
            // repeats the same sum.
            payAmountText.setText("实付金额：￥" + PriceFormatter.formatPrice(orderMoney + transMoney) + "(包含运费"
                    + PriceFormatter.formatPrice(transMoney) + ")");
            receiverNameText.setText("收件人：" + orderDetail.getReceive_name());
            receiverPhoneText.setText(orderDetail.getReceive_mobile_no());
            // Province, city, county and street are joined with no separator between them.
            receiverAddressText.setText("收货地址：" + orderDetail.getProvince_name() + orderDetail.getCity_name() +
                    orderDetail.getCounty_name() + orderDetail.getReceive_addr());

            // The count comes from the model's getItemCount, not from a field of the order.
            totalNumText.setText(orderModel.getItemCount() + "件");
            totalPriceText.setText("￥" + PriceFormatter.formatPrice(totalMoney));
            // The discount is the goods total minus the order amount. Example: 100 - 90 shows
            // ￥-10. The difference goes through PriceFormatter.roundToTwoDecimals before it is formatted.
            totalBreaksText.setText("￥-" + PriceFormatter.formatPrice(PriceFormatter.roundToTwoDecimals(totalMoney - orderMoney)));
            // Read top to bottom, the footer lines are goods total, minus discount, plus freight
            // and the paid amount. With goods 100, order 90 and freight 10 they show 100, -10, +10
            // and 100.
            totalFreightText.setText("￥+" + PriceFormatter.formatPrice(transMoney));
            totalPayAmountText.setText("实付金额：￥" + PriceFormatter.formatPrice(orderMoney + transMoney));
        } else {
            headerView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新商品列表
     */
    private void refreshAdapter() {
        // The adapter reads from the shared orderModel, so once setOrderData has run, a notify is
        // enough to redraw the goods rows.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void ShowAcitivityUI(ActivityDataList getdata) {
        // Only OrderDetailActivityData entries are used. Each one replaces the model's order data, so
        // the last matching entry wins. Its showdata is cast to OrderDetailPage without a check.
        for (BaseActivityShowData bass : (List<BaseActivityShowData>) getdata.Datalist) {
            if (bass.showdata instanceof BaseActivityData) {
                if (bass.showdata instanceof OrderDetailActivityData) {
                    OrderDetailActivityData mydata = (OrderDetailActivityData) (bass.showdata);
                    // The order is set before both refreshes, since each of them reads from
                    // orderModel.
                    orderModel.setOrderData(((OrderDetailPage) mydata.showdata).orderDetail);
                    refreshOrderDetail();
                    refreshAdapter();
                }
            }
        }
    }

    @Override
    public void initViews() {
        // initViews runs from BaseRalriniaActivity.setContentView, so these ids exist only after
        // onCreate has set the layout.
        ViewUtils.adaptView(findViewById(R.id.order_detail_root));

        titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
        titleText = (TextView) findViewById(R.id.titlebar_text_title);
        moreIcon = (ImageView) findViewById(R.id.titlebar_image_more);
        chatIcon = (ImageView) findViewById(R.id.titlebar_image_chat);

        // All four title-bar views route to this activity's onClick, which tells them apart by
        // view identity.
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        chatIcon.setOnClickListener(this);

        orderListView = (ListView) findViewById(R.id.order_detail_list);

        // Inflated with the list as parent only for layout params; addHeaderView attaches it.
        // initData runs after initViews, so header and footer are added before the adapter is set.
        headerView = LayoutInflater.from(this).inflate(R.layout.order_detail_list_header, orderListView, false);
        orderListView.addHeaderView(headerView);
        ViewUtils.adaptView(headerView);
        orderStateText = (TextView) headerView.findViewById(R.id.order_detail_order_state);
        payAmountText = (TextView) headerView.findViewById(R.id.order_detail_pay_amount);
        receiverNameText = (TextView) headerView.findViewById(R.id.order_detail_receiver_name);
        receiverPhoneText = (TextView) headerView.findViewById(R.id.order_detail_receiver_phone);
        receiverAddressText = (TextView) headerView.findViewById(R.id.order_detail_receiver_address);

        footerView = LayoutInflater.from(this).inflate(R.layout.order_detail_list_footer, orderListView, false);
        orderListView.addFooterView(footerView);
        ViewUtils.adaptView(footerView);
        totalNumText = (TextView) footerView.findViewById(R.id.order_detail_total_num);
        totalPriceText = (TextView) footerView.findViewById(R.id.order_detail_total_price);
        totalBreaksText = (TextView) footerView.findViewById(R.id.order_detail_total_breaks);
        totalFreightText = (TextView) footerView.findViewById(R.id.order_detail_total_freight);
        totalPayAmountText = (TextView) footerView.findViewById(R.id.order_detail_total_pay_amount);
    }

    @Override
    public void initData() {
        // The model and the adapter share state: the adapter is built on this model, so later
        // setOrderData calls appear after notifyDataSetChanged.
        orderModel = new OrderDetailModel();
        orderModel.setSelectedIndex(getDataKey());
        orderAdapter = new ShopListAdapter(this, orderModel);
        orderListView.setAdapter(orderAdapter);
    }

    @Override
    public void updateViews() {
        // If the new model has no order yet, this hides the header and footer until
        // ShowAcitivityUI supplies one.
        refreshOrderDetail();
    }

    /**
     * Supplied by subclasses. It is called from initData during setContentView inside onCreate, so
     * it must not depend on state set after that point.
     */
    public abstract int getDataKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call starts the base class's initViews, initData, updateViews sequence for the
        // order detail layout.
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs, but a clicked view can match at most one branch.
        if (view == titleBackImage || view == titleBackText) {
            GotoParentAcitivity();
        }

        if (view == moreIcon) {
            showMoreWindow(view);
        }

        if (view == chatIcon) {
            PasswordValidator.startChat(this);
        }
    }

}
