/*
 * Asks the user to confirm that an order was received. Sure builds a ConfirmReceiveOrderEntity
 * with the stored order number, hands a ConfirmReceiveOrderTask to addUserOperate and closes;
 * cancel only closes. setOrderNo has to be called before sure is tapped, otherwise the entity
 * carries a null order number.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.request.ConfirmReceiveOrderTask;

import drugstore.protocal.order.entity.ConfirmReceiveOrderEntity;

public class OrderReceiveDialog extends BaseDialog {
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * Set by setOrderNo and read only when sure is tapped, so the latest value at that moment is
     * sent.
     */
    private String orderNo;

    public OrderReceiveDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.order_receive_root));

        cancelButton = (TextView) findViewById(R.id.order_receive_button_cancel);
        sureButton = (TextView) findViewById(R.id.order_receive_button_sure);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismiss();
        }

        if (v == sureButton) {
            ConfirmReceiveOrderTask task = new ConfirmReceiveOrderTask();

            ConfirmReceiveOrderEntity entity = new ConfirmReceiveOrderEntity();
            entity.setOrder_no(orderNo);

            task.setConfirmReceiveOrderEntity(entity);

            addUserOperate(task);

            // Dismiss comes after the task is handed over, the reverse of the order used in
            // MedicationDeleteDialog.
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_order_receive);
    }
}
