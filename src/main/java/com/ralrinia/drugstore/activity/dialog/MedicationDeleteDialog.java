/*
 * Confirmation dialog for deleting one dose reminder. Cancel just closes it, while sure closes it,
 * builds a DeleteDoseRemindEntity with the stored reminder id and hands a DeleteDoseRemindTask to
 * addUserOperate. setDoseRemindId must be called before the user confirms, or the entity carries a
 * null id.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.request.DeleteDoseRemindTask;

import drugstore.protocal.foreground.entity.DeleteDoseRemindEntity;

public class MedicationDeleteDialog extends BaseDialog {
    private TextView cancelButton;
    private TextView sureButton;

    private String doseRemindId;

    public MedicationDeleteDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findViewById(R.id.medicationmgr_delete_root));

        cancelButton = (TextView) findViewById(R.id.medicationmgr_delete_cancel);
        sureButton = (TextView) findViewById(R.id.medicationmgr_delete_sure);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

        // The root also routes clicks to onClick, which has no branch for it, so a tap on the
        // background does nothing.
        findViewById(R.id.medicationmgr_delete_root).setOnClickListener(this);
    }

    public void setDoseRemindId(String doseRemindId) {
        this.doseRemindId = doseRemindId;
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
            // Dismiss runs before the task is built; doseRemindId is a field, so its value is
            // still there for the entity afterwards.
            dismiss();

            // 删除提醒
            DeleteDoseRemindTask task = new DeleteDoseRemindTask();

            DeleteDoseRemindEntity entity = new DeleteDoseRemindEntity();
            entity.setDose_remind_id(doseRemindId);

            task.setDeleteDoseRemindEntity(entity);

            addUserOperate(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_medicationmgr_delete);
    }
}
