/*
 * Points-log screen: a pull-down list whose header shows the user's available points.
 * ShowAcitivityUI handles two kinds of data. A log page is given to the adapter and decides
 * whether load more stays on. Shop info fills the header's points text. Pull-down reopens this
 * screen with the same data mark, and load more asks the base class for the next page.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.PointLogAdapter;
import com.ralrinia.drugstore.activitydata.UserShopInfoActivityData;
import com.ralrinia.drugstore.activitydata.MyPointListActivityData;
import com.ralrinia.drugstore.page.IntegralLogTask;
import com.ralrinia.drugstore.page.UserShopTask;
import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.user.QueryIntegralLogResponse;
import drugstore.protocal.user.QueryUserShopResponse;

import java.util.List;

/**
 * 我的积分流水列表
 */
public class MyPointListActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {
	
	private TextView titleBackText;			//标题返回 文本
	private ImageView titleBackImage;		//标题返回 图片
	private ImageView titleMoreImage;		//标题更多 图片

	private PullDownView pointList;
	private TextView availablePointsText;
	private RelativeLayout headerView;
	private ListView listView;
	
	private PointLogAdapter pointAdapter;
	
	/**
	 * Last log page received, which also holds the total record count.
	 */
	private QueryIntegralLogResponse pointInfo;
	
	/**
	 * Last shop-info result, used only for the available points.
	 */
	private QueryUserShopResponse userInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mypoint_list);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList acitivitydata) {
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) acitivitydata.Datalist) {
			BaseActivityData data = showdata.showdata;
			if (data != null) {
				if(data instanceof MyPointListActivityData){
					MyPointListActivityData p20 = (MyPointListActivityData)data;
					IntegralLogTask integrallogtask = (IntegralLogTask)p20.showdata;
					pointInfo = integrallogtask.integralLog;
					
					// Each page's logs are handed to the adapter and the list is redrawn.
					pointAdapter.setLogs(pointInfo.logs);
					pointAdapter.notifyDataSetChanged();
					
					// recNum is the total number of log records as a string.
					int totalCount = NumberUtils.stringToInt(pointInfo.recNum);
					
					pointList.endLoading();
					// The adapter's count leaves out the header, which belongs to the ListView.
					// With 10 of 35 records loaded, load more stays on; with 35 of 35 or none
					// loaded, it turns off.
					if(pointAdapter.getCount()==0 || pointAdapter.getCount()==totalCount){
						pointList.disableLoadMore();
					}else{
						pointList.enableLoadMore();
					}
					pointList.endRefresh();
					pointList.endLoadMore();
					
				}
				if(data instanceof UserShopInfoActivityData){
					UserShopInfoActivityData p05 = (UserShopInfoActivityData)data;
					UserShopTask usershoptask = (UserShopTask)p05.showdata;
					userInfo = usershoptask.userShop;
					String integral = userInfo.shop.getUser_integral();
					// An empty points value is shown as "0".
					if(integral.equals("")){
						integral = "0";
					}
					availablePointsText.setText(integral);
				}
			}
		}
	}

	/** 初始化视图 */
	@Override
	public void initViews() {
		//布局
		ViewUtils.adjustLayout(findViewById(R.id.mypoint_list_root));
		
		//标题返回 文本
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		//标题返回 图片
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		//标题更多 图片
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);

		// 实例化事件监听器
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		
		pointList = (PullDownView)findViewById(R.id.mypoint_list_lv);
		pointList.setOnPullDownListener(this);
		listView = pointList.getListView();
		// Inflated with the list as parent but not attached, so it gets list layout params.
		headerView = (RelativeLayout)LayoutInflater.from(this).inflate(R.layout.mypoint_listview_head, listView, false);
		// The header has to be added before initData sets the adapter.
		listView.addHeaderView(headerView);
		ViewUtils.adjustLayout(headerView);
		// Looked up inside the header, because the header is not part of the activity layout.
		availablePointsText = (TextView)headerView.findViewById(R.id.mypoint_listview_head_availablepoint_num);
	}

	/** 初始化数据 */
	@Override
	public void initData() {
		pointAdapter = new PointLogAdapter(this);
		listView.setAdapter(pointAdapter);
	
		// Load more stays off until the first log page shows that more records exist.
		pointList.resetState();
		pointList.disableLoadMore();
	}

	/** 更新视图 */
	@Override
	public void updateViews() {
	}

	/**
	 * 下拉刷新：重新打开本界面
	 */
	@Override
	public void onRefresh() {
		// Pull-down reopens this screen with its current data mark.
		GotoOtherActivity("AKEY_MypointList", activitysetting.getDataMarkValue());
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onMore() {
		// The next page arrives through ShowAcitivityUI, which updates the adapter and the
		// load-more state.
		UpdateActivityDataMore();
	}

	/** 点击事件处理 */
	@Override
	public void onClick(View v) {
		// 返回
		if (v == titleBackText || v == titleBackImage) {
			GotoParentAcitivity();
		}
		// 点击更多，弹出popWindow
		if (v == titleMoreImage) {
			showMoreWindow(titleMoreImage);
		}
	}

}
