/*
 * Simple dialog that shows the layout for binding an e-card and closes when its close text is
 * tapped.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class BindEcardDialog extends BaseDialog	{
	
	private TextView closeButton;

	public BindEcardDialog(Context context) {
		super(context);
	}

	@Override
	public void initViews() {
		ViewUtils.adjustView(findViewById(R.id.bind_ecard_root));
		closeButton = (TextView)findViewById(R.id.bind_ecard_close);
		closeButton.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void setupWindow() {
		
	}
	
	@Override
	public void onClick(View v) {
		if(v == closeButton) {
			dismiss();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_bind_ecard);
	}
}
