/*
 * Confirmation dialog with OK and cancel buttons that shows a caller-supplied message and notifies
 * the confirm or cancel listener before closing. It also stores an index the caller can set and
 * read back.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class DeleteConfirmDialog extends BaseDialog {

	private TextView okButton;
	private TextView cancelButton;
	private TextView contentView;
	
	/**
	 * -1 until setIndex is called; the dialog only stores it for the caller.
	 */
	private int index = -1;
	private String content;
	
	public DeleteConfirmDialog(Context context) {
		super(context);
	}

	@Override
	public void initViews() {

		ViewUtils.adjustView(findViewById(R.id.dialog_shopping_cart_root));
		
		contentView = (TextView)findViewById(R.id.dialog_content);
		okButton = (TextView)findViewById(R.id.dialog_button_ok);
		cancelButton = (TextView)findViewById(R.id.dialog_button_cancel);
		
		okButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);

		// The message is copied once, when the layout is set on first creation, so setContent must
		// be called before the dialog is first shown.
		contentView.setText(content);
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void initData() {

	}

	@Override
	public void setupWindow() {
		
	}
	
	public int getIndex() {
		return index;
	}
	
	@Override
	public void onClick(View v) {
		
		if (v == okButton) {
			// Listeners are optional; the dialog closes either way.
			if(confirmListener != null) {
				confirmListener.onConfirm();
			}
			dismiss();
		}
		
		if(v == cancelButton) {
			if(cancelListener != null) {
				cancelListener.onCancel();
			}
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_delete);
	}
}
