/*
 * Dialog that lists dose messages in a ListView through DoseMsgAdapter and closes when its confirm
 * button is tapped.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.DoseMsgAdapter;

import java.util.ArrayList;

public class DoseMsgDialog extends BaseDialog {
    private ListView listView;
    private RelativeLayout sureButton;

    private DoseMsgAdapter adapter;
    private ArrayList doseList;

    public DoseMsgDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_dose_msg);
    }

    @Override
    public void initViews() {
        ViewUtils.scaleView(findViewById(R.id.dialog_dose_msg_root));
        listView = (ListView) findViewById(R.id.dose_msg_lv);
        sureButton = (RelativeLayout) findViewById(R.id.dose_msg_sure);
        sureButton.setOnClickListener(this);

    }

    /**
     * Must be called before initData, which hands the stored list to a new adapter; a later call
     * only replaces the field and does not reach the adapter.
     */
    public void setDoseList(ArrayList doseList) {
        this.doseList = doseList;
    }

    @Override
    public void initData() {
        // A fresh adapter is built each time initData runs, using the context field inherited from
        // BaseDialog.
        adapter = new DoseMsgAdapter(context);
        adapter.setDoses(doseList);
        listView.setAdapter(adapter);
    }

    @Override
    public void setupWindow() {
    }

    @Override
    public void onClick(View v) {

        // Only the confirm button closes the dialog; it is the only view given this click listener
        // here.
        if (v == sureButton) {

            DoseMsgDialog.this.dismiss();
        }
    }
}
