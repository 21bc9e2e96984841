/*
 * Dialog offering up to four delivery rows (express, EMS, cash on delivery and urgent), each with
 * a tick icon. updateAllowedTypes shows only the rows that the DeliveryType permits, and
 * showSelectedIcon ticks one row. A row click ticks that row, passes its code 1 to 4 to the
 * listener and closes the dialog. The view fields are filled in initViews, so the other methods
 * need those views to exist first.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.NumberUtils;

import entity.DeliveryType;

public class DeliveryDialog extends BaseDialog implements View.OnClickListener {
    private View expressView;
    private View emsView;
    private View urgentView;
    private View codView;

    private ImageView expressSelectIcon;
    private ImageView emsSelectIcon;
    private ImageView urgentSelectIcon;
    private ImageView codSelectIcon;

    private DeliveryListener listener;

    public DeliveryDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_delivery_select);
    }

    @Override
    public void initViews() {
        ViewUtils.scaleView(findViewById(R.id.delivery_select_root));
        expressView = findViewById(R.id.delivery_express);
        emsView = findViewById(R.id.delivery_ems);
        codView = findViewById(R.id.delivery_cod);
        urgentView = findViewById(R.id.delivery_urgent);

        expressSelectIcon = (ImageView) findViewById(R.id.delivery_express_select);
        emsSelectIcon = (ImageView) findViewById(R.id.delivery_ems_select);
        codSelectIcon = (ImageView) findViewById(R.id.delivery_cod_select);
        urgentSelectIcon = (ImageView) findViewById(R.id.delivery_urgent_select);

        expressView.setOnClickListener(this);
        emsView.setOnClickListener(this);
        codView.setOnClickListener(this);
        urgentView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // All ticks start hidden, so nothing appears chosen until showSelectedIcon runs.
        expressSelectIcon.setVisibility(View.INVISIBLE);
        emsSelectIcon.setVisibility(View.INVISIBLE);
        codSelectIcon.setVisibility(View.INVISIBLE);
        urgentSelectIcon.setVisibility(View.INVISIBLE);

    }

    public void setListener(DeliveryListener listener) {
        this.listener = listener;
    }

    // type: 1 express, 2 EMS, 3 cash on delivery, 4 urgent
    public void showSelectedIcon(int type) {
        // Exactly one tick becomes visible for codes 1 to 4; any other code, including 0, leaves
        // the icons as they were.
        if (type == 1) {
            expressSelectIcon.setVisibility(View.VISIBLE);
            emsSelectIcon.setVisibility(View.INVISIBLE);
            codSelectIcon.setVisibility(View.INVISIBLE);
            urgentSelectIcon.setVisibility(View.INVISIBLE);
        } else if (type == 2) {
            expressSelectIcon.setVisibility(View.INVISIBLE);
            emsSelectIcon.setVisibility(View.VISIBLE);
            codSelectIcon.setVisibility(View.INVISIBLE);
            urgentSelectIcon.setVisibility(View.INVISIBLE);
        }
        if (type == 3) {
            expressSelectIcon.setVisibility(View.INVISIBLE);
            emsSelectIcon.setVisibility(View.INVISIBLE);
            codSelectIcon.setVisibility(View.VISIBLE);
            urgentSelectIcon.setVisibility(View.INVISIBLE);
        }if (type == 4) {
            expressSelectIcon.setVisibility(View.INVISIBLE);
            emsSelectIcon.setVisibility(View.INVISIBLE);
            codSelectIcon.setVisibility(View.INVISIBLE);
            urgentSelectIcon.setVisibility(View.VISIBLE);
        }
    }

    public void updateAllowedTypes(DeliveryType deliveryType) {
        // A row is shown only when its allow field parses to 1 and is otherwise GONE, so its space
        // collapses; with no DeliveryType every row is hidden.
        if (deliveryType != null) {
            expressView.setVisibility(NumberUtils.parseInt(deliveryType.getExpress_allow()) == 1 ? View.VISIBLE : View.GONE);
            emsView.setVisibility(NumberUtils.parseInt(deliveryType.getEms_allow()) == 1 ? View.VISIBLE : View.GONE);
            codView.setVisibility(NumberUtils.parseInt(deliveryType.getCod_allow()) == 1 ? View.VISIBLE : View.GONE);
            urgentView.setVisibility(NumberUtils.parseInt(deliveryType.getUrgent_allow()) == 1 ? View.VISIBLE : View.GONE);


        } else {
            expressView.setVisibility(View.GONE);
            emsView.setVisibility(View.GONE);
            codView.setVisibility(View.GONE);
            urgentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupWindow() {
        // Back press and touches outside close the dialog without any selection reaching the
        // listener, since only onClick calls it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Each tapped row first moves the tick, then reports its code if a listener is set.
        if (v == expressView) {
            showSelectedIcon(1);
            if (listener != null)
                listener.onDeliverySelected(1);
        }

        if (v == emsView) {
            showSelectedIcon(2);
            if (listener != null)
                listener.onDeliverySelected(2);
        }


        if (v == codView) {
            showSelectedIcon(3);
            if (listener != null)
                listener.onDeliverySelected(3);
        }


        if (v == urgentView) {
            showSelectedIcon(4);
            if (listener != null)
                listener.onDeliverySelected(4);
        }


        // Any click dismisses the dialog, even one that matched no row.
        this.dismiss();
    }
}
