/*
 * Views are bound once in initViews, and initData and updateViews do nothing, so the text views
 * stay empty until ShowAcitivityUI runs. That method unwraps each MessageDetailActivityData into
 * its MessageDetailTask and then the GetMsgDetailResponse, and writes the response's msg fields
 * into the text views. Back controls return to the parent screen, and the more icon opens the
 * shared more window.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activitydata.MessageDetailActivityData;
import com.ralrinia.drugstore.page.MessageDetailTask;

import drugstore.protocal.user.GetMsgDetailResponse;

import java.util.List;

/**
 * Shows one message, whose fields arrive in ShowAcitivityUI as an MessageDetailActivityData item.
 */
public class MessageDetailActivity extends BaseRalriniaActivity {

	/** 标题栏 */
    private TextView titleBarBackText;
    private ImageView titleBarBackImage;
    private ImageView titleBarMoreImage;
    /** 主题 */
    private TextView subjectText;
    /** 发信人 */
    private TextView sendUserText;
    /** 收信人 */
    private TextView receiveUserText;
    /** 内容 */
    private TextView contentText;
    /** 发送时间 */
    private TextView timeText;
    /*消息实体*/
    private GetMsgDetailResponse messageEntity;
    /**
     * Holds the most recently shown response.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);		
	}
	@Override
	public void initViews() {
        ViewUtils.adaptSize(findViewById(R.id.message_detail_root));
		titleBarBackText=(TextView)findViewById(R.id.titlebar_text_back);
		titleBarBackImage=(ImageView)findViewById(R.id.titlebar_image_back);
		titleBarMoreImage=(ImageView)findViewById(R.id.titlebar_image_more);
		titleBarBackText.setOnClickListener(this);
		titleBarBackImage.setOnClickListener(this);
		titleBarMoreImage.setOnClickListener(this);
		subjectText=(TextView)findViewById(R.id.message_detail_subject);
		sendUserText=(TextView)findViewById(R.id.message_detail_senduser);
		receiveUserText=(TextView)findViewById(R.id.message_detail_receiveuser);
		contentText=(TextView)findViewById(R.id.message_detail_content);
		timeText=(TextView)findViewById(R.id.message_detail_time);
	}

	@Override
	public void initData() {

	}

	@Override
	public void updateViews() {

	}

	@Override
	public void onClick(View v) {
        if(v==titleBarBackText||v==titleBarBackImage){
            GotoParentAcitivity();
        }
        if(v==titleBarMoreImage){
            // The more window is anchored to the icon itself.
            showMoreWindow(titleBarMoreImage);
        }		
	}
    //数据请求回调方法
	@Override
	public void ShowAcitivityUI(ActivityDataList activitydatalist) {
        // Unchecked cast: Datalist must hold BaseActivityShowData, and a null list would throw in
        // the loop.
        List<BaseActivityShowData> showdatalist = (List<BaseActivityShowData>) activitydatalist.Datalist;
        // Each matching item overwrites all fields, so the last MessageDetailActivityData in the list is
        // what shows.
        for (BaseActivityShowData item : showdatalist) {
            BaseActivityData data = item.showdata;
            if (data != null && data instanceof MessageDetailActivityData) {
            	MessageDetailActivityData pageShowData = (MessageDetailActivityData) data;
            	// The item's showdata must be a MessageDetailTask, and its messageDetail and msg
            	// must be non-null, or the lines below throw.
            	MessageDetailTask taskShowData = (MessageDetailTask) pageShowData.showdata;
            	messageEntity=taskShowData.messageDetail;
            	subjectText.setText(messageEntity.msg.getMsg_subject());
            	// Formatted as label, name, then id in parentheses; for example, name A with id 12
            	// shows "发信人(ID)：A(12)".
            	sendUserText.setText("发信人(ID)："+messageEntity.msg.getSend_user_name()+"("+messageEntity.msg.getSend_user_id()+")");
            	receiveUserText.setText("收信人(ID)："+messageEntity.msg.getReceive_user_name()+"("+messageEntity.msg.getReceive_user_id()+")");
            	// HTML in the content is rendered as styled text rather than shown as tags.
            	contentText.setText(Html.fromHtml(messageEntity.msg.getMsg_content()));
            	timeText.setText(messageEntity.msg.getSend_time());
            }
        }
		
	}
}
