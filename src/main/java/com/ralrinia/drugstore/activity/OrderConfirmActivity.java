/*
 * Drives the order confirmation screen: page data and finished network tasks arrive through
 * ShowAcitivityUI and are stored in one ShoppingCartModel. The refresh methods then repaint the
 * address header, the expanded product list, and the footer's delivery, coupon, points and price
 * fields from that model. Choices made in the address, delivery and coupon dialogs are handed to
 * callback objects built around this activity, and the VIP card and points fields get text
 * watchers. The points field is both user input and a derived value: refreshPoints clamps it,
 * while refreshPrices and the submit path read it. Submitting checks address, delivery choice and
 * VIP card length, then queues an AddOrderTask whose result comes back through ShowAcitivityUI.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.CartExpandableAdapter;
import com.ralrinia.drugstore.activity.cart.ShoppingCartModel;
import com.ralrinia.drugstore.activity.dialog.AddressSelectDialog;
import com.ralrinia.drugstore.activity.dialog.CouponSelectDialog;
import com.ralrinia.drugstore.activity.dialog.DeliveryDialog;
import com.ralrinia.drugstore.activitydata.OrderConfirmActivityData;
import com.ralrinia.drugstore.page.OrderConfirmPage;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.request.AddOrderTask;
import com.ralrinia.drugstore.request.GetEnableDeliveryTypeTask;
import com.ralrinia.drugstore.request.GetVipCardInfoTask;

import drugstore.protocal.order.entity.AddOrderEntity;

import entity.Address;
import entity.CartMoney;
import entity.UserCoupon;

import java.util.List;

/**
 * 订单确认页
 */
public class OrderConfirmActivity extends BaseRalriniaActivity {
    private TextView titleBackText;
    private ImageView titleBackImage;

    private ExpandableListView orderListView;
    private CartExpandableAdapter adapter;
    private View headerView;
    private View receiverArea;
    private View receiverDetailArea;
    private TextView receiverNameText;
    private TextView receiverNumberText;
    private TextView receiverAddressText;
    private View receiverEmptyArea;
    private Button addReceiverButton;

    private View footerView;
    private View deliveryArea;
    private TextView deliverySelectText;
    private EditText receiptInfoEdit;
    private ImageView receiptDeleteImage;

    private EditText vipCardEdit;
    EditText pointsEdit;
    private TextView pointsAvailableAllText;
    private TextView pointsAvailableUseText;
    private View couponArea;
    private TextView couponSelectText;
    private CheckBox couponCheckbox;
    private TextView productPriceText;
    private TextView freightText;
    private EditText messageEdit;
    private TextView couponActivateText;

    private TextView realPriceText;
    private TextView confirmOrderText;

    /**
     * Shared state for every refresh method and for onClick; it is only created in initData, so
     * any refresh before that would dereference null.
     */
    ShoppingCartModel model;

