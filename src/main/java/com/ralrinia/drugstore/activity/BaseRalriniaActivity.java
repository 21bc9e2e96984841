/*
 * Abstract base activity that wraps each subclass layout inside a shared frame and runs a fixed
 * setup sequence. Calling setContentView inflates the subclass layout into the activity_container
 * LinearLayout, then calls initViews, initData and updateViews in that order, so views exist
 * before data is bound to them. onCreate copies the ActivityKey and ActivityDataMark extras from
 * the launching Intent into activitysetting and sets the parent key to an empty string.
 */
package com.ralrinia.drugstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.base.hkw.activity.HkwBaseActivity;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.MoreWindowDialog;

/**
 * Activity基类
 *
 */
public abstract class BaseRalriniaActivity extends HkwBaseActivity implements View.OnClickListener {

    /**
     * Created on the first showMoreWindow call and reused on later calls.
     */
    private MoreWindowDialog moreWindow;

    /**
     * 初始化View
     */
    public abstract void initViews();

    public abstract void initData();

    public abstract void updateViews();

    public String getParentKey() {
        return activitysetting.ParentActiviyKey;
    }

    /**
     * 框架可以取出Intent中key相关字段
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pageintent = this.getIntent();
        activitysetting.ActivityKey = pageintent
                .getStringExtra("ActivityKey");
        activitysetting.ActivityDataMark = pageintent
                .getStringExtra("ActivityDataMark");
        activitysetting.ParentActiviyKey = "";
    }

    @Override
    public void setContentView(int layoutResID) {
        // The shared frame is set in place of the given id; the given layout is then inflated into
        // the frame's container.
        super.setContentView(R.layout.activity_ralrinia_base);

        LinearLayout containerLayout = (LinearLayout) findViewById(R.id.activity_container);

        // attachToRoot is false because addView attaches the inflated view; the container is
        // passed only so the view gets its layout params.
        containerLayout.addView(LayoutInflater.from(this).inflate(layoutResID, containerLayout, false));

        initViews();
        initData();
        updateViews();
    }

    public void showMoreWindow(View moreIcon) {
        if (moreWindow == null) {
            moreWindow = new MoreWindowDialog(this);
        }
        moreWindow.showAbove(moreIcon);
    }

}
