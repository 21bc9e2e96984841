/*
 * Order list screen with five status tabs over a pull-down list. The tabs are tagged with the
 * codes -1 (all) and 1 to 4. updateViews highlights the tab named by the screen's data mark,
 * stores that code in OrderModel and attaches the adapter. A tab click clears the model and
 * reopens the list through GotoOtherActivity with the new code. Order pages and payment-validation
 * results come back through ShowAcitivityUI; pages are passed to the model and redrawn by
 * refreshOrderList. Subclasses only change which tab getDefaultTabView returns.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.OrderAdapter;
import com.ralrinia.drugstore.activity.cart.OrderModel;
import com.ralrinia.drugstore.activitydata.OrderListActivityData;
import com.ralrinia.drugstore.page.UserOrdersPage;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.ValueHolder;
import com.ralrinia.drugstore.request.JudgePayOrderProductIsValidTask;

import drugstore.protocal.order.GetUserOrdersResponse;
import drugstore.protocal.order.OrderRow;

import entity.OrderPay;

import java.util.List;

/**
 * （个人中心）我的订单
 */
public class MyOrderActivity extends BaseRalriniaActivity implements PullDownView.OnPullDownListener {
	
	private TextView titleBackText;			//标题返回 文本
	private ImageView titleBackImage;		//标题返回 图片
	private ImageView titleMoreImage;		//标题更多 图片
	private ImageView chatImage;
	
	/**
	 * Protected so subclasses can return one of them from getDefaultTabView.
	 */
	protected View tabAll;	                //actionbar 全部
	protected View tabPendingPayment;	    //actionbar 待付款
	protected View tabPendingDeliver;	    //actionbar 待发货
	protected View tabPendingReceipt;	    //actionbar 待收货
	protected View tabPendingComment;	    //actionbar 待评价
	/**
	 * Bar moved under the selected tab by selectTab.
	 */
	private View tabSelectIndicator;		//当前选中的tab下面的指示栏