    @Override
    public void ShowAcitivityUI(ActivityDataList show) {
        // Task results are checked by type; the checks are independent ifs, so one operate object
        // only matches the branch for its own class.
        if (show.operate != null) {
            if (show.operate instanceof AddOrderTask) {
                AddOrderTask addTask = (AddOrderTask) show.operate;
                // State 1 means the order was created; the new order id is passed as a string key
                // to the result screen.
                if (addTask.state == 1) {
                    ProjectApplication.showToast("订单提交成功");
                    GotoOtherActivity("AKEY_OrderResult", "" + addTask.orderId);
                } else {

                }
            }
            if (show.operate instanceof GetVipCardInfoTask) {
                GetVipCardInfoTask addTask = (GetVipCardInfoTask) show.operate;
                // State 1 applies the card's info to the cart, state 2 clears it with null; either
                // way prices and points are recomputed because both depend on the VIP discount.
                if (addTask.state == 1) {
                    ProjectApplication.showToast("贵宾卡有效");
                    model.setCartActions(addTask.vipCardInfo);
                    refreshPrices();
                    refreshPoints();
                } else if (addTask.state == 2) {
                    model.setCartActions(null);
                    refreshPrices();
                    refreshPoints();
                }
            }
            if (show.operate instanceof GetEnableDeliveryTypeTask) {
                GetEnableDeliveryTypeTask addTask = (GetEnableDeliveryTypeTask) show.operate;
                // Stores the allowed delivery types and the server's receive address id, then
                // repaints delivery before prices so the freight uses the choice refreshDelivery
                // may have reset.
                if (addTask.state == 1) {
                    model.setDeliveryType(addTask.deliveryType);
                    model.setAddressId(addTask.receiveAddressId);
                    // 0 means no delivery chosen; defaulting to 1 (EXPRESS in onClick's mapping)
                    // only sticks if refreshDelivery finds type 1 allowed, otherwise it goes back
                    // to 0.
                    if (model.getSelectedDelivery() == 0) {
                        model.setSelectedDelivery(1);
                    }
                    refreshDelivery();
                    refreshPrices();
                    refreshPoints();
                } else if (addTask.state == 2) {
                    ProjectApplication.showToast("获取配送方式失败");
                }
            }
        }
        // Each OrderConfirmActivityData entry carries an OrderConfirmPage whose address list, cart
        // and selected address id replace the model's current values.
        for (BaseActivityShowData data : (List<BaseActivityShowData>) show.Datalist) {
            BaseActivityData showdata = data.showdata;
            if (showdata != null && showdata instanceof OrderConfirmActivityData) {
                OrderConfirmActivityData showdata21 = (OrderConfirmActivityData) showdata;

                model.setUserData(((OrderConfirmPage) showdata21.showdata).addressResult);
                model.setCartData(((OrderConfirmPage) showdata21.showdata).cartResult);
                model.setAddressId(((OrderConfirmPage) showdata21.showdata).selectedAddrId);
                if (model.getSelectedDelivery() == 0) {
                    model.setSelectedDelivery(1);
                }
                //更新商品和收货地址
                refreshAddress();
                // refreshDelivery runs before refreshPrices so the freight shown uses the delivery
                // type after any reset to 0; refreshPoints runs after refreshPrices, so the price
                // line uses the points text as it stood before clamping.
                refreshExpandGroups();
                refreshDelivery();
                refreshPrices();
                refreshPoints();
                refreshCoupon();
            }
        }
    }

    @Override
    public void initViews() {

        ViewUtils.fitStatusBar(findViewById(R.id.order_confirm_root));
        titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);

        orderListView = (ExpandableListView) findViewById(R.id.order_confirm_listview);
        // Passing the list as parent with attachToRoot false keeps the layout params from the XML
        // without adding the view directly; it is attached as a list header below.
        headerView = LayoutInflater.from(this).inflate(R.layout.order_confirm_header, orderListView, false);
        if (headerView != null) {
            // ListView needs header and footer views added before setAdapter on older Android
            // versions; setAdapter is called in initData.
            orderListView.addHeaderView(headerView);
            ViewUtils.fitStatusBar(headerView);

            receiverArea = headerView.findViewById(R.id.order_confirm_receiver_area);
            receiverDetailArea = headerView.findViewById(R.id.order_confirm_receiver_detail);
            receiverNameText = (TextView) receiverArea.findViewById(R.id.receiver_name);
            receiverNumberText = (TextView) receiverArea.findViewById(R.id.receiver_number);
            receiverAddressText = (TextView) receiverArea.findViewById(R.id.receiver_address);
            receiverEmptyArea = headerView.findViewById(R.id.order_confirm_receiver_no);
            addReceiverButton = (Button) headerView.findViewById(R.id.receiver_address_add);
        }

