/*
 * Opens a DoseMsgDialog over the dose messages passed in the intent's "DoseMsg" extra. No content
 * view is set, so the dialog is the only UI, and MedicationAlertDismissListener receives this
 * activity when the dialog closes.
 */
package com.ralrinia.drugstore.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.ralrinia.drugstore.activity.dialog.DoseMsgDialog;

import java.util.ArrayList;

public class MedicationMgrAlertActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList doseMsgs = (ArrayList) getIntent().getSerializableExtra("DoseMsg");		
		showDoseDialog(this, doseMsgs);
	}
	private void showDoseDialog(Context context,ArrayList doseMsgs)
	{
		DoseMsgDialog doseDialog=new DoseMsgDialog(context);
		doseDialog.setDoseList(doseMsgs);
		doseDialog.setOnDismissListener(new MedicationAlertDismissListener(this));
		doseDialog.show();
	}
}
