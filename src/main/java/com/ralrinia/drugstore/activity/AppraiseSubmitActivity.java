/*
 * Runs the order review form: one adapter row per ordered product, plus four store rating bars in
 * the list footer, all sent together as one comment request. ShowAcitivityUI handles two kinds of
 * input. Order detail data fills the adapter once and keeps the order for later. The result of a
 * submitted CommentOrderTask either moves to the success screen or shows a failure toast.
 * Submitting is ignored until the order detail has arrived. initData uses listView, so initViews
 * must run before it. The activity also handles a camera result by starting a crop of the saved
 * photo.
 */
package com.ralrinia.drugstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.AppraiseSubmitAdapter;
import com.ralrinia.drugstore.activitydata.OrderDetailActivityData;
import com.ralrinia.drugstore.page.OrderDetailPage;
import com.ralrinia.drugstore.common.CameraHelper;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.CommentOrderTask;

import drugstore.protocal.order.GetOrderDetailResponse;

import drugstore.protocal.order.entity.CommentOrderEntity;

import entity.OrderComment;

import java.io.File;
import java.util.List;

public class AppraiseSubmitActivity extends BaseRalriniaActivity
{

    private TextView titleBackText;
    private ImageView titleBackImage;
    
    private ImageView titleMoreImage;

    private TextView submitText;
    
    /**
     * Null until an OrderDetailActivityData arrives in ShowAcitivityUI; onClick will not submit
     * while it is null.
     */
    private GetOrderDetailResponse orderDetailProtocol;

    private ListView listView;
    
    private AppraiseSubmitAdapter productCommentAdapter;
    private LinearLayout footerLayout;
    
    private RatingBar introduceRatingBar;
    private RatingBar logisticsRatingBar;
    private RatingBar sendRatingBar;
    private RatingBar attitudeRatingBar;
    
    /**
     * Set on the first order detail that has non-null orderItems, so later deliveries never call
     * setItems on the adapter again.
     */
    public boolean adapterLoaded = false;
    /**
     * File name of the photo under DCIM/Camera that onActivityResult passes to the crop intent.
     */
    private String imageFileName;
    