        footerView = LayoutInflater.from(this).inflate(R.layout.order_confirm_footer, orderListView, false);
        if (footerView != null) {
            // Added as a list footer, so the delivery, coupon, points and price fields scroll
            // together with the product groups.
            orderListView.addFooterView(footerView);

            ViewUtils.fitStatusBar(footerView);
            deliveryArea = footerView.findViewById(R.id.order_confirm_delivery);
            deliverySelectText = (TextView) footerView.findViewById(R.id.delivery_text_select);
            receiptInfoEdit = (EditText) footerView.findViewById(R.id.receipt_info_edit);
            receiptDeleteImage = (ImageView) footerView.findViewById(R.id.receipt_info_delete);
            vipCardEdit = (EditText) footerView.findViewById(R.id.vipcard_info_edit);
            pointsEdit = (EditText) footerView.findViewById(R.id.points_deduction_info_edit);
            pointsAvailableAllText = (TextView) footerView.findViewById(R.id.points_available_all);
            pointsAvailableUseText = (TextView) footerView.findViewById(R.id.points_available_use);

            couponArea = footerView.findViewById(R.id.coupon_select_area);
            couponSelectText = (TextView) footerView.findViewById(R.id.coupon_text_select);
            couponCheckbox = (CheckBox) footerView.findViewById(R.id.coupon_deduction_checkbox);
            productPriceText = (TextView) footerView.findViewById(R.id.product_price_total);
            freightText = (TextView) footerView.findViewById(R.id.product_freight_total);
            messageEdit = (EditText) footerView.findViewById(R.id.order_confirm_other_message);
            couponActivateText = (TextView) footerView.findViewById(R.id.coupon_activate_text);
        }
        realPriceText = (TextView) findViewById(R.id.order_confirm_text_real_price);
        confirmOrderText = (TextView) findViewById(R.id.order_confirm_text_ok);

        // All clicks go to onClick, which tells the source apart by comparing view references.
        addReceiverButton.setOnClickListener(this);
        receiverArea.setOnClickListener(this);
        deliveryArea.setOnClickListener(this);
        receiptDeleteImage.setOnClickListener(this);
        couponArea.setOnClickListener(this);
        couponActivateText.setOnClickListener(this);
        confirmOrderText.setOnClickListener(this);

