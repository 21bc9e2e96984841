/*
 * Shows the action buttons for one order row and runs them. bindData stores the row and chooses
 * which buttons to show from the pay status and the order status. Clicks then either queue server
 * tasks, such as the delivery notice or the pay validity check, open dialogs, or navigate to other
 * screens. Pay and cancel use payState as the order number, so setPayState must be called before
 * those buttons are used.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.OrderModel;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.dialog.OrderCancelDialog;
import com.ralrinia.drugstore.activity.dialog.OrderMedicationMgrDialog;
import com.ralrinia.drugstore.activity.dialog.OrderReceiveDialog;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.JudgePayOrderProductIsValidTask;
import com.ralrinia.drugstore.request.NoticeDeliveryTask;

import drugstore.protocal.order.OrderRow;
import drugstore.protocal.order.entity.JudgePayOrderProductIsValidEntity;
import drugstore.protocal.order.entity.NoticeDeliveryEntity;

import entity.OrderPay;

import java.util.ArrayList;

public class OrderOperateItem extends OrderItemBase {
	private View operateLayout, medicationButton, alertDeliverButton, takeDeliverButton, checkLogisticsButton, cancelOrderButton,
			payNowButton, commentButton;
	private OrderRow orderInfo;

	private OrderCancelDialog statePayDialog;
	private OrderReceiveDialog deliverDialog;
	private String payState = "0";
	private OrderMedicationMgrDialog productListDialog;

	public OrderOperateItem(Context context, ViewGroup parent, Notifier notifier) {
		super(context, parent, R.layout.my_order_list_item_operate, notifier);
	}

	@Override
	public void initViews() {
		operateLayout = findViewById(R.id.operate_layout);
		medicationButton = findViewById(R.id.operate_medication_management);
		alertDeliverButton = findViewById(R.id.operate_alert_deliver);
		takeDeliverButton = findViewById(R.id.operate_take_deliver);
		checkLogisticsButton = findViewById(R.id.operate_check_logistics);
		cancelOrderButton = findViewById(R.id.operate_cancel_order);
		payNowButton = findViewById(R.id.operate_pay_immediately);
		commentButton = findViewById(R.id.operate_comment_order);

		medicationButton.setOnClickListener(this);
		alertDeliverButton.setOnClickListener(this);
		takeDeliverButton.setOnClickListener(this);
		checkLogisticsButton.setOnClickListener(this);
		cancelOrderButton.setOnClickListener(this);
		payNowButton.setOnClickListener(this);
		commentButton.setOnClickListener(this);
	}

	/**
	 * Every button is hidden first, then only the first matching branch applies. Pay status is
	 * tested before order status, so payStatus 0 with orderStatus 3 shows cancel and pay, not
	 * logistics. As another example, payStatus 2 with orderStatus 4 shows medication, logistics
	 * and comment.
	 */
	public void updateButtons(int payStatus, int orderStatus) {
		medicationButton.setVisibility(View.GONE);
		alertDeliverButton.setVisibility(View.GONE);
		takeDeliverButton.setVisibility(View.GONE);
		checkLogisticsButton.setVisibility(View.GONE);
		cancelOrderButton.setVisibility(View.GONE);
		payNowButton.setVisibility(View.GONE);
		commentButton.setVisibility(View.GONE);

		if (payStatus == 0) {
			cancelOrderButton.setVisibility(View.VISIBLE);
			payNowButton.setVisibility(View.VISIBLE);
		} else if (payStatus == 1) {
			payNowButton.setVisibility(View.VISIBLE);
		} else if (orderStatus == 10) {
			// Order status 10 and pay statuses 12, 13 and 14 hide the whole item rather than just
			// its buttons. Any unmatched combination does the same.
			setVisible(false);
		} else if (payStatus == 12) {
			setVisible(false);
		} else if (payStatus == 13) {
			setVisible(false);
		} else if (payStatus == 14) {
			setVisible(false);
		} else if (orderStatus == 2) {
			// Order status 2 (paid, waiting for shipment) offers the reminder to ship.
			alertDeliverButton.setVisibility(View.VISIBLE);
		} else if (orderStatus == 3) {
			takeDeliverButton.setVisibility(View.VISIBLE);
			checkLogisticsButton.setVisibility(View.VISIBLE);
		} else if (orderStatus == 4) {
			medicationButton.setVisibility(View.VISIBLE);
			checkLogisticsButton.setVisibility(View.VISIBLE);
			commentButton.setVisibility(View.VISIBLE);
		} else if (orderStatus == 11) {
			medicationButton.setVisibility(View.VISIBLE);
			checkLogisticsButton.setVisibility(View.VISIBLE);
		} else {
			setVisible(false);
		}
	}

	@Override
	public void bindData(Object data) {
		super.bindData(data);
		OrderRow row = (OrderRow) data;
		if (row != null) {
			OrderPay payOrder = row.payOrder;
			if (payOrder != null && row.order != null) {
				// orderInfo is stored only for a complete row. The click handlers read it, so a
				// complete row must have been bound before any button is tapped.
				orderInfo = row;
				updateButtons(NumberUtils.toInt(payOrder.getTotal_state()), NumberUtils.toInt(row.order.getTotal_state()));
			}
		}
	}

	public void setPayState(String order_no) {
		this.payState = order_no;
	}

	@Override
	public void initEvents() {}

	@Override
	public void initData() {}

	@Override
	public void onClick(View v) {
		if (v == medicationButton) {
			// The Notifier given to the constructor must be an OrderModel for this cast to
			// succeed.
			ArrayList list = ((OrderModel) listener).getOrderCarts(orderInfo);

			showProductDialog(list);
		}

		if (v == alertDeliverButton) {
			// 通知发货
			NoticeDeliveryTask task = new NoticeDeliveryTask();
			NoticeDeliveryEntity entity = new NoticeDeliveryEntity();
			entity.setOrder_no(orderInfo.order.getOrder_no());
			// The notice request carries only the bound order's number and is queued through the
			// host activity.
			task.request = entity;
			addUserOperate(task);
		}

		if (v == takeDeliverButton) {
			showDeliverDialog();
		}

		if (v == checkLogisticsButton) {
			gotoOtherActivity("AKEY_LogisticsState",orderInfo.order.getOrder_no());
		}

		if (v == cancelOrderButton) {
			showPayDialog();
		}

		if (v == payNowButton) {
			// The task gets the whole bound row plus payState, and the request's order number is
			// also taken from payState. payState is "0" until setPayState is called.
			JudgePayOrderProductIsValidTask task = new JudgePayOrderProductIsValidTask();
			task.setValidResult(orderInfo);
			task.setValidFlag(payState);
			JudgePayOrderProductIsValidEntity payEntity = new JudgePayOrderProductIsValidEntity();
			payEntity.setOrder_no(payState);
			task.setJudgeEntity(payEntity);
			addUserOperate(task);
		}

		if (v == commentButton) {
			gotoOtherActivity("AKEY_AppraiseSubmit", orderInfo.order.getOrder_no());
		}
	}

	private void showPayDialog() {
		// Each cancel, receive or product dialog is built fresh on every tap, and the field is
		// overwritten with the new instance.
		statePayDialog = new OrderCancelDialog(getContext());
		statePayDialog.setOrderNo(payState);
		statePayDialog.show();
	}

	private void showDeliverDialog() {
		deliverDialog = new OrderReceiveDialog(getContext());
		deliverDialog.setOrderNo(orderInfo.order.getOrder_no());
		deliverDialog.show();
	}

	private void showProductDialog(ArrayList medicationProductList) {
		productListDialog = new OrderMedicationMgrDialog(getContext());
		productListDialog.setItems(medicationProductList);
		productListDialog.show();
	}
}