	private PullDownView orderListView;
	private OrderAdapter orderAdapter;
	private OrderModel orderModel;
	private View emptyView;
	private View helpView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_order);
	}

	/**
	 * 获取默认选择的tabView
	 */
	public View getDefaultTabView() {
		// Highlighted first in updateViews; the tab from the data mark then replaces it when the
		// mark is -1 or 1 to 4.
		return tabAll;
	}

	/**
	 * 切换tab选状态
	 */
	private void selectTab(View view) {
		// Views other than the five tabs are ignored.
		if (view == tabAll || view == tabPendingPayment || view == tabPendingDeliver || view == tabPendingReceipt || view == tabPendingComment) {
			// Aligning both edges with the tab's id puts the bar under the tab and gives it the
			// tab's width; addRule replaces the earlier anchor for the same rule.
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tabSelectIndicator.getLayoutParams();
			param.addRule(RelativeLayout.ALIGN_LEFT, view.getId());
			param.addRule(RelativeLayout.ALIGN_RIGHT, view.getId());
			tabSelectIndicator.setLayoutParams(param);

			// The layout has to declare each tab as a TextView, or these casts throw.
			TextView tabAllText = (TextView) tabAll;
			TextView tabPendingPaymentText = (TextView) tabPendingPayment;
			TextView tabPendingDeliverText = (TextView) tabPendingDeliver;
			TextView tabPendingReceiptText = (TextView) tabPendingReceipt;
			TextView tabPendingCommentText = (TextView) tabPendingComment;

			// Every tab is reset to the normal color first so that only the tab passed in ends up
			// red.
			tabAllText.setTextColor(getResources().getColor(R.color.text_order_tab));
			tabPendingPaymentText.setTextColor(getResources().getColor(R.color.text_order_tab));
			tabPendingDeliverText.setTextColor(getResources().getColor(R.color.text_order_tab));
			tabPendingReceiptText.setTextColor(getResources().getColor(R.color.text_order_tab));
			tabPendingCommentText.setTextColor(getResources().getColor(R.color.text_order_tab));

			if (view == tabAll) {
				tabAllText.setTextColor(getResources().getColor(R.color.common_red));
			}
			if (view == tabPendingPayment) {
				tabPendingPaymentText.setTextColor(getResources().getColor(R.color.common_red));
			}
			if (view == tabPendingDeliver) {
				tabPendingDeliverText.setTextColor(getResources().getColor(R.color.common_red));
			}
			if (view == tabPendingReceipt) {
				tabPendingReceiptText.setTextColor(getResources().getColor(R.color.common_red));
			}
			if (view == tabPendingComment) {
				tabPendingCommentText.setTextColor(getResources().getColor(R.color.common_red));
			}
		}
	}

	private void setEmptyVisible(boolean isEmpty) {
		emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
	}

	private void refreshOrderList() {
		// The list is made INVISIBLE rather than GONE, so it keeps its space while the empty view
		// shows.
		if (orderModel.getOrderListSize() != 0) {
			setEmptyVisible(false);
			orderListView.setVisibility(View.VISIBLE);
			orderAdapter.notifyDataSetChanged();
		} else {
			setEmptyVisible(true);
			orderListView.setVisibility(View.INVISIBLE);
			orderAdapter.notifyDataSetChanged();
		}

		// Load more stays enabled only while getTotalCount() is below getOrderCount(); for example
		// 20 and 45 keep it on, and 45 and 45 turn it off.
		orderListView.endLoading();
		if(orderModel.getTotalCount()<orderModel.getOrderCount()){
			orderListView.enableLoadMore();
		}else{
			orderListView.disableLoadMore();
		}
		orderListView.endRefresh();
		orderListView.endLoadMore();
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList acitivitydata) {
		// Result of checking whether an order's products can still be paid for.
		if(acitivitydata.operate!=null && acitivitydata.operate instanceof JudgePayOrderProductIsValidTask){
			JudgePayOrderProductIsValidTask task = (JudgePayOrderProductIsValidTask)acitivitydata.operate;
			if(task.state==1){
				// 如果任务执行结果是订单校验成功
				OrderRow validResult = task.getValidResult();
				OrderPay payOrder = validResult.payOrder;
				
				// The order number goes into the shared ValueHolder before the payment-choice
				// screen is opened with the task's flag.
				ValueHolder.getInstance().setThird(validResult.order.getOrder_no());//订单号
			
				GotoOtherActivity("AKEY_PaymentChoose", task.getValidFlag());
			}else{
				// 其他情况
				int status = task.state;
			}
		}
		
		// Each order-list item passes its response to orderModel and redraws the list and the pull
		// state.
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) acitivitydata.Datalist) {
			BaseActivityData data = showdata.showdata;
			if (data != null && data instanceof OrderListActivityData) {
				OrderListActivityData page23 = (OrderListActivityData)data;
				UserOrdersPage orderPage = (UserOrdersPage)page23.showdata;
				GetUserOrdersResponse getUserOrdersResponse = orderPage.userOrders;
				orderModel.setOrderData(getUserOrdersResponse);
				refreshOrderList();
			}
		}
	}

	/** 初始化视图 */
	@Override
	public void initViews() {
		//布局
		ViewUtils.adjustLayout(findViewById(R.id.myorder_list_root));
		
		//标题返回 文本
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		//标题返回 图片
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		//标题更多 图片
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		//标题菜单 聊天 图片
		chatImage = (ImageView)findViewById(R.id.titlebar_menu_chat);

		// 实例化事件监听器
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		chatImage.setOnClickListener(this);
		
		//actionbar 全部
		tabAll = findViewById(R.id.myorder_list_actionbar_tab1);
		//actionbar 待付款
		tabPendingPayment = findViewById(R.id.myorder_list_actionbar_tab2);
		//actionbar 待发货
		tabPendingDeliver = findViewById(R.id.myorder_list_actionbar_tab3);
		//actionbar 待收货
		tabPendingReceipt = findViewById(R.id.myorder_list_actionbar_tab4);
		//actionbar 待评价
		tabPendingComment = findViewById(R.id.myorder_list_actionbar_tab5);
		tabSelectIndicator = findViewById(R.id.myorder_list_actionbar_select);

		tabAll.setOnClickListener(this);
		tabPendingPayment.setOnClickListener(this);
		tabPendingDeliver.setOnClickListener(this);
		tabPendingReceipt.setOnClickListener(this);
		tabPendingComment.setOnClickListener(this);

		//empty 帮助
		emptyView = findViewById(R.id.myorder_list_empty);
		helpView = findViewById(R.id.myorder_help_yourself);
		helpView.setOnClickListener(this);
		//分页列表
		orderListView = (PullDownView)findViewById(R.id.myorder_list_listview);
		orderListView.setOnPullDownListener(this);
	}

	/** 初始化数据 */
	@Override
	public void initData() {
		// The model is created first because the adapter is built around it; both are used by
		// updateViews and ShowAcitivityUI.
		orderModel = new OrderModel();
		orderAdapter = new OrderAdapter(this, orderModel);
	}

	/** 更新视图 */
	@Override
	public void updateViews() {
		// A transparent selector removes the list's pressed highlight.
		orderListView.getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
		// These tags are the status codes that onClick reads back and sends to AKEY_MyOrderList.
		tabAll.setTag(-1);
		tabPendingPayment.setTag(1);
		tabPendingDeliver.setTag(2);
		tabPendingReceipt.setTag(3);
		tabPendingComment.setTag(4);
		
		selectTab(getDefaultTabView());

		// 显示默认选中的Tab
		int showIndex = NumberUtils.stringToInt(activitysetting.getDataMarkValue());
		if (showIndex == -1) {
			selectTab(tabAll);
		} else if (showIndex == 1) {
			selectTab(tabPendingPayment);
		} else if (showIndex == 2) {
			selectTab(tabPendingDeliver);
		} else if (showIndex == 3) {
			selectTab(tabPendingReceipt);
		} else if (showIndex == 4) {
			selectTab(tabPendingComment);
		}
		
		// The empty view stays hidden until the first page shows whether there are orders.
		setEmptyVisible(false);
		
		orderModel.setSelectedIndex(showIndex);
		
		// Load more starts disabled; refreshOrderList enables it once the counts show more orders.
		orderListView.getListView().setAdapter(orderAdapter);
		orderListView.resetState();
		orderListView.disableLoadMore();
	}
	
	/** 下拉刷新：重新打开当前tab的订单列表 */
	@Override
	public void onRefresh() {
		// Pull-down reopens the list with the current tab code as a string, for example "1" for
		// pending payment.
		GotoOtherActivity("AKEY_MyOrderList", NumberUtils.intToString(orderModel.getSelectedIndex()));
	}

	/** 加载更多：页面数据按加载更多方式更新 */
	@Override
	public void onMore() {
		// The extra page comes back through ShowAcitivityUI and refreshOrderList.
		UpdateActivityDataMore();
	}

	@Override
	public void onBackPressed() {
		// Back goes to the personal center with "0" instead of the parent screen, the same as the
		// title back button.
		GotoOtherActivity("AKEY_PersonCenter", "0");
	}

	/** 点击事件处理 */
	@Override
	public void onClick(View v) {
		// 返回 到 个人中心
		if (v == titleBackText || v == titleBackImage) {
			GotoOtherActivity("AKEY_PersonCenter", "0");
		}
		// 点击更多，弹出popWindow
		if (v == titleMoreImage) {
			showMoreWindow(v);
		}
		// 点击聊天
		if (v == chatImage) {
			PasswordValidator.validate(this);
		}
		if(v == helpView){
			GotoOtherActivity("AKEY_Home", "0");
		}

		// 订单分类管理
		if (v == tabAll || v == tabPendingPayment || v == tabPendingDeliver || v == tabPendingReceipt || v == tabPendingComment) {
			// The highlight changes even when the tab is already selected; the reload below runs
			// only when setSelectedIndex reports a change.
			selectTab(v);
			int index = (Integer)v.getTag();
			if (orderModel.setSelectedIndex(index)) {
				// The old tab's orders are cleared and the list and pull state are reset before
				// the new tab's list is requested; for example, going from all (-1) to pending
				// receipt sends "3".
				orderModel.setOrderData(null);			//重置数据
				orderAdapter.notifyDataSetInvalidated();	//重置UI
				orderListView.resetState();
				orderListView.disableLoadMore();
				GotoOtherActivity("AKEY_MyOrderList", NumberUtils.intToString(index));
			}
			// 如果index没有发生变化，说明点击是同一个tab，不用刷新页面
		}
	}

}
