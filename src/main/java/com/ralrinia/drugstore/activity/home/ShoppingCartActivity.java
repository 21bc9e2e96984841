/*
 * Drives the shopping cart tab. bindViews looks up the views, then loadData builds the
 * CartListModel and its adapter, and setListeners attaches that adapter to the list. loadData
 * reads pullDownView, so bindViews must run first, and setListeners needs cartAdapter from
 * loadData. User actions queue server tasks through addUserOperate, and their results come back
 * into ShowAcitivityUI. That method updates the model and calls refreshSummary to redraw the
 * check-all icon, total price, checkout count and empty state.
 */
package com.ralrinia.drugstore.activity.home;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.base.hkw.cache.MemoryCache;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.BaseTabChildView;
import com.ralrinia.drugstore.activity.adapter.ShoppingCartAdapter;
import com.ralrinia.drugstore.activity.cart.CartListModel;
import com.ralrinia.drugstore.activitydata.ShoppingCartListActivityData;
import com.ralrinia.drugstore.page.ShoppingCartTask;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.DeleteCartTask;
import com.ralrinia.drugstore.request.IsPostOfOrderTask;
import com.ralrinia.drugstore.request.UpdateCartCountTask;

import drugstore.protocal.shoppingcart.entity.IsPostOfOrderEntity;

