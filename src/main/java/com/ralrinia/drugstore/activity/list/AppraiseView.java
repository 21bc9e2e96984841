/*
 * Shows a product's user reviews under a filter header. The title and the good, normal and bad
 * labels carry counts from the ProductDetailModel's product. Tapping a filter asks the model to
 * switch, restyles the header and requests comments of that kind. initViews wires the title bar,
 * the go-to-top button and the inflated list header, initEvents attaches the list adapter and the
 * scroll listener, and initData hides the button and fills the counts. The listener passed in must
 * be a ProductDetailModel, since every lookup casts it to one.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.AppraiseListAdapter;
import com.ralrinia.drugstore.activity.cart.CommentFilter;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;
import com.ralrinia.drugstore.activity.dialog.MoreWindowDialog;
import com.ralrinia.drugstore.request.GetProductCommentsTask;

import drugstore.protocal.foreground.entity.GetProductCommentsEntity;

import entity.Product;

//评论列表窗体
public class AppraiseView extends OrderItemBase {
	private TextView backText;
	private ImageView backImage;
	private TextView titleText;
	private ImageView moreImage;
	/**
	 * Package-private so AppraiseScrollListener can show and hide it.
	 */
	ImageView gotoTopImage;
	
	private ListView listView;
	private RelativeLayout headerView;
	private TextView allAppraiseText;
	private LinearLayout praiseLayout;
	private LinearLayout averageLayout;
	private LinearLayout badLayout;
	private TextView withImageText;
	private TextView additionalText;
	private TextView praiseText;
	private TextView averageText;
	private TextView badText;
	
	private AppraiseListAdapter adapter;
	
	public AppraiseView(Context context, ViewGroup root, Notifier listener) {
		super(context, root, R.layout.product_detail_user_appraise, listener);
	}

	/**
	 * Builds a request for the first page of up to 100 comments of the given type for the current
	 * product. It registers the request through addUserOperate and then passes the task to
	 * bindData. Nothing happens when the model has no product.
	 */
	private void loadComments(String type) {
		ProductDetailModel presenter = (ProductDetailModel)listener;
		Product product = presenter.getProduct();
		if (product != null) {
			GetProductCommentsTask task = new GetProductCommentsTask();
			GetProductCommentsEntity pm = new GetProductCommentsEntity();
			pm.setProduct_id(product.getProduct_id());
			pm.setPage_no("1");
			pm.setPage_size("100");
			pm.setIs_useful("0");
			pm.setState("1");
			// The type codes come from onClick: -1 for all, 3 for good, 2 for normal and 1 for
			// bad.
			pm.setType(type);
			task.setProductCommentsEntity(pm);
			
			addUserOperate(task);
			bindData(task);
		}
	}
	
	/**
	 * For example, a product with 12 comments and 9 good ones shows 用户评价（12） and 好评(9). Without a
	 * product the labels show only their bare names.
	 */
	private void refreshCounts() {
		ProductDetailModel presenter = (ProductDetailModel)listener;
		Product product = presenter.getProduct();
		if (product != null) {
			titleText.setText("用户评价（" + product.getComment_count() + "）");
			praiseText.setText("好评(" + product.getGood_count() + ")");
			averageText.setText("中评(" + product.getNormal_count() + ")");
			badText.setText("差评(" + product.getBad_count() + ")");
		} else {
			titleText.setText("用户评价");
			praiseText.setText("好评");
			averageText.setText("中评");
			badText.setText("差评");
		}
	}
	
	private void refreshList() {
		// 数据绑定到adapter
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void initViews() {
		ViewUtils.adaptView(findViewById(R.id.user_appraise_root));
		
		backText = (TextView)findViewById(R.id.titlebar_text_back);
		backImage = (ImageView)findViewById(R.id.titlebar_image_back);
		titleText = (TextView)findViewById(R.id.titlebar_text_title);
		moreImage = (ImageView)findViewById(R.id.titlebar_image_more);
		
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		
		gotoTopImage = (ImageView)findViewById(R.id.user_appraise_gototop);
		gotoTopImage.setOnClickListener(this);
		
		listView = (ListView)findViewById(R.id.user_appraise_list_lv);
		
		headerView = (RelativeLayout)LayoutInflater.from(getContext()).inflate(
				R.layout.user_appraise_listview_head, listView, false);
		// On older Android versions a ListView needs its headers added before setAdapter, so
		// initViews must run before initEvents. The header also takes list position 0, so the
		// scroll listener's threshold of 10 counts it.
		listView.addHeaderView(headerView);
		ViewUtils.adaptView(headerView);
		
		allAppraiseText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_allappraise);
		praiseLayout = (LinearLayout)headerView.findViewById(R.id.user_appraise_listview_head_praise);
		averageLayout = (LinearLayout)headerView.findViewById(R.id.user_appraise_listview_head_average);
		badLayout = (LinearLayout)headerView.findViewById(R.id.user_appraise_listview_head_bad);
		withImageText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_withimage);
		additionalText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_additional);
		praiseText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_praise_text);
		averageText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_average_text);
		badText = (TextView)headerView.findViewById(R.id.user_appraise_listview_head_bad_text);
		
		allAppraiseText.setOnClickListener(this);
		praiseLayout.setOnClickListener(this);
		averageLayout.setOnClickListener(this);
		badLayout.setOnClickListener(this);
		withImageText.setOnClickListener(this);
		additionalText.setOnClickListener(this);
	}
	
	@Override
	public void bindData(Object data) {
		// super.bindData handles the data first. The header counts and the list are then redrawn
		// from the model's current state.
		super.bindData(data);
		
		refreshCounts();
		refreshList();
	}
	
	@Override
	public void initEvents() {
		// The adapter is given the same listener as this view.
		adapter = new AppraiseListAdapter(getContext(), listener);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new AppraiseScrollListener(this));
	}
	
	@Override
	public void initData() {
		gotoTopImage.setVisibility(View.GONE);
		refreshCounts();
	}

	@Override
	public void onClick(View v) {
		if (v == backText || v == backImage) {
			setVisible(false);
		}
		// A new more-menu dialog is built on every tap and shown above the tapped icon.
		if (v == moreImage) {
			MoreWindowDialog d = null;
			if (d == null) {
				d = new MoreWindowDialog(getContext());
			}
			d.showAbove(v);
		}
		if (v == gotoTopImage) {
			// Jumps to position 0, which is the header, and hides the button at once instead of
			// waiting for the scroll listener.
			listView.setSelection(0);
			gotoTopImage.setVisibility(View.GONE);
		}
		if (v == allAppraiseText) {
			ProductDetailModel presenter = (ProductDetailModel)listener;
			// Each filter branch restyles and reloads only when setCommentFilter returns true; a
			// false result leaves the header and the list as they were. The chosen filter gets the
			// button background and white text, and the others lose their background and turn
			// grey.
			if (presenter.setCommentFilter(CommentFilter.ALL)) {
				allAppraiseText.setBackgroundResource(R.drawable.user_appraise_button_9);
				praiseLayout.setBackgroundResource(0);
				averageLayout.setBackgroundResource(0);
				badLayout.setBackgroundResource(0);

				allAppraiseText.setTextColor(Color.WHITE);	//全部评价文字颜色定为白
				praiseText.setTextColor(Color.parseColor("#535353"));	//灰 好评、中评、差评文字颜色
				averageText.setTextColor(Color.parseColor("#535353"));
				badText.setTextColor(Color.parseColor("#535353"));
				loadComments("-1");
			}
		}
		if (v == praiseLayout) {
			ProductDetailModel presenter = (ProductDetailModel)listener;
			if (presenter.setCommentFilter(CommentFilter.GOOD)) {
				allAppraiseText.setBackgroundResource(0);
				praiseLayout.setBackgroundResource(R.drawable.user_appraise_button_9);
				averageLayout.setBackgroundResource(0);
				badLayout.setBackgroundResource(0);

				allAppraiseText.setTextColor(Color.parseColor("#535353"));
				praiseText.setTextColor(Color.WHITE);
				averageText.setTextColor(Color.parseColor("#535353"));
				badText.setTextColor(Color.parseColor("#535353"));
				loadComments("3");
			}
		}
		if (v == averageLayout) {
			ProductDetailModel presenter = (ProductDetailModel)listener;
			if (presenter.setCommentFilter(CommentFilter.NORMAL)) {
				allAppraiseText.setBackgroundResource(0);
				praiseLayout.setBackgroundResource(0);
				averageLayout.setBackgroundResource(R.drawable.user_appraise_button_9);
				badLayout.setBackgroundResource(0);

				allAppraiseText.setTextColor(Color.parseColor("#535353"));
				praiseText.setTextColor(Color.parseColor("#535353"));
				averageText.setTextColor(Color.WHITE);
				badText.setTextColor(Color.parseColor("#535353"));
				loadComments("2");
			}		
		}
		if (v == badLayout) {
			ProductDetailModel presenter = (ProductDetailModel)listener;
			if (presenter.setCommentFilter(CommentFilter.BAD)) {
				allAppraiseText.setBackgroundResource(0);
				praiseLayout.setBackgroundResource(0);
				averageLayout.setBackgroundResource(0);
				badLayout.setBackgroundResource(R.drawable.user_appraise_button);

				allAppraiseText.setTextColor(Color.parseColor("#535353"));
				praiseText.setTextColor(Color.parseColor("#535353"));
				averageText.setTextColor(Color.parseColor("#535353"));
				badText.setTextColor(Color.WHITE);
				loadComments("1");
			}
		}
		if (v == withImageText) {
			// The 有图 and 追加 entries only show a toast and leave the list as it is.
			ProjectApplication.showToast("有图");
		}
		if (v == additionalText) {
			ProjectApplication.showToast("追加");
		}
	}

}