        titleBackText.setFocusableInTouchMode(true);
        titleBackText.setFocusable(true);
    }

    @Override
    public void initData() {
        // The adapter reads from the same model instance, so updating the model and calling
        // notifyDataSetChanged is enough to repaint the list.
        model = new ShoppingCartModel();
        adapter = new CartExpandableAdapter(this, model);
        orderListView.setAdapter(adapter);

        // Both watchers receive this activity rather than the model, so they reach state through
        // it.
        vipCardEdit.addTextChangedListener(new VipCardNumberWatcher(this));
        pointsEdit.addTextChangedListener(new CouponPointsWatcher(this));
    }

    @Override
    public void updateViews() {
        //更新商品和收货地址
        refreshAddress();
        refreshExpandGroups();
        refreshDelivery();
        refreshCoupon();
        refreshPrices();
    }

    /**
     * 刷新收货地址
     */
    final void refreshAddress() {
        // With no selected address the detail area is hidden, the add-address area shown, and the
        // three texts cleared so stale values never show again later.
        Address address = model.getSelectedAddress();
        if (address != null) {
            receiverDetailArea.setVisibility(View.VISIBLE);
            receiverEmptyArea.setVisibility(View.GONE);

            receiverNameText.setText("收件人： " + address.getReceive_name());
            receiverNumberText.setText(address.getMobile_no());
            // Province, city, county and street are joined with no separators, in that order.
            receiverAddressText.setText("收货地址： " + address.getProvince_name() + address.getCity_name() + address.getCounty_name() + address.getReceive_addr());
        } else {
            receiverDetailArea.setVisibility(View.GONE);
            receiverEmptyArea.setVisibility(View.VISIBLE);

            receiverNameText.setText("");
            receiverNumberText.setText("");
            receiverAddressText.setText("");
        }
    }

    /**
     * 刷新商品
     */
    private void refreshExpandGroups() {
        // Notifies first so the list knows the new group count, then expands every group so all
        // items show without taps.
        adapter.notifyDataSetChanged();
        int groups = adapter.getGroupCount();
        for (int i = 0; i < groups; i++) {
            orderListView.expandGroup(i);
        }
    }

    /**
     * 刷新配送方式
     */
    final void refreshDelivery() {
        // If the model does not allow the current type, the selection is reset to 0 in the model
        // too, not just on screen, which later blocks submission in onClick.
        int type = model.getSelectedDelivery();

        if (model.isDeliveryAllowed(type)) {
            deliverySelectText.setText(model.getDeliveryLabel(type));
        } else {
            model.setSelectedDelivery(0);
            deliverySelectText.setText(model.getDeliveryLabel(0));
        }
    }

    /**
     * 刷新积分
     */
    final void refreshPoints() {
        // Parses the typed points, caps them at calcMaxPoints and writes the result back; for
        // example typing 9000 with a maximum of 7000 leaves 7000 in the field.
        int use = NumberUtils.parseInt(pointsEdit.getText().toString());
        int max = calcMaxPoints();

        if (use > max) {
            use = max;
        }
        if (use > 0) {
            pointsEdit.setText(use + "");
        } else {
            // Zero or negative points leave the field empty rather than showing 0.
            pointsEdit.setText("");
        }


        // The label shows model.getCartTotal(), the same value calcMaxPoints uses as its upper
        // bound.
        pointsAvailableAllText.setText("可用积分" + model.getCartTotal());
    }

    /**
     * 计算可用积分数量
     */
    final int calcMaxPoints() {
        // Returns 0 when the model has no cart money yet.
        int ret = 0;
        CartMoney money = model.getCartMoney();
        if (money != null) {
            float value = NumberUtils.parseFloat(money.getTotal_money());
            // 贵宾卡优惠
            float discount = (float) (0.9f * value - value * (1.0 - model.getVipDiscount()));
            // 满减优惠
            float offValue = NumberUtils.parseFloat(money.getFulloff_money());
            // 优惠券
            float offCoupon = model.getCouponPrice();
            // 计算
            ret = (int) Math.min(model.getCartTotal(), (discount - offValue - offCoupon) * 100);
        }
        return ret;
    }

    /**
     * 刷新优惠券
     */
    final void refreshCoupon() {
        UserCoupon coupon = model.getSelectedCoupon();
        if (coupon != null) {
            couponSelectText.setText(coupon.getCoupon_name() + " " + coupon.getCoupon_price() + "元");
        } else {
            couponSelectText.setText("请选择");
        }
    }

    /**
     * 刷新价格
     */
    final void refreshPrices() {
        // Shows all three amounts as zero when there is no cart money or the discounted total is
        // 0.
        CartMoney money = model.getCartMoney();
        if (money != null) {
            // 商品总额
            float value = NumberUtils.parseFloat(money.getTotal_money())*model.getVipDiscount();
            // 满减优惠
            float offValue = NumberUtils.parseFloat(money.getFulloff_money());
            // 运费金额
            float freightValue = model.getDeliveryFee(model.getSelectedDelivery());
            // 积分抵扣
            float usePoints = NumberUtils.parseFloat(pointsEdit.getText().toString()) / 100f;
            // 优惠券优惠
            float offCoupon = model.getCouponPrice();

            if (value != 0) {
                // 满减后的商品金额
                float valueAdd = PriceFormatter.roundToTwoDecimals(value - offValue);
                // 商品总额
                productPriceText.setText("￥" + PriceFormatter.formatPrice(valueAdd) + " =￥" + PriceFormatter.formatPrice(value) + "-优惠￥" + PriceFormatter.formatPrice(money.getFulloff_money()));
                // 运费
                freightText.setText("+￥" + PriceFormatter.formatPrice(freightValue));
                // 要支付的金额
                realPriceText.setText("￥" + PriceFormatter.formatPrice(PriceFormatter.roundToTwoDecimals(valueAdd + freightValue - usePoints - offCoupon)));
            } else {
                productPriceText.setText("￥0.00");
                freightText.setText("+￥0.00");
                realPriceText.setText("￥0.00");
            }
        } else {
            productPriceText.setText("￥0.00");
            freightText.setText("+￥0.00");
            realPriceText.setText("￥0.00");
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch is a separate if, so the view comparisons are all made for every click.
        if (view == titleBackText || view == titleBackImage) {
            GotoParentAcitivity();
        }
        if (view == receiverArea) {
            // The dialog is shown first and then given the address list and current address id.
            AddressSelectDialog dialog = new AddressSelectDialog(this);
            dialog.setCallback(new OrderAddressCallback(this));
            dialog.showAtLocation(receiverArea, 0, 0, 0);
            dialog.showAddresses(model.getAddressList());
            dialog.showAddresses(model.getAddressId());
        }
        if (view == addReceiverButton) {
            GotoOtherActivity("AKEY_AddressList", "0");
        }
        if (view == deliveryArea) {
            // The dialog gets the allowed delivery types and the current selection after it is
            // shown, so it can mark both.
            DeliveryDialog dialog = new DeliveryDialog(this);
            dialog.setListener(new OrderShippingCallback(this));
            dialog.show();
            dialog.updateAllowedTypes(model.getDeliveryType());
            dialog.showSelectedIcon(model.getSelectedDelivery());
        }
        if (view == receiptDeleteImage) {
            receiptInfoEdit.setText("");
        }
        if (view == couponArea) {
            // The coupon list comes from model.getCartList() and the current coupon is
            // preselected.
            CouponSelectDialog dialog = new CouponSelectDialog(this);
            dialog.setListener(new OrderCouponCallback(this));
            dialog.show();
            dialog.setCoupons(model.getCartList());
            dialog.setSelectedCoupon(model.getSelectedCoupon());
        }
        if (view == couponActivateText) {
            GotoOtherActivity("AKEY_CouponExchange", "0");
        }
        if (view == confirmOrderText) {
            // Submission needs a non-empty address id; the model gets it from page data or from
            // the delivery-type task.
            String address = model.getAddressId();
            if (address == null || address.equals("")) {
                ProjectApplication.showToast("请添加收货地址");
            } else {
                String deliveryTypeCode = "";
                int delivery = model.getSelectedDelivery();
                // 0 means no delivery chosen, which refreshDelivery also sets when the chosen type
                // is not allowed.
                if (delivery == 0) {
                    ProjectApplication.showToast("请选择配送方式");
                } else {
                    // Maps 1–4 to the codes the order request expects; OrderResultActivity maps
                    // these same suffixes back to display text.
                    if (delivery == 1) {
                        deliveryTypeCode = "EXPRESS";
                    } else if (delivery == 2) {
                        deliveryTypeCode = "EMS";
                    } else if (delivery == 3) {
                        deliveryTypeCode = "COD";
                    } else if (delivery == 4) {
                        deliveryTypeCode = "URGENT";
                    }

                    // Points are truncated to an int and turned into money at 100 per unit,
                    // rounded to two decimals, e.g. 1234 points become 12.34.
                    int points = NumberUtils.parseInt(pointsEdit.getText().toString());
                    float usePoints = points * 1.0f / 100;
                    usePoints = PriceFormatter.roundToTwoDecimals(usePoints);
                    AddOrderTask task = new AddOrderTask();
                    AddOrderEntity entity = new AddOrderEntity();
                    entity.setCoupon_no(model.getCouponNo());
                    entity.setDelivery_type(deliveryTypeCode);
                    entity.setGuest_text(messageEdit.getText().toString());
                    entity.setIntegral_money(usePoints + "");
                    entity.setInvoice_title(receiptInfoEdit.getText().toString());
                    // The fixed rate 0.9 matches the 0.9 factor used in calcMaxPoints.
                    entity.setMax_discount_rate("0.9");
                    entity.setOrder_source("1");
                    entity.setPay_type("0");
                    entity.setReceive_addr_id(model.getAddressId());
                    // The same buyer message is sent both as guest text and as source remark.
                    entity.setSource_remark(messageEdit.getText().toString());
                    entity.setUse_integral(points + "");

                    // The VIP number must be exactly 9 characters or empty; any other length shows
                    // a toast and no order task is queued.
                    if (vipCardEdit.getText().toString().length() == 9) {
                        entity.setVip_no(vipCardEdit.getText().toString());
                        task.setRequest(entity);
                        adduseroperate(task);
                    }else if (vipCardEdit.getText().toString().equals("")){
                        entity.setVip_no("");
                        task.setRequest(entity);
                        adduseroperate(task);
                    }else {
                        ProjectApplication.showToast("Vip卡号长度不符，请重输或清空！");
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
    }

}