import entity.Cart;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseTabChildView implements
		View.OnClickListener {

	private TextView titleBackText;
	private ImageView titleMenuChatImage, titleBackImage;
	private View calculateArea;
	private ImageView allCheckImage;
	private TextView allCheckText, priceText, freightText, activitiesText,
			submitText;

	private PullDownView pullDownView;

	/**
	 * Package-private so that CartItemClickListener can read cart entries through owner.cartData.
	 */
	CartListModel cartData;
	private ShoppingCartAdapter cartAdapter;

	private View emptyArea;
	private Button emptyButton;

	public ShoppingCartActivity(int level, List parentData, Activity parent, MemoryCache memoryCache, float RateX, float RateY) {
		super(level, parentData, parent, memoryCache, RateX, RateY);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList userOperate) {
		// Each queued task comes back here as userOperate.operate, and state 1 is handled as the
		// success path. Each branch ends in a list redraw plus refreshSummary.
		if (userOperate.operate != null) {
			if (userOperate.operate instanceof IsPostOfOrderTask) {// 选中某一样该商品
				IsPostOfOrderTask operate = (IsPostOfOrderTask) userOperate.operate;
				if (operate.state == 1) {
					if (cartAdapter != null)
						cartAdapter.notifyDataSetChanged();

					refreshSummary();
				} else {

				}
			}
			if (userOperate.operate instanceof DeleteCartTask) {// 删除购物车中的商品
				DeleteCartTask operate = (DeleteCartTask) userOperate.operate;
				if (operate.state == 1) {
					if (cartAdapter != null)
						cartAdapter.notifyDataSetChanged();

					refreshSummary();
				} else {

				}
			}
			if (userOperate.operate instanceof UpdateCartCountTask) {// 更改购物车中商品数量
				UpdateCartCountTask operate = (UpdateCartCountTask) userOperate.operate;
				if (operate.state == 1) {
					// Both the local Cart and the request must be present, because the new count
					// is copied from the request into the local entry only after the server
					// answers. The list and totals then show the quantity the server accepted.
					if (operate.cart != null&&operate.request != null) {
						operate.cart.setSale_num(operate.request.getSale_num());
						
						if (cartAdapter != null)
							cartAdapter.notifyDataSetChanged();

						refreshSummary();
					}
				}else if (operate.state == 2){
					ProjectApplication.showToast("修改失败");
				}
			}
		}
		// Page data of type ShoppingCartListActivityData replaces the whole cart list, then the empty state
		// and totals are redrawn.
		for (BaseActivityShowData showData : (List<BaseActivityShowData>) userOperate.Datalist) {
			BaseActivityData data = showData.showdata;
			if (data != null && (data instanceof ShoppingCartListActivityData)) {
				ShoppingCartListActivityData ShowData = (ShoppingCartListActivityData) data;
				// The task carried in the page data holds the full cart list, which replaces the
				// model's contents before the empty state and summary are redrawn.
				cartData.setCarts(((ShoppingCartTask) ShowData.showdata).cartList);
				updateEmptyState();
				refreshSummary();
			}
		}
	}

	@Override
	public void loadData() {
		cartData = new CartListModel();

		// Model changes with field code 0 or 1 call back into refreshSummary through this
		// listener.
		cartData.setListener(new CartChangeListener(this));// 设置监听

		ListView listView = pullDownView.getListView();
		listView.setOnItemClickListener(new CartItemClickListener(this));
		cartAdapter = new ShoppingCartAdapter(listView.getContext(), cartData);
	}

	@Override
	public void bindViews(View rootView) {
		ViewUtils.adjustView(rootView.findViewById(R.id.shopping_cart_root));

		View titlebar = rootView.findViewById(R.id.titlebar);

		titleBackText = (TextView) titlebar.findViewById(R.id.titlebar_text_back);// 回退返回主界面
		titleMenuChatImage = (ImageView) titlebar.findViewById(R.id.titlebar_menu_chat);
		titleBackImage = (ImageView) titlebar.findViewById(R.id.titlebar_image_back);

		titleBackText.setOnClickListener(this);
		titleMenuChatImage.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);

		calculateArea = rootView.findViewById(R.id.shopping_cart_calculate_area);
		allCheckImage = (ImageView) calculateArea.findViewById(R.id.shopping_cart_all_image);
		allCheckText = (TextView) calculateArea.findViewById(R.id.shopping_cart_all_text);

		priceText = (TextView) calculateArea.findViewById(R.id.shopping_cart_price);
		freightText = (TextView) calculateArea.findViewById(R.id.shopping_cart_yunfei);
		activitiesText = (TextView) calculateArea.findViewById(R.id.shopping_cart_activites);
		submitText = (TextView) calculateArea.findViewById(R.id.shopping_cart_submit);

		allCheckImage.setOnClickListener(this);
		allCheckText.setOnClickListener(this);
		submitText.setOnClickListener(this);

		pullDownView = (PullDownView) rootView.findViewById(R.id.shopping_cart_pulldownview);

		emptyArea = rootView.findViewById(R.id.shopping_cart_empty_area);
		emptyButton = (Button) emptyArea.findViewById(R.id.shopping_cart_empty_button);
		emptyButton.setOnClickListener(this);

	}

	@Override
	public void setListeners() {
		ListView listView = pullDownView.getListView();
		// A ColorDrawable of 0 is fully transparent, so tapped rows show no selection highlight.
		listView.setSelector(new ColorDrawable(0));
		listView.setAdapter(cartAdapter);
		pullDownView.hideHeader();
		pullDownView.hideFooter();
	}

	/**
	 * With an empty cart the list is made INVISIBLE rather than GONE, so it keeps its layout space
	 * while the empty area shows.
	 */
	protected void updateEmptyState() {
		if (cartData.getCount() != 0) {

			emptyArea.setVisibility(View.GONE);
			pullDownView.setVisibility(View.VISIBLE);
			cartAdapter.notifyDataSetChanged();
		} else {

			emptyArea.setVisibility(View.VISIBLE);
			pullDownView.setVisibility(View.INVISIBLE);
			cartAdapter.notifyDataSetChanged();
		}

		// Every refresh and load indicator is stopped and hidden in both cases, so a pull gesture
		// never stays spinning after new data arrives.
		pullDownView.hideHeader();
		pullDownView.finishRefresh();
		pullDownView.hideFooter();
		pullDownView.finishLoad();
		pullDownView.finishLoadMore();
	}

	/**
	 * Package-private so CartChangeListener can call it. The null checks let it run safely before
	 * bindViews has found the views.
	 */
	final void refreshSummary() {
		boolean allChecked = cartData.isAllPostable();
		if (allCheckImage != null) {
			allCheckImage.setImageResource(allChecked ? R.drawable.shoppingcart_checked : R.drawable.shoppingcart_not_selected);
		}

		if (priceText != null) {
			priceText.setText("￥"
					+ PriceFormatter.formatPrice(cartData.getTotalPrice()));
		}

		if (submitText != null) {
			// The button label carries the number of selected items, for example "结算(3)" when
			// three entries are postable.
			submitText.setText("结算(" + cartData.countPostable() + ")");
		}

		int cartItemCount = cartData.getCount();
		if (emptyArea != null) {
			// The empty area and the calculate bar are always shown in opposite states, both based
			// on the cart item count.
			emptyArea.setVisibility(cartItemCount == 0 ? View.VISIBLE
					: View.GONE);
		}

		if (calculateArea != null) {
			calculateArea.setVisibility(cartItemCount == 0 ? View.GONE
					: View.VISIBLE);
		}
	}

	@Override
	public boolean onBackPressed() {
		// Back always leads to the home tab with parameter "0" instead of the default back
		// behaviour.
		gotoActivity("AKEY_Home", "0");
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == titleBackText || v == titleBackImage) {
			gotoActivity("AKEY_Home", "0");
		}
		if (v == titleMenuChatImage) {
			PasswordValidator.open(getParentContext());
		}
		// Check-all toggles: when every entry is already postable it sends "0" to clear them all,
		// otherwise "1" to select them. The ids come from getAvailableIds, and the result returns
		// to ShowAcitivityUI as an IsPostOfOrderTask.
		if (v == allCheckImage || v == allCheckText) {
			IsPostOfOrderTask task = new IsPostOfOrderTask();
			IsPostOfOrderEntity entity = new IsPostOfOrderEntity();
			entity.setIs_post_order(cartData.isAllPostable() ? "0" : "1");
			entity.setCart_id(cartData.getAvailableIds());
			task.setIsPostOfOrderEntity(entity);
			
			addUserOperate(task);
		}

		if (v == submitText) {

			// Checkout runs its checks in this order: nothing selected, then not logged in, then
			// any out-of-stock entry. Each failed check stops the flow before the order confirm
			// screen opens.
			if (cartData.countPostable() == 0) {
				ProjectApplication.showToast("请选择要结算的商品");
				return;
			}

			if (!UserSession.getInstance().isLoggedIn()) {
				gotoActivity("AKEY_Login", "0");
				return;
			}

			ArrayList<Cart> cartList = cartData.getOutOfStockCarts();
			if (cartList != null && cartList.size() > 0) {
				ProjectApplication.showToast("部分购买商品库存不足");
				return;
			}

			// The parameter is the current time in milliseconds, so each checkout passes a
			// different value.
			gotoActivity("AKEY_OrderConfirm",
					"" + System.currentTimeMillis());
		}

		if (v == emptyButton) {
			// The empty-cart button opens the product list with a newly built default SearchParams
			// serialized to JSON.
			gotoActivity("AKEY_ProductList", new SearchParams().toJson());
		}
	}

}
