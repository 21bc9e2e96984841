/*
 * Shows the health-records screen, which here has only its title bar: the back text and image
 * return to the parent activity, and the more icon opens the shared more window. ShowAcitivityUI,
 * initData and updateViews are empty, so no data is loaded or shown.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class HealthRecordsActivity extends BaseRalriniaActivity {
	private TextView backText; 		// 返回按钮（文本）
	private ImageView backImage; 	// 返回按钮（图标）
	private ImageView moreImage; 	// 更多
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_records);
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList datalist) {
		
    }
	
	@Override
	public void initViews() { 
		ViewUtils.adaptStatusBar(this.findViewById(R.id.health_records_root));
		
		backText = (TextView)findViewById(R.id.titlebar_text_back); 
		backImage = (ImageView)findViewById(R.id.titlebar_image_back); 
		moreImage = (ImageView)findViewById(R.id.titlebar_image_more); 
		
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this); 
		moreImage.setOnClickListener(this); 
	}
	
	@Override
	public void initData() { 
		
	}
	
	@Override
	public void updateViews() { 
		
	}
	
	@Override
	public void onClick(View v) { 
		if (v == backText || v == backImage) { 
			GotoParentAcitivity();
		} if (v == moreImage) {
			// The more window is shown against the more icon that was tapped.
			showMoreWindow(moreImage);
		}
	}
}
