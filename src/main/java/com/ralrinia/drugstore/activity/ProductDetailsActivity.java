/*
 * Shows one product's details, with its image carousel, prices, promotions, rating, related
 * products and buying actions. initViews finds the widgets. initData then attaches a shared
 * ProductDetailModel to the banner and the related-products list, so the widgets must be found
 * first. Taps queue tasks through adduseroperate, and their results come back in ShowAcitivityUI
 * together with page data. That method writes everything into productModel before the refresh
 * helpers redraw the screen. The collected flag and the cached product field carry state between
 * these callbacks.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.BannerPagerAdapter;
import com.ralrinia.drugstore.activity.adapter.GuessProductAdapter;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;
import com.ralrinia.drugstore.activity.cart.PurchaseMode;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activity.list.AppraiseView;
import com.ralrinia.drugstore.activity.list.ProductGraphicPage;
import com.ralrinia.drugstore.activity.view.HorizontialListView;
import com.ralrinia.drugstore.activitydata.ProductInfoActivityData;
import com.ralrinia.drugstore.activitydata.ShoppingCartCountActivityData;
import com.ralrinia.drugstore.page.CartProductsCountPage;
import com.ralrinia.drugstore.page.ProductInfoPage;
import com.ralrinia.drugstore.common.DoseRemindHolder;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.AddToCartTask;
import com.ralrinia.drugstore.request.AddUserCollectionTask;
import com.ralrinia.drugstore.request.DeleteUserCollectionTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;
import com.ralrinia.drugstore.request.GetProductCommentsTask;

import drugstore.protocal.foreground.entity.AddUserCollectionEntity;
import drugstore.protocal.foreground.entity.DeleteUserCollectionEntity;
import drugstore.protocal.foreground.entity.GetProductCommentsEntity;

import entity.DoseRemind;
import entity.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ProductDetailsActivity extends BaseRalriniaActivity
{
	private TextView backText;
	private ImageView backImage;
	private ImageView moreImage;
	private ImageView searchImage;
	private TextView buyNowText;
	private TextView addCartText;
	private View serviceView;
	private View cartView;
	private TextView cartNumText;
	private ViewPager viewPager;
	private BannerPagerAdapter bannerAdapter;
	private ViewGroup slideLayout;
	/**
	 * Rebuilt by setupImageSlide only when the album has two or more images, and null until then,
	 * which is why selectDot checks it first.
	 */
	private ImageView[] dots;
	private ImageView noSaleImage;
	private TextView nameText;
	private TextView useText;
	private View shareView;
	private View collectView;
	private ImageView collectImage;
	private TextView newPriceText;
	private TextView oldPriceText;
	private Button managerButton;
	private TextView stateText;
	private View fulloffView;
	private ImageView fulloffImage;
	private TextView fulloffText;
	private View giftView;
	private ImageView giftImage;
	private TextView giftText;
	private TextView commentText;
	private TextView soldText;
	private TextView stockText;
	private View graphicView;
	private View assessmentView;
	private TextView assessmentText;
	private HorizontialListView otherListView;
	GuessProductAdapter guessAdapter;
	private RelativeLayout subView;
	
	/**
	 * Holds the product info, album, related list, SKU list, comments and purchase mode, and is
	 * the single source the banner adapter, AppraiseView and buy dialog read from.
	 */
	private ProductDetailModel productModel;
	/**
	 * This view and graphicPage are built on their first tap and added to subView, and are only
	 * shown or hidden after that; onBackPressed hides them before the activity itself goes back.
	 */
	private AppraiseView appraiseView;
	private ProductGraphicPage graphicPage;
	private ProductBuyDialog buyDialog;
	
	/**
	 * Cached by refreshProduct from productModel; loadComments and the medicine-manager tap read
	 * this field rather than the model.
	 */
	private Product product;
	
	/**是否已收藏*/
	private boolean collected = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_detail);
	}
	
	@Override
	public void initViews() 
	{
		ViewUtils.initRoot(findViewById(R.id.product_detail_root));
		
		backText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		searchImage = (ImageView) findViewById(R.id.titlebar_image_search);
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
		searchImage.setOnClickListener(this);
		
		buyNowText = (TextView) findViewById(R.id.product_detail_text_buynow);
		addCartText = (TextView) findViewById(R.id.product_detail_text_addcart);
		serviceView = findViewById(R.id.product_detail_custom_service);
		cartView = findViewById(R.id.product_detail_shopping_cart);
		// The count badge sits inside the cart view, so it is looked up there.
		cartNumText = (TextView) cartView.findViewById(R.id.product_detail_shopping_cart_num);
		buyNowText.setOnClickListener(this);
		addCartText.setOnClickListener(this);
		serviceView.setOnClickListener(this);
		cartView.setOnClickListener(this);
		
		viewPager = (ViewPager) findViewById(R.id.product_detail_viewPager);
		slideLayout = (ViewGroup) findViewById(R.id.product_detail_image_slide);
		noSaleImage = (ImageView) findViewById(R.id.product_detail_image_nosale);
		
		
		nameText = (TextView) findViewById(R.id.product_detail_massage_name);
		useText = (TextView) findViewById(R.id.product_detail_massage_use);
		shareView = findViewById(R.id.product_detail_massage_share);
		collectView = findViewById(R.id.product_detail_massage_collect);
		collectImage = (ImageView) findViewById(R.id.product_detail_massage_collect_image_un);
		shareView.setOnClickListener(this);
		collectView.setOnClickListener(this);
		
		newPriceText = (TextView) findViewById(R.id.product_detail_sales_text_newprice);
		oldPriceText = (TextView) findViewById(R.id.product_detail_sales_text_oldprice);
		managerButton = (Button) findViewById(R.id.product_detail_medical_manager);
		stateText = (TextView) findViewById(R.id.product_detail_state_text);
		
		fulloffView = findViewById(R.id.product_detail_fulloff);
		fulloffImage = (ImageView) findViewById(R.id.product_detail_image_fulloff);
		fulloffText = (TextView) findViewById(R.id.product_detail_text_fulloff);
		
		giftView = findViewById(R.id.product_detail_gift);
		giftImage = (ImageView) findViewById(R.id.product_detail_sales_image_gift);
		giftText = (TextView) findViewById(R.id.product_detail_sales_text_gift);
		
		commentText = (TextView) findViewById(R.id.product_detail_sales_text_comment);
		soldText = (TextView) findViewById(R.id.product_detail_sales_text_sold);
		stockText = (TextView) findViewById(R.id.product_detail_sales_text_stock);
		
		graphicView = findViewById(R.id.product_detail_graphic);
		assessmentView = findViewById(R.id.product_detail_assessment);
		assessmentText = (TextView) findViewById(R.id.product_detail_assessment_text);
		otherListView = (HorizontialListView) findViewById(R.id.product_detail_other_listview);
		subView = (RelativeLayout) findViewById(R.id.product_detail_subview);
		
		managerButton.setOnClickListener(this);
		graphicView.setOnClickListener(this);
		assessmentView.setOnClickListener(this);
	}
	
	@Override
	public void initData() 
	{
		productModel = new ProductDetailModel();
		// The adapter receives the model itself, so refreshBanner only has to notify it after the
		// model changes.
		bannerAdapter = new BannerPagerAdapter(productModel);
		viewPager.setAdapter(bannerAdapter);
		viewPager.setOnPageChangeListener(new ProductDetailsPageListener(this));
		
		guessAdapter = new GuessProductAdapter(this);
		otherListView.setAdapter(guessAdapter);
		otherListView.setOnItemClickListener(new ProductDetailsItemClickListener(this));
	}

	@Override
	public void updateViews() 
	{
		// Before any product arrives, refreshProduct takes its empty branch and blanks the text
		// fields.
		refreshProduct();
		setCartNum("");
	}
	
	@Override
	public void onBackPressed() 
	{
		// Overlays are closed one per back press, comments first, then graphic details; the
		// activity leaves only when neither is showing.
		if(appraiseView != null && appraiseView.isVisible())
		{
			appraiseView.setVisible(false);
		}
		else if(graphicPage != null && graphicPage.isVisible())
		{
			graphicPage.setVisible(false);
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	@Override
	public void onClick(View v)
	{
		// Each check is a separate if, but a click matches at most one view; only the two login
		// redirects return early.
		if(v == backText || v == backImage)
		{
			GotoParentAcitivity();
		}
		
		if(v == moreImage)
		{
			showMoreWindow(v);
		}
		
		if(v == searchImage)
		{
			GotoOtherActivity("AKEY_Search", "0");
		}
		
		// Collecting works only for products on sale, and anonymous users are sent to login; the
		// product id sent comes from activitysetting, not from the loaded product.
		if(v == collectView && productModel.isProductOnSale())
		{
			if(UserSession.getInstance().isLoggedIn() == false)
			{
				GotoOtherActivity("AKEY_Login", "0");
				return;
			}
			
			//如果已收藏，则进行取消操作
			if(collected)
			{
				// collected chooses delete or add, but it changes only when a state-1 result
				// reaches ShowAcitivityUI, so a second tap before the reply sends the same request
				// again.
				DeleteUserCollectionTask collectTask = new DeleteUserCollectionTask();
				DeleteUserCollectionEntity entity = new DeleteUserCollectionEntity();
				entity.setProduct_id(activitysetting.getDataMarkValue());
				collectTask.setDeleteUserCollectionEntity(entity);
				adduseroperate(collectTask);
			}
			else
			{
				AddUserCollectionTask collectTask = new AddUserCollectionTask();
				AddUserCollectionEntity entity = new AddUserCollectionEntity();
				entity.setProduct_id(activitysetting.getDataMarkValue());
				collectTask.setRequest(entity);
				adduseroperate(collectTask);
			}
		}
		
		if(v == shareView && productModel.isProductOnSale())
		{
			// This local shadows the product field and reads the model directly.
			Product product = productModel.getProduct();
			if(product != null)
			{
				PasswordValidator.share(this,  "小伙伴们，快来康泰商城看一看吧! http://shop.example/" + product.getProduct_id() + ".html");
			}
		}
		
		if(v == managerButton)
		{
			// Unlike the other actions, this button is not gated on the product being on sale; it
			// still requires login.
			if(UserSession.getInstance().isLoggedIn() == false)
			{
				GotoOtherActivity("AKEY_Login", "0");
				return ;
			}
			
			//加入我的药箱
			DoseRemind doseRemind = new DoseRemind();
			// The next screen reads the reminder from the DoseRemindHolder singleton, and its
			// messages are cleared with null so earlier ones are not carried over.
			doseRemind.setProduct_name(product.getProduct_name());
			doseRemind.setImg_src(ImageUtil.toSizedUrl(product.getImg_src(), 200, 200));
			DoseRemindHolder.getInstance().setDoseRemind(doseRemind);
			DoseRemindHolder.getInstance().setDoseMsgs(null);
			GotoOtherActivity("AKEY_MedicationMgrAdd", "0");
		}
		
		if(v == graphicView && productModel.isProductOnSale())
		{
			// The detail page is built and filled with product_detail only once; later taps just
			// show it again, so content loaded with a null product stays empty.
			if(graphicPage == null)
			{
				graphicPage = new ProductGraphicPage(this, subView);
				subView.addView(graphicPage.getRootView());
				
				Product product = productModel.getProduct();
				if(product != null)
					graphicPage.loadContent(product.getProduct_detail());
			}
			
			graphicPage.setVisible(true);
		}
		
		if(v == assessmentView && productModel.isProductOnSale())
		{
			// Comments are requested only when the view is first created; every tap shows it and
			// re-binds whatever comments the model already holds.
			if(appraiseView == null)
			{
				appraiseView = new AppraiseView(this, subView, productModel);
				subView.addView(appraiseView.getRootView());
				
				loadComments();
			}
			
			appraiseView.setVisible(true);
			refreshComments();
		}
		
		if(v == serviceView)
		{
			PasswordValidator.showCustomService(this);
		}
		
		if(v == cartView)
		{
			GotoOtherActivity("AKEY_MainShoppingCart", "0");
		}
		
		if(v == buyNowText && productModel.isProductOnSale())
		{
			// The mode must be set before the dialog opens, because the add-to-cart result handler
			// reads it to choose between opening the cart and refreshing the badge.
			productModel.setPurchaseMode(PurchaseMode.BuyNow);
			showBuyDialog(v);
		}
		
		if(v == addCartText && productModel.isProductOnSale())
		{
			productModel.setPurchaseMode(PurchaseMode.AddToShoppingCart);
			showBuyDialog(v);
		}
	}
	
	@Override
	public void ShowAcitivityUI(ActivityDataList data) 
	{
		//如果数据列表中有操作
		if(data.operate != null)
		{
			//添加到购物车
			if(data.operate instanceof AddToCartTask)
			{
				AddToCartTask task = (AddToCartTask)data.operate;
				if(task.state == 1)
				{
					ProjectApplication.showToast("加入购物车成功");
					
					// Buy-now adds the item to the cart and then opens the cart, while plain
					// add-to-cart stays here and asks for a fresh count so the badge updates.
					if(productModel.getPurchaseMode() == PurchaseMode.BuyNow)
					{
						//跳转到购物车
						GotoOtherActivity("AKEY_MainShoppingCart", "0");
					}
					else
					{
						//刷新购物车
						GetCartProductsCountTask cTask = new GetCartProductsCountTask();
						adduseroperate(cTask);
					}
				}
			}
			//添加用户收藏操作
			else if(data.operate instanceof AddUserCollectionTask)
			{
				AddUserCollectionTask task = (AddUserCollectionTask)data.operate;
				if(task.state == 1)
				{
					ProjectApplication.showToast("加入收藏夹成功");
					collected = true;
				}
				else if(task.state == 2)
				{
					// For this one failure code a delete request is sent instead of a failure
					// toast, and its own result then arrives in the DeleteUserCollectionTask
					// branch below.
					if(task.resultCode == 74068)
					{
						DeleteUserCollectionTask dTask = new DeleteUserCollectionTask();
						DeleteUserCollectionEntity entity = new DeleteUserCollectionEntity();
						entity.setProduct_id(activitysetting.getDataMarkValue());
						dTask.setDeleteUserCollectionEntity(entity);
						adduseroperate(dTask);
					}
					else
					{
						ProjectApplication.showToast("加入收藏夹失败");
					}
				}
			}
			else if(data.operate instanceof DeleteUserCollectionTask)
			{
				DeleteUserCollectionTask task = (DeleteUserCollectionTask)data.operate;
				if(task.state == 1)
				{
					ProjectApplication.showToast("取消收藏成功");
					collected = false;
				}
				else if(task.state == 2)
				{
					ProjectApplication.showToast("取消收藏失败");
				}
			}
			else if(data.operate instanceof GetProductCommentsTask)
			{
				GetProductCommentsTask commentTask = (GetProductCommentsTask)data.operate;
				if(commentTask.state == 1)
				{
					// Comments are stored in the model first, so refreshComments binds the new
					// data.
					productModel.setCommentInfo(commentTask.productComments);
					refreshComments();
				}
			}
			else if(data.operate instanceof GetCartProductsCountTask)
			{
				GetCartProductsCountTask task = (GetCartProductsCountTask)data.operate;
				//查询到购物车商品数量
				if(task.state == 1)
				{
					setCartNum(task.cartProductsCount);
				}
			}
		}
		
		// Page data is handled after any operation result; each entry is matched by its show-data
		// type with two separate checks.
		for(BaseActivityShowData activityShowdata : (List<BaseActivityShowData>) data.Datalist)
		{
			BaseActivityData sData = activityShowdata.showdata;
			//活动不为空
			if (sData != null) 
			{
				if (sData instanceof ProductInfoActivityData) //商品详情
				{
					ProductInfoActivityData productInfo = (ProductInfoActivityData) sData;
					// The page's album feeds the banner, guessYouLike becomes the accessory list
					// shown in the related list, and productSku becomes the recommend list passed
					// to the buy dialog as SKUs.
					productModel.setProductInfo(((ProductInfoPage) productInfo.showdata).productInfo);
					productModel.setAlbumInfo(((ProductInfoPage) productInfo.showdata).productAlbum);
					productModel.setAccessoryInfo(((ProductInfoPage) productInfo.showdata).guessYouLike);
					productModel.setRecommendInfo(((ProductInfoPage) productInfo.showdata).productSku);
					refreshProduct();
					refreshBanner();
					refreshGuess();
				}
				if (sData instanceof ShoppingCartCountActivityData) // 购物车数量
				{
					ShoppingCartCountActivityData cartInfo = (ShoppingCartCountActivityData) sData;
					String count = ((CartProductsCountPage)cartInfo.showdata).cartCount;
					setCartNum(count);
				}
			}
		}
	}
	
	/**
	 * 设置购物车数量，如果购物车数量为0，则隐藏购物车数量
	 * @param cartNum 购物车数量
	 */
	private void setCartNum(String cartNum)
	{
		// INVISIBLE keeps the badge's layout space; a nonzero count such as "3" is shown exactly
		// as the string received.
		if(NumberUtils.toInt(cartNum) == 0)
		{
			cartNumText.setVisibility(View.INVISIBLE);
		}
		else
		{
			cartNumText.setVisibility(View.VISIBLE);
			cartNumText.setText(cartNum);
		}
	}
	
	/**
	 * 显示商品购买选择框
	 * @param view 界面视图父窗口
	 */
	private void showBuyDialog(View view)
	{
		// The dialog and its listener are made once and reused, and each opening re-binds the
		// current product and SKU list so it reflects the latest model.
		if(buyDialog == null)
		{
			buyDialog = new ProductBuyDialog(this);
			buyDialog.setListener(new ProductDetailsAddToCartListener(this));
		}
			
		//显示商品选择框
		buyDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		
		Product product = productModel.getProduct();
		ArrayList skus = productModel.getRecommendList();
		
		//绑定商品，设置SKU
		buyDialog.bindProduct(product);
		buyDialog.setSkus(skus);
	}
	
	/**
	 * 将视图中的图片轮播控件放置指定数量的点并选中第一个点
	 */
	private void setupImageSlide()
	{
		//移除所有点提示
		slideLayout.removeAllViews();
		// With zero or one image no dots are drawn and slideLayout stays empty; for example, three
		// images give three 20 by 20 pixel dots, each with a 12 pixel right margin, and the first
		// one selected.
		int albumCount = productModel.getAlbumCount();
		
		if(albumCount <= 1)
			return ;
		
		//初始化轮播浮标点
		dots = new ImageView[albumCount];
		for (int i = 0; i < albumCount; i++) 
		{
			dots[i] = new ImageView(this);
			LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(20, 20);
			margin.rightMargin = 12;
			slideLayout.addView(dots[i], margin);

			ViewUtils.initIndicator(dots[i]);
		}
		
		//默认选中第一个点
		selectDot(0);
	}
	
	/**
	 * 将index位置点选中，其余位置点置为未选中
	 * @param index 选中的点的坐标
	 */
	private void selectDot(int index)
	{
		// For example, index 1 of three dots gives dot 1 the selected drawable and dots 0 and 2
		// the plain one; an index outside the array leaves every dot unselected.
		if(dots == null)
			return ;
		
		int length = dots.length;
		for(int i = 0; i < length; i++)
		{
			//选中该位置的点
			if(i == index)
			{
				dots[i].setImageResource(R.drawable.specifications_slide_button_select);
			}
			//未选中该位置的点
			else
			{
				dots[i].setImageResource(R.drawable.specifications_slide_button);
			}
		}
	}
	
	/**
	 * 供翻页监听器选中指定位置的点
	 */
	static void selectPageDot(ProductDetailsActivity activity, int index)
	{
		// Static and package-visible so the separate page-change listener class can reach the
		// private selectDot.
		activity.selectDot(index);
	}
	
	/**
	 * 更新商品信息
	 */
	private void refreshProduct()
	{
		product = productModel.getProduct();
		if(product != null)
		{
			//商品名
			nameText.setText("【" + product.getProduct_brand() + "】" + product.getProduct_name());
			//商品功效
			useText.setText(product.getProduct_func());
			//商品促销价
			PriceFormatter.setPriceText(newPriceText, product.getPromotion_price(), product.getMobile_price());
			//商品原价
			PriceFormatter.setPriceTextOrHide(oldPriceText, product.getPromotion_price(), product.getMobile_price());

			managerButton.setVisibility(View.VISIBLE);

			stateText.setVisibility(View.INVISIBLE);

			//下架标志
			if (NumberUtils.toInt(product.getIs_on_sale()) == 0) 
			{
				noSaleImage.setVisibility(View.VISIBLE);
			}
			else 
			{
				noSaleImage.setVisibility(View.INVISIBLE);
			}
			
			//满减活动
			if(productModel.hasFullOff())
			{
				fulloffView.setVisibility(View.VISIBLE);
				fulloffText.setText(product.getFulloff_name());
			}
			else
			{
				fulloffView.setVisibility(View.GONE);
			}
			
			//赠品
			if(productModel.hasGifts())
			{
				giftView.setVisibility(View.VISIBLE);
				giftText.setText(productModel.getGiftSummary());
			}
			else
			{
				giftView.setVisibility(View.GONE);
			}

			int saleGood = NumberUtils.toInt(product.getGood_count());
			// Only the good, normal and bad counts make up the total, while the displayed number
			// of reviewers is comment_count.
			int saleTotal = NumberUtils.toInt(product.getGood_count()) + NumberUtils.toInt(product.getNormal_count()) + NumberUtils.toInt(product.getBad_count());
			if (saleTotal == 0) 
			{
				// With no rated reviews the rate is shown as 100% rather than dividing by zero.
				commentText.setText("好评率" + 100 + "% 【" + product.getComment_count() + "人评价】");
			}
			else 
			{
				// Integer arithmetic truncates: 7 good, 2 normal and 1 bad give 700 / 10 = 70%,
				// and 2 good out of 3 give 66%.
				commentText.setText("好评率" + saleGood * 100 / saleTotal + "% 【" + product.getComment_count() + "人评价】");
			}

			soldText.setText("已售" + product.getTotal_sale_count() + "件");
			stockText.setText("库存" + product.getStock_num() + "件");

			assessmentText.setText("累计评价（" + product.getComment_count() + "）");

			// This only ever sets collected to true, so a refresh with is_collect not equal to 1
			// keeps whatever value the collection toggles left.
			if (NumberUtils.toInt(product.getIs_collect()) == 1) 
			{
				collected = true;
			}
		}
		else
		{
			//商品名
			nameText.setText("");
			//商品功效
			useText.setText("");
			//商品促销价
			newPriceText.setText("");
			oldPriceText.setText("");

			// With no product the medicine-manager button is hidden, which keeps its click handler
			// from reading a null product.
			managerButton.setVisibility(View.INVISIBLE);

			stateText.setVisibility(View.INVISIBLE);

			//满减活动
			fulloffView.setVisibility(View.GONE);
			
			//赠品
			giftView.setVisibility(View.GONE);


			commentText.setText("");

			soldText.setText("");
			stockText.setText("");

			// The label keeps its title without a count so the section still reads sensibly before
			// data arrives.
			assessmentText.setText("累计评价");
		}
	}
	
	/**
	 * 刷新画廊图片
	 */
	private void refreshBanner()
	{
		// Dots are rebuilt before the adapter is notified so the indicator matches the new album
		// size.
		setupImageSlide();
		bannerAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 刷新猜你喜欢
	 */
	private void refreshGuess()
	{
		// The related list shows the model's accessory list, filled from the page's guessYouLike
		// data.
		guessAdapter.setProducts(productModel.getAccessoryList());
		guessAdapter.notifyDataSetChanged();
	}
	
	/**
	 * 加载商品的评论列表
	 */
	private void loadComments()
	{
		// The page size equals the comment count, so one request fetches every comment at once;
		// for example, 45 comments send page "1" with size "45". A product with no comments sends
		// nothing.
		if(product != null && NumberUtils.toInt(product.getComment_count()) != 0)
		{
			GetProductCommentsTask commentTask = new GetProductCommentsTask();
			GetProductCommentsEntity entity = new GetProductCommentsEntity();
			entity.setIs_useful("0");
			entity.setPage_no("1");
			entity.setPage_size(product.getComment_count());
			entity.setProduct_id(activitysetting.getDataMarkValue());
			entity.setState("1");
			entity.setType("-1");
			commentTask.setProductCommentsEntity(entity);
			adduseroperate(commentTask);
		}
	}
	
	/**
	 * 更新评论详情
	 */
	private void refreshComments()
	{
		if(appraiseView != null)
		{
			// Null is passed because the view was given productModel at construction, and
			// refreshing it re-reads the comments stored there.
			appraiseView.bindData(null);
		}
	}
}
