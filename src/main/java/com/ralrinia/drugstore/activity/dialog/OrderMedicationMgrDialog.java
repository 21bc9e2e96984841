/*
 * Lets the user pick one medicine from an order's items as the subject of a new dose reminder.
 * setItems must be called before initData, which hands the list to an OrderMedicationAdapter and
 * attaches a MedicationItemClickListener that records selections in checkedItems. On sure, the
 * checked position's OrderItem is copied into a new DoseRemind with its name and a 200 by 200
 * image URL. That DoseRemind is stored in DoseRemindHolder with its messages cleared, and the
 * add-reminder screen opens.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.OrderMedicationAdapter;
import com.ralrinia.drugstore.common.DoseRemindHolder;
import com.ralrinia.drugstore.common.ImageUtil;

import entity.DoseRemind;
import entity.OrderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class OrderMedicationMgrDialog extends BaseDialog {

    private ListView listView;
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * Package-private so MedicationItemClickListener can set checked states on it and redraw it.
     */
    OrderMedicationAdapter medicationAdapter;

    /**
     * Maps row position to a checked flag and is filled by MedicationItemClickListener. It stays
     * null until the first tap and never holds more than one true entry.
     */
    HashMap checkedItems;// 选择的index

    private ArrayList items;

    public OrderMedicationMgrDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.order_medication_mgr_root));

        listView = (ListView) findViewById(R.id.order_medication_mgr_list_lv);

        cancelButton = (TextView) findViewById(R.id.order_medication_mgr_button_cancel);
        sureButton = (TextView) findViewById(R.id.order_medication_mgr_button_sure);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public void initData() {
        medicationAdapter = new OrderMedicationAdapter(context);
        medicationAdapter.setOrders(items);

        listView.setAdapter(medicationAdapter);

        listView.setOnItemClickListener(new MedicationItemClickListener(this));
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
            // A null or empty map means no row was ever tapped, so a toast asks for a choice.
            if (checkedItems != null && checkedItems.size() > 0) {
                Set keySet = checkedItems.keySet();
                Iterator iterator = keySet.iterator();

                boolean isChecked;
                // Every entry is visited. A false entry, which is left after tapping a checked row
                // again, shows the toast; a true one dismisses the dialog and opens the add
                // screen. So with {3: false} the user sees the toast and the dialog stays open.
                while (iterator.hasNext()) {
                    Object key = iterator.next();

                    isChecked = (Boolean) checkedItems.get(key);

                    if (isChecked) {
                        dismiss();

                        // 保存当前的doseremind
                        OrderItem orderItem = medicationAdapter.getOrderItem(((Integer) key).intValue());
                        if (orderItem != null) {
                            DoseRemind doseRemind = new DoseRemind();
                            doseRemind.setProduct_name(orderItem.getProduct_name());
                            // 添加大小
                            doseRemind.setImg_src(ImageUtil.toSizedUrl(orderItem.getImg_src(), 200, 200));

                            DoseRemindHolder.getInstance().setDoseRemind(doseRemind);
                            // Messages are reset to null so no earlier entries stay in the holder
                            // alongside the new DoseRemind.
                            DoseRemindHolder.getInstance().setDoseMsgs(null);

                            gotoActivity("AKEY_MedicationMgrAdd", "0");
                        }
                    } else {
                        // 未选中
                        ProjectApplication.showToast("请选择一个需要服药提醒的药品");
                    }
                }
            } else {
                ProjectApplication.showToast("请选择一个需要服药提醒的药品");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_order_medication_mgr);
    }
}
