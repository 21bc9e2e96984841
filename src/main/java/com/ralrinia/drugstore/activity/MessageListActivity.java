/*
 * initData attaches a MessageAdapter and puts the pull-down view into its loading state. onMore
 * asks the base activity for the next page, and onRefresh reopens the screen under the same data
 * mark. ShowAcitivityUI hands each page's msgs to the adapter, then uses recNum to decide whether
 * loading more stays enabled. It also toasts when a SetMsgReadTask fails.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.MessageAdapter;
import com.ralrinia.drugstore.activitydata.MessageListActivityData;
import com.ralrinia.drugstore.page.MessageListTask;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.request.SetMsgReadTask;

import drugstore.protocal.user.QueryUserReceiveMsgResponse;

import java.util.List;

/**
 * Lists received messages with pull-to-refresh. Pages arrive in ShowAcitivityUI as
 * MessageListActivityData items.
 */
public class MessageListActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {

	/** 标题栏 */
    private TextView titleBarBackText;
    private ImageView titleBarBackImage;
    private ImageView titleBarMoreImage;
	/** 下拉上提列表 */
	private PullDownView pullDownView;
	/** 列表 */
	private ListView listView;
	/** 消息适配器 */
	private MessageAdapter messageAdapter;
	/*消息列表数据*/
	private QueryUserReceiveMsgResponse messageData;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);		
	}
	@Override
	public void initViews() {
        ViewUtils.adaptSize(findViewById(R.id.message_list_root));
		titleBarBackText=(TextView)findViewById(R.id.titlebar_text_back);
		titleBarBackImage=(ImageView)findViewById(R.id.titlebar_image_back);
		titleBarMoreImage=(ImageView)findViewById(R.id.titlebar_image_more);
		titleBarBackText.setOnClickListener(this);
		titleBarBackImage.setOnClickListener(this);
		titleBarMoreImage.setOnClickListener(this);
		pullDownView=(PullDownView)findViewById(R.id.message_list_lv);
		pullDownView.setOnPullDownListener(this);
	}

	@Override
	public void initData() {
		listView = pullDownView.getListView();
		messageAdapter = new MessageAdapter(this);
		listView.setAdapter(messageAdapter);
		pullDownView.startLoad();
		// Load-more starts disabled; the first page's response turns it on with setHasMore if
		// needed.
		pullDownView.setNoMore();
	}

	@Override
	public void updateViews() {

	}

	/**
	 * 下拉刷新：重新打开本界面
	 */
	@Override
	public void onRefresh() {
		// Refresh does not reload in place; it reopens this activity key with the current data
		// mark.
		GotoOtherActivity("AKEY_MessageList", activitysetting.getDataMarkValue());
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onMore() {
		// The next page comes back through ShowAcitivityUI.
		UpdateActivityDataMore();
	}

	@Override
	public void onClick(View v) {
        if(v==titleBarBackText||v==titleBarBackImage){
            GotoParentAcitivity();
        }
        if(v==titleBarMoreImage){
            showMoreWindow(titleBarMoreImage);
        }		
	}
    //数据请求回调方法
	@Override
	public void ShowAcitivityUI(ActivityDataList activitydatalist) {
        List<BaseActivityShowData> showdatalist = (List<BaseActivityShowData>) activitydatalist.Datalist;
        for (BaseActivityShowData item : showdatalist) {
            BaseActivityData data = item.showdata;
            if (data != null && data instanceof MessageListActivityData) {
                MessageListActivityData pageShowData = (MessageListActivityData) data;
                MessageListTask taskShowData = (MessageListTask) pageShowData.showdata;
            	messageData=taskShowData.messageList;
                messageAdapter.setMessages(messageData.msgs);
                messageAdapter.notifyDataSetChanged();
                // recNum is parsed to an int and compared with the adapter's count. Example:
                // recNum "25" with 20 items enables more, while 25 items, or 0 items, disables it.
                int pageSize = NumberUtils.toInt(messageData.recNum);
                pullDownView.stopLoading();
                // 已加载全部或无数据时不再加载更多
                if (messageAdapter.getCount() == 0 || messageAdapter.getCount() == pageSize) {
                    pullDownView.setNoMore();
                } else {
                    pullDownView.setHasMore();
                }
                // Both finish calls run every time, so whichever gesture started the load is
                // ended.
                pullDownView.finishRefresh();
                pullDownView.finishLoadMore();
            }
        }
        // Marking a message read reports only failure, state 2; success shows nothing.
        if (activitydatalist.operate != null
                && activitydatalist.operate instanceof SetMsgReadTask) {
        	SetMsgReadTask operate = (SetMsgReadTask) activitydatalist.operate;
            if (operate.state == 2) {
            	ProjectApplication.showToast("失败");
            }                
        }		
	}
}
