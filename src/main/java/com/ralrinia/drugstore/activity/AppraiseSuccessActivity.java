/*
 * Shows a confirmation screen with no data after a review has been submitted. The title-bar back
 * button and the system back key both go to the order list with "-1" instead of returning to the
 * previous screen. Only the "more" menu and these back actions respond to clicks.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

public class AppraiseSuccessActivity extends BaseRalriniaActivity
{
    private TextView titleBackText;
    private ImageView titleBackImage;
    
    private ImageView titleMoreImage;
    
    @Override
    public void ShowAcitivityUI(ActivityDataList datalist)
    {
    }

    @Override
    public void initViews()
    {
        ViewUtils.adaptView(findViewById(R.id.appraise_success_root));
        titleBackText = (TextView)findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView)findViewById(R.id.titlebar_image_back);
        
        titleMoreImage = (ImageView)findViewById(R.id.titlebar_image_more);
        
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        titleMoreImage.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void updateViews()
    {
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so back never returns to the review form. It always opens the order
        // list.
        GotoOtherActivity("AKEY_MyOrderList", "-1");
    }

    @Override
    public void onClick(View v)
    {
        if (v == titleBackText || v == titleBackImage)
        {
            // Same target as onBackPressed, so both back paths lead to the same screen.
            GotoOtherActivity("AKEY_MyOrderList", "-1");
        }
        
        if (v == titleMoreImage)
        {
            showMoreWindow(titleMoreImage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_success);
    }
}
