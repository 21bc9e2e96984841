/*
 * Shows one group-buying product: an image pager with dot indicators, price and stock fields,
 * time-to-start and time-to-end blocks, and bottom actions for buy-now, add-to-cart, customer
 * service and the cart. A single ProductDetailModel created in initData is shared by the pager
 * adapter, the lazily created review panel and the purchase flow. The purchase flow stores on it
 * whether the buy window was opened by buy-now or add-to-cart. The buy window's quantity buttons
 * never take the count below 1, and the count returns to "1" on close or whenever ShowAcitivityUI
 * runs. The back key closes open overlays one at a time before leaving the screen.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.ImagePagerAdapter;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;
import com.ralrinia.drugstore.activity.cart.PurchaseMode;
import com.ralrinia.drugstore.activity.list.AppraiseView;
import com.ralrinia.drugstore.activity.list.ProductGraphicPage;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.TextStyles;

public class GrouponDetailsActivity extends BaseRalriniaActivity {
	private TextView backText; 		// 返回按钮（文本）
	private ImageView backImage; 	// 返回按钮（图标）
	private ImageView moreImage; 
	private ImageView searchImage; 
	
	private View customServiceView;
	private View cartView;
	private TextView cartNumText;
	private TextView buyNowText; 	// 立即购买
	private TextView addCartText; 	// 加入购物车
	private TextView reminderText; 	// 开团提醒
	
	private ViewPager imagePager;
	private ImagePagerAdapter pagerAdapter;
	/**
	 * One dot per pager page, filled by setupIndicator; stays null until then, which
	 * selectIndicator treats as nothing to update.
	 */
	private ImageView[] slideDots;
	private ViewGroup imageSlideLayout;
	
	private TextView massageNameText;	// 名称
	private TextView massageUseText; 	// 适用症状
	private RelativeLayout timeToStartLayout;
	private TextView timeToStartText;
	private TextView timeToStartPeopleText;
	private RelativeLayout timeToEndLayout;
	private TextView timeToEndText;
	private TextView timeToEndPeopleText;
	private View shareView;		// 分享
	private View collectView; 	// 收藏
	
	private TextView newPriceText; 		// 现价
	private TextView oldPriceText; 		// 原价
	private TextView savePriceText; 	// 节省
	private TextView purchaseCountText; // 累计购买
	private TextView stockText; 		// 库存
	private ImageView giftImage; 		// 买赠图标
	private TextView giftText; 			// 搭配赠品
	
	private View graphicView; 			// 图文详情
	private View assessmentView; 		// 用户评价
	
	/**
	 * Container that the graphic and review panels are added to on first use.
	 */
	private RelativeLayout subviewLayout; // 弹出面板
	private AppraiseView assessmentPanel;
	private ProductGraphicPage graphicPanel;
	/**
	 * Shared with the pager adapter and the review panel, and holds the purchase mode chosen when
	 * the buy window opens.
	 */
	private ProductDetailModel detailState;
	
	private View buyWindow;				// 购买面板
	private ImageView buyCloseImage; 	// 关闭
	private ImageView buyIncreaseImage; // 增加
	private ImageView buyReduceImage; 	// 减少
	private TextView buyNumberText;		// 数量
	private TextView buyOkText; 		// 确定	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupon_detail);
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList datalist) {
		// Any data delivery resets the buy quantity to 1; the delivered list itself is not read.
		resetQuantity();
	}

	@Override
	public void initViews() { 
		ViewUtils.adaptStatusBar(this.findViewById(R.id.groupon_detail_root));
		
		backText = (TextView)findViewById(R.id.titlebar_text_back); 
		backImage = (ImageView)findViewById(R.id.titlebar_image_back); 
		moreImage = (ImageView)findViewById(R.id.titlebar_image_more); 
		searchImage = (ImageView)findViewById(R.id.titlebar_image_search); 
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this); 
		moreImage.setOnClickListener(this); 
		searchImage.setOnClickListener(this); 
		
		buyNowText = (TextView)findViewById(R.id.groupon_detail_text_buynow);
		addCartText = (TextView)findViewById(R.id.groupon_detail_text_addcart);
		customServiceView = findViewById(R.id.groupon_detail_custom_service); 
		cartView = findViewById(R.id.groupon_detail_shopping_cart); 
		cartNumText = (TextView) cartView.findViewById(R.id.groupon_detail_shopping_cart_num);
		
		buyNowText.setOnClickListener(this);
		addCartText.setOnClickListener(this);
		customServiceView.setOnClickListener(this);
		cartView.setOnClickListener(this);
		
		reminderText = (TextView)findViewById(R.id.groupon_detail_reminder);
		reminderText.setOnClickListener(this);
		
		imagePager = (ViewPager)findViewById(R.id.groupon_detail_viewPager); 
		imageSlideLayout = (ViewGroup)findViewById(R.id.groupon_detail_image_slide); 
		massageNameText = (TextView)findViewById(R.id.groupon_detail_massage_name);
		massageUseText = (TextView)findViewById(R.id.groupon_detail_massage_use);
		timeToStartLayout = (RelativeLayout )findViewById(R.id.groupon_detail_timetosatrt);
		timeToStartText = (TextView )findViewById(R.id.groupon_detail_timetosatrt_text);
		timeToStartPeopleText = (TextView)findViewById(R.id.groupon_detail_timetosatrt_people_num);
		timeToEndLayout = (RelativeLayout)findViewById(R.id.groupon_detail_timetoend);
		timeToEndText = (TextView)findViewById(R.id.groupon_detail_timetoend_text);
		timeToEndPeopleText = (TextView)findViewById(R.id.groupon_detail_timetoend_people_num);
		shareView = (View)findViewById(R.id.groupon_detail_massage_share); 
		collectView = (View)findViewById(R.id.groupon_detail_massage_collect); 
		shareView.setOnClickListener(this);
		collectView.setOnClickListener(this);
		
		newPriceText = (TextView)findViewById(R.id.groupon_detail_sales_text_newprice);
		oldPriceText = (TextView)findViewById(R.id.groupon_detail_sales_text_oldprice);
		savePriceText  = (TextView)findViewById(R.id.groupon_detail_sales_text_saveprice);
		purchaseCountText  = (TextView)findViewById(R.id.groupon_detail_sales_text_purchase);
		stockText = (TextView)findViewById(R.id.groupon_detail_sales_text_stock);
		giftImage = (ImageView)findViewById(R.id.groupon_detail_sales_image_gift);
		giftText = (TextView)findViewById(R.id.groupon_detail_sales_text_gift);
		
		graphicView = (View)findViewById(R.id.groupon_detail_graphic);
		assessmentView = (View)findViewById(R.id.groupon_detail_assessment); 
		subviewLayout = (RelativeLayout)findViewById(R.id.groupon_detail_subview); 
		graphicView.setOnClickListener(this);
		assessmentView.setOnClickListener(this);
		
		buyWindow = (View)findViewById(R.id.groupon_detail_buy_window); 
		buyCloseImage = (ImageView)buyWindow.findViewById(R.id.buy_image_close); 
		buyIncreaseImage = (ImageView)buyWindow.findViewById(R.id.buy_image_increase); 
		buyReduceImage = (ImageView)buyWindow.findViewById(R.id.buy_image_reduce); 
		buyNumberText = (TextView)buyWindow.findViewById(R.id.buy_text_number); 
		buyOkText = (TextView)buyWindow.findViewById(R.id.buy_text_ok); 
		
		buyCloseImage.setOnClickListener(this);
		buyIncreaseImage.setOnClickListener(this);
		buyReduceImage.setOnClickListener(this);
		buyOkText.setOnClickListener(this);
		
		// Re-sets the layout's existing old-price text through setStrikeText so it shows struck
		// through.
		TextStyles.setStrikeText(oldPriceText, oldPriceText.getText().toString());
	}
	
	@Override
	public void initData() { 
		detailState = new ProductDetailModel();
		pagerAdapter = new ImagePagerAdapter(detailState); 
		imagePager.setAdapter(pagerAdapter);
		imagePager.setOnPageChangeListener(new GrouponPageChangeListener(this));
	}
	
	/**
	 * 初始化指示点
	 * 
	 * @param count
	 *            指示点的个数
	 */
	private void setupIndicator(int count) {
		// With zero pages no array is made, so slideDots stays null and selectIndicator returns
		// early.
		if (count == 0) return;

		slideDots = new ImageView[count];
		ImageView pointView;
		LinearLayout.LayoutParams params;
		for (int i = 0; i < count; i++) {
			pointView = new ImageView(this);
			slideDots[i] = pointView;
			// Each dot is 20 by 20 pixels with a 12-pixel right gap, appended to imageSlideLayout
			// in page order.
			params = new LinearLayout.LayoutParams(20, 20);
			params.rightMargin = 12;
			imageSlideLayout.addView(pointView, params);
			ViewUtils.styleDot(pointView);
		}
	}
	
	/**
	 * 更改指示点
	 * 
	 * @param position
	 *            被选中的位置
	 */
	final void selectIndicator(int position) {
		if (slideDots == null)
			return;
		
		// Exactly one dot gets the selected image; a position outside 0..count-1 leaves every dot
		// unselected.
		int count = slideDots.length;
		for (int i = 0; i < count; i++) {
			if (i == position) {
				slideDots[i].setImageResource(R.drawable.specifications_slide_button_select);
			} else {
				slideDots[i].setImageResource(R.drawable.specifications_slide_button);
			}
		}
	}
	
	@Override
	public void updateViews() { 
		// Builds five dots and marks the first one as current.
		setupIndicator(5);
		selectIndicator(0);
	}
	
	private void resetQuantity() {
		// Does nothing if buyNumberText has not been assigned yet.
		if (buyNumberText != null) {
			buyNumberText.setText("1");
		}
	}
	
	@Override
	public void onBackPressed() {
		// Closes the topmost overlay first: the buy window, then the review panel, then the
		// graphic panel; the default back action runs only when none of them is showing.
		if (buyWindow != null && buyWindow.getVisibility() == View.VISIBLE) {
			buyWindow.setVisibility(View.GONE);
		} else if (assessmentPanel != null && assessmentPanel.isVisible()) {
			assessmentPanel.setVisible(false);
		} else if (graphicPanel != null && graphicPanel.isVisible()) {
			graphicPanel.setVisible(false);
		} else super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) { 
		// Independent if statements compare v with each view in turn; since v is a single view, at
		// most one branch acts.
		if (v == backText || v == backImage) { 
			GotoParentAcitivity();
		} if (v == moreImage) {
			showMoreWindow(v);
		} if (v == searchImage) {
			GotoOtherActivity("AKEY_Search", "0");
		} if (v == collectView) {
			ProjectApplication.showToast("收藏成功");
		} if (v == shareView) {
			PasswordValidator.showMessage(this, "网上药房上线了");
		} if (v == graphicView) {
			// Each panel is built and added to subviewLayout only on its first tap, then just
			// shown again on later taps.
			if (graphicPanel == null) {
				graphicPanel = new ProductGraphicPage(this, subviewLayout);
				subviewLayout.addView(graphicPanel.getRootView());
			} graphicPanel.setVisible(true);
		} if (v == assessmentView) {
			if (assessmentPanel == null) {
				assessmentPanel = new AppraiseView(this, subviewLayout, detailState);
				subviewLayout.addView(assessmentPanel.getRootView());
			} assessmentPanel.setVisible(true);
		} if (v == customServiceView) {
			PasswordValidator.showCustomService(this);
		} if (v == cartView) {
			GotoOtherActivity("AKEY_MainShoppingCart", "0");
		} if (v == reminderText) {
			ProjectApplication.showToast("开团提醒");
		} if (v == buyNowText) {
			if (buyWindow != null) {
				buyWindow.setVisibility(View.VISIBLE);
			}
			// Stored on the shared model so the OK button can tell whether to go on to order
			// confirmation.
			detailState.setPurchaseMode(PurchaseMode.BuyNow);
		} if (v == addCartText) {
			if (buyWindow != null) {
				buyWindow.setVisibility(View.VISIBLE);
			}
			detailState.setPurchaseMode(PurchaseMode.AddToShoppingCart);
		} if (v == buyIncreaseImage) {
			// Relies on the quantity text being a decimal integer; in this class it is set to "1"
			// by resetQuantity and changed only by these two buttons.
			Integer number = Integer.valueOf(buyNumberText.getText().toString());
			buyNumberText.setText((number + 1) + "");
		} if (v == buyReduceImage) {
			Integer number = Integer.valueOf(buyNumberText.getText().toString());
			// The lower bound is 1: from 2 the text becomes 1, and from 1 it stays 1.
			if (number - 1 > 0)
				buyNumberText.setText((number - 1) + "");
		} if (v == buyCloseImage) {
			if (buyWindow != null) {
				buyWindow.setVisibility(View.GONE);
			} resetQuantity();
		} if (v == buyOkText) {
			if (buyWindow != null) {
				buyWindow.setVisibility(View.GONE);
			} if (detailState.getPurchaseMode() != PurchaseMode.AddToShoppingCart) {
				GotoOtherActivity("AKEY_OrderConfirm","0");
			}
		}
	}
}