    @Override
    public void ShowAcitivityUI(ActivityDataList datalist)
    {
        // State 1 opens the success screen and state 2 shows a failure toast; any other state does
        // nothing. The data loop below still runs in every case.
        if(datalist.operate!=null && datalist.operate instanceof CommentOrderTask){
            CommentOrderTask task = (CommentOrderTask)datalist.operate;
            if(task.state==1){
                GotoOtherActivity("AKEY_AppraiseSuccess", "0");
            }
            else if(task.state==2){
                ProjectApplication.showToast("评价失败");
            }
        }
        // Unchecked cast: every element of Datalist is assumed to be a BaseActivityShowData.
        for(BaseActivityShowData content : (List<BaseActivityShowData>) datalist.Datalist)
        {
            BaseActivityData activitydata = content.showdata;
            if(activitydata!=null){
                if(activitydata instanceof OrderDetailActivityData){
                    // Assumes the showdata of an OrderDetailActivityData is always an
                    // OrderDetailPage; any other type throws ClassCastException here.
                    OrderDetailPage productCommentPage = (OrderDetailPage)((OrderDetailActivityData)activitydata).showdata;
                    orderDetailProtocol = productCommentPage.orderDetail;
                    if(orderDetailProtocol.orderItems!=null && !adapterLoaded){
                        adapterLoaded = true;
                        productCommentAdapter.setItems(orderDetailProtocol.orderItems);
                        productCommentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void initViews()
    {
        ViewUtils.adaptView(findViewById(R.id.appraise_submit_root));
        titleBackText = (TextView)findViewById(R.id.titlebar_text_back);
        titleBackImage = (ImageView)findViewById(R.id.titlebar_image_back);
        
        titleMoreImage = (ImageView)findViewById(R.id.titlebar_image_more);
        
        titleBackText.setOnClickListener(this);
        titleBackImage.setOnClickListener(this);
        titleMoreImage.setOnClickListener(this);
        
        listView = (ListView) findViewById(R.id.appraise_submit_list_lv);
        submitText = (TextView) findViewById(R.id.appraise_submit_sure);
        submitText.setOnClickListener(this);
        
        // Inflated with listView as parent but not attached, so the footer gets ListView layout
        // params. It is then added as a footer, which puts the rating bars below the product rows
        // and scrolls them with the list.
        footerLayout = (LinearLayout)LayoutInflater.from(this).inflate(R.layout.appraise_submit_listview_foot, listView, false);
        listView.addFooterView(footerLayout);
        ViewUtils.adaptView(footerLayout);
        
        introduceRatingBar = (RatingBar) footerLayout.findViewById(R.id.ratingbar_introduce);
        // Each of the four bars gets its own listener class, and each listener is given this
        // activity.
        introduceRatingBar.setOnRatingBarChangeListener(new AppraiseRatingListenerA(this));
        
        logisticsRatingBar = (RatingBar) footerLayout.findViewById(R.id.ratingbar_logistics);
        logisticsRatingBar.setOnRatingBarChangeListener(new AppraiseRatingListenerB(this));
        
        sendRatingBar = (RatingBar) footerLayout.findViewById(R.id.ratingbar_send);
        sendRatingBar.setOnRatingBarChangeListener(new AppraiseRatingListenerC(this));
        
        attitudeRatingBar = (RatingBar) footerLayout.findViewById(R.id.ratingbar_attitude);
        attitudeRatingBar.setOnRatingBarChangeListener(new AppraiseRatingListenerD(this));
    }

    @Override
    public void initData()
    {
        productCommentAdapter = new AppraiseSubmitAdapter(this);
        listView.setAdapter(productCommentAdapter);
        // The adapter listener is built with this activity, the same way as the rating listeners.
        productCommentAdapter.setListener(new AppraiseSubmitListener(this));
    }

    @Override
    public void updateViews()
    {
    }

    /**
     * 拍照完成后回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only request code 2, the camera result, is handled; every other code, including the
        // crop's code 3, is ignored here.
        switch (requestCode)
        {
            case 2: {
                if (resultCode == RESULT_OK)
                {
                    // CameraHelper.prepare() is called before the crop intent is built from the
                    // photo's Uri.
                    CameraHelper.prepare();
                    // The path is the external storage root followed by "/DCIM/Camera/" and
                    // imageFileName.
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/"
                            , imageFileName));
                    startActivityForResult(CameraHelper.getCropIntent(this, uri), 3);
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // These checks are separate ifs, not else-ifs, so each one is tested against the clicked
        // view.
        if (v == titleBackText || v == titleBackImage)
        {
            GotoParentAcitivity();
        }
        
        if (v == titleMoreImage)
        {
            showMoreWindow(titleMoreImage);
        }
        
        // A tap on submit before the order detail has loaded does nothing.
        if(v == submitText && orderDetailProtocol != null){
            OrderComment orderComment = new OrderComment();
            // A bar left at 0 is sent as "5", the highest mark. Any other rating is converted with
            // NumberUtils.floatToString. The same rule applies to all four marks.
            orderComment.setConform_mark(introduceRatingBar.getRating()==0 ? "5" : NumberUtils.floatToString(introduceRatingBar.getRating()));
            orderComment.setExpress_mark(logisticsRatingBar.getRating()==0 ? "5" : NumberUtils.floatToString(logisticsRatingBar.getRating()));
            orderComment.setDelivery_mark(sendRatingBar.getRating()==0 ? "5" : NumberUtils.floatToString(sendRatingBar.getRating()));
            orderComment.setService_mark(attitudeRatingBar.getRating()==0 ? "5" : NumberUtils.floatToString(attitudeRatingBar.getRating()));
            
            CommentOrderTask commentOrderTask = new CommentOrderTask();
            CommentOrderEntity commentOrderEntity = new CommentOrderEntity();
            // Relies on orderDetailProtocol having been set from an OrderDetailActivityData in
            // ShowAcitivityUI.
            commentOrderEntity.setOrder_no(orderDetailProtocol.order.getOrder_no());
            commentOrderEntity.setOrder_comment(orderComment);
            // The order-wide comment and the per-product comments both come from the adapter, so
            // they carry whatever the user has entered in the rows.
            commentOrderEntity.setProduct_comment(productCommentAdapter.getComments(), productCommentAdapter.getProductComments());
            commentOrderTask.setCommentOrderEntity(commentOrderEntity);
            // The task is queued through adduseroperate. Its outcome comes back to ShowAcitivityUI
            // as datalist.operate, where its state is checked.
            adduseroperate(commentOrderTask);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appraise_submit);
    }
}
