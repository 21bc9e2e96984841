/*
 * Settings screen with four actions: dial the service number, show and clear the image disk cache,
 * show the app version, and log out after confirmation. updateViews refreshes the logout button's
 * visibility, the version text and the cache size each time it runs. The logout is confirmed in a
 * dialog whose callback gets this activity. When the LogoutTask result arrives with state 1,
 * ShowAcitivityUI moves to the login screen.
 */
package com.ralrinia.drugstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.common.ImageLoaderManager;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.LogoutTask;

import drugstore.protocal.FileCache;

public class CenterSetupActivity extends BaseRalriniaActivity
{

    private TextView titleBackText;
    private ImageView titleBackImage;
    
    private RelativeLayout serviceLayout;
    private TextView serviceNumText;
    private TextView praiseText;
    
    private RelativeLayout cacheLayout;
    private TextView cacheSizeText;
    
    private RelativeLayout editionLayout;
    private TextView editionNumText;
    
    private TextView aboutUsText;
    private TextView exitText;
    
    private DeleteConfirmDialog logoutDialog;
    
    private FileCache systemInfoProtocol;
    
    /**
     * Below 1024 bytes shows "0 KB". Below 1 MiB shows whole KB, truncated: 5000 bytes gives "4
     * KB". Larger sizes are converted to MB as a float, passed as a string to
     * NumberUtils.formatDecimal, and given the suffix " MB".
     */
    private String getCacheSizeText(){
        long size = ImageLoaderManager.getDiskCacheSize();
        if(size<1024){
            return "0 KB";
        }
        else if(size<1024*1024){
            return size/1024+" KB";
        }
        else{
            return NumberUtils.formatDecimal((""+(size*1.0f/1024f/1024f)))+" MB";
        }
    }
    
    /**
     * The dialog is created once, on first use, and reused for later taps.
     */
    private void showLogoutDialog()
    {
        if (logoutDialog == null)
        {
            logoutDialog = new DeleteConfirmDialog(this);
            logoutDialog.setContent("确定要退出登录吗？");
            logoutDialog.setConfirmListener(new CenterLogoutCallback(this, this));
        }
        
        logoutDialog.show();
    }
    
    @Override
    public void ShowAcitivityUI(ActivityDataList datalist)
    {
        // Only a successful logout moves to the login screen; state 2 does nothing and leaves the
        // user here.
        if(datalist.operate!=null && datalist.operate instanceof LogoutTask){
            LogoutTask o = (LogoutTask)datalist.operate;
            if(o.state==1){
                GotoOtherActivity("AKEY_Login", "0");
            }else if(o.state==2){
                
            }
        }
    }

    @Override
    public void initViews()
    {
        ViewUtils.adaptView(findViewById(R.id.center_setup_root));
        titleBackText = (TextView)findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView)findViewById(R.id.titlebar_image_back);
        
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        
        serviceLayout = (RelativeLayout)findViewById(R.id.center_setup_service);
        serviceNumText = (TextView)findViewById(R.id.center_setup_service_num);
        praiseText = (TextView)findViewById(R.id.center_setup_praise);
        cacheLayout = (RelativeLayout)findViewById(R.id.center_setup_cache);
        cacheSizeText = (TextView)findViewById(R.id.center_setup_ache_num);
        editionLayout = (RelativeLayout)findViewById(R.id.center_setup_edition);
        editionNumText = (TextView)findViewById(R.id.center_setup_edition_num);
        aboutUsText = (TextView)findViewById(R.id.center_setup_aboutus);
        
        serviceLayout.setOnClickListener(this);
        praiseText.setOnClickListener(this);
        cacheLayout.setOnClickListener(this);
        editionLayout.setOnClickListener(this);
        aboutUsText.setOnClickListener(this);
        
        exitText = (TextView)findViewById(R.id.center_setup_exit);
        exitText.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        systemInfoProtocol = new FileCache(this);
    }

    @Override
    public void updateViews()
    {
        // The logout button is shown only while UserSession reports a logged-in user.
        if(UserSession.getInstance().isLoggedIn()){
            exitText.setVisibility(View.VISIBLE);
        }else{
            exitText.setVisibility(View.GONE);
        }
        editionNumText.setText("当前版本"+PasswordValidator.getVersionName(this));
        cacheSizeText.setText(""+getCacheSizeText());
    }

    @Override
    public void onClick(View v)
    {
        if (v == titleBackText || v == titleBackImage)
        {
            GotoParentAcitivity();
        }
        
        if (v == serviceLayout)
        {
            // ACTION_DIAL with a "tel:" Uri opens the dialer with the number filled in; it does
            // not place the call. The number is whatever serviceNumText currently shows.
            Uri uri = Uri.parse("tel:" + serviceNumText.getText().toString()); 
            startActivity(new Intent(Intent.ACTION_DIAL, uri)); 
        }
        
        if (v == cacheLayout)
        {
            // The size is measured again after clearing, so the label shows the remaining disk
            // cache size.
            ImageLoaderManager.getInstance().clearDiskCache();
            cacheSizeText.setText(""+getCacheSizeText());
            ProjectApplication.showToast("清除成功");
        }
        
        if (v == exitText)
        {
            showLogoutDialog();
        }
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_setup);
    }

}
