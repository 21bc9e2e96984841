/*
 * Draws shopping cart rows from CartListModel and turns taps into request tasks queued with
 * addUserOperate. Taps on plus and minus send a count update after stock and purchase-limit
 * checks, the check box sends an is-post toggle, and delete first goes through a shared
 * confirmation dialog whose DeleteConfirmListener sends the delete. Each clickable view in a row
 * carries its row position as tag, and one onClick chooses the action by view id. Whether a row is
 * in edit mode is the presenter's selection state, flipped from the row's edit label.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.CartListModel;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.request.IsPostOfOrderTask;
import com.ralrinia.drugstore.request.UpdateCartCountTask;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;

import drugstore.protocal.shoppingcart.entity.IsPostOfOrderEntity;
import drugstore.protocal.shoppingcart.entity.UpdateCartCountEntity;

import entity.Cart;

import java.util.ArrayList;

public class ShoppingCartAdapter extends BaseContextAdapter implements View.OnClickListener {
	/**
	 * Source of rows, edit state, availability and stock checks; package-visible because
	 * DeleteConfirmListener also uses it.
	 */
	CartListModel presenter;
	/**
	 * Created on first delete and then reused; DeleteConfirmListener reads the pending row index
	 * back from it.
	 */
	DeleteConfirmDialog deleteDialog;

	public ShoppingCartAdapter(Context context, CartListModel presenter) {
		super(context);
		this.presenter = presenter;
	}
	
	/**
	 * Validates a requested quantity before sending it, showing a toast and sending nothing when
	 * it is refused. Example with stock 5: going from 5 to 6 gives 6 - 1 == 5, so it toasts that
	 * stock is short. Going from 8 down to 7 is still over stock but not by one step, so the count
	 * is clamped to 5 and sent.
	 */
	private void updateCount(Cart cart, int saleCount) {
		if (!presenter.isAvailable(cart))
			return;
		// The stock check comes first, so the purchase limit is only tested when the count fits in
		// stock.
		if (saleCount > NumberUtils.parseInt(cart.getStock_num())) { // 超过库存
			int stockCount = NumberUtils.parseInt(cart.getStock_num());	//库存
			if (stockCount == 0) {
				ProjectApplication.showToast("库存为零，请取消勾选");
				return;
			} else if (saleCount - 1 == stockCount) {
				ProjectApplication.showToast("库存不足，剩余" + stockCount + "件");
				return;
			}
			// The count was already over stock by more than one, so it is lowered to the stock
			// level rather than refused.
			saleCount = stockCount;
		} else if (saleCount > NumberUtils.parseInt(cart.getMax_buy_num()) && NumberUtils.parseInt(cart.getMax_buy_num()) > 0) {
			int maxBuy = NumberUtils.parseInt(cart.getMax_buy_num());//限购
			ProjectApplication.showToast("此商品限购" + maxBuy + "件");
			return;
		} else if (saleCount < 1) {
			ProjectApplication.showToast("亲，已经不能再少了");
			return;
		}
		
		// The row is not changed here; the task carries both the new count and the cart.
		UpdateCartCountTask task = new UpdateCartCountTask();
		UpdateCartCountEntity entity = new UpdateCartCountEntity();
		entity.setCart_id(cart.getCart_id());
		entity.setSale_num(NumberUtils.toText(saleCount));
		task.setRequest(entity);
		task.setCart(cart);
		addUserOperate(task);
	}
	
	//显示删除对话框
	private void showDeleteDialog(int index) {
		// One dialog per adapter; only the stored index changes from one delete to the next.
		if (null == deleteDialog) {
			deleteDialog = new DeleteConfirmDialog(context);
			deleteDialog.setContent("确定要删除该商品么？");
			deleteDialog.setConfirmListener(new DeleteConfirmListener(this));
		}
		// Set before show so the confirm listener deletes the row that was tapped.
		deleteDialog.setIndex(index);
		deleteDialog.show();
	}
	
	/**
	 * Returns null when there is no presenter; callers in onClick do not check for null.
	 */
	public Cart getCart(int position) {
		return presenter != null ? presenter.getCart(position) : null;
	}

	@Override
	public int getCount() {
		return presenter != null ? presenter.getCount() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getCart(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShoppingCartItemHolder holder = null;
		// Views are looked up and click listeners attached only on inflation; recycled views reuse
		// the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.main_shopping_cart_item, parent, false);
			ViewUtils.injectViews(convertView);
			holder = new ShoppingCartItemHolder(this);
			holder.warehouseText = (TextView)convertView.findViewById(R.id.shopping_cart_item_top_warehouse);
			holder.topEditText = (TextView)convertView.findViewById(R.id.shopping_cart_item_top_edit);
			holder.selectImage = (ImageView)convertView.findViewById(R.id.shopping_cart_item_select);
			holder.stateText = (TextView)convertView.findViewById(R.id.shopping_cart_item_state_text);
			holder.stockOverText = (TextView)convertView.findViewById(R.id.shopping_cart_item_stock_over);
			holder.thumbnailImage = (ImageView)convertView.findViewById(R.id.shopping_cart_item_thumnail);
			holder.infoLayout = convertView.findViewById(R.id.shopping_cart_item_info);
			holder.titleText = (TextView)convertView.findViewById(R.id.shopping_cart_item_title_text);
			holder.giftIcon = (ImageView)convertView.findViewById(R.id.shopping_cart_item_gift);
			holder.descriptionText = (TextView)convertView.findViewById(R.id.shopping_cart_item_description);
			holder.yikatongText = (TextView)convertView.findViewById(R.id.shopping_cart_item_yikatong);
			holder.priceText = (TextView)convertView.findViewById(R.id.shopping_cart_item_price);
			holder.countText = (TextView)convertView.findViewById(R.id.shopping_cart_item_count);
			holder.additionText = (TextView)convertView.findViewById(R.id.shopping_cart_item_addition);
			holder.editAreaView = convertView.findViewById(R.id.shopping_cart_item_edit_area);
			holder.titleEditText = (TextView)convertView.findViewById(R.id.shopping_cart_item_title_edit);
			holder.reduceCountText = (TextView)convertView.findViewById(R.id.shopping_cart_item_reduce_count);
			holder.editText = (TextView)convertView.findViewById(R.id.shopping_cart_item_edit_text);
			holder.addCountText = (TextView)convertView.findViewById(R.id.shopping_cart_item_add_count);
			holder.deleteText = (TextView)convertView.findViewById(R.id.shopping_cart_item_delete);
			holder.changeStyleLayout = (RelativeLayout)convertView.findViewById(R.id.shopping_cart_item_change_style);
			holder.changeStyleButton = (ImageView)convertView.findViewById(R.id.shopping_cart_item_change_style_button);
			holder.changeStyleInfoText = (TextView)convertView.findViewById(R.id.shopping_cart_item_change_style_info);
			
			holder.selectImage.setOnClickListener(this);
			holder.reduceCountText.setOnClickListener(this);
			holder.addCountText.setOnClickListener(this);
			holder.deleteText.setOnClickListener(this);
			holder.topEditText.setOnClickListener(this);
			holder.editText.setOnClickListener(this);
			holder.changeStyleButton.setOnClickListener(this);
			holder.changeStyleInfoText.setOnClickListener(this);
			holder.changeStyleLayout.setOnClickListener(this);
			
			convertView.setTag(holder);
		} else {
			holder = (ShoppingCartItemHolder)convertView.getTag();
		}
		
		//绑定位置
		holder.selectImage.setTag(Integer.valueOf(position));
		// Tags are rewritten on each bind because a recycled view would otherwise still carry its
		// previous row's position; onClick casts them back to Integer.
		holder.reduceCountText.setTag(Integer.valueOf(position));
		holder.addCountText.setTag(Integer.valueOf(position));
		holder.deleteText.setTag(Integer.valueOf(position));
		holder.topEditText.setTag(Integer.valueOf(position));
		holder.editText.setTag(Integer.valueOf(position));
		holder.changeStyleButton.setTag(Integer.valueOf(position));
		holder.changeStyleInfoText.setTag(Integer.valueOf(position));
		
		// The change-style area is hidden on every bind, whatever the cart holds.
		holder.changeStyleLayout.setVisibility(View.GONE);
		
		Cart cart = getCart(position);
		if (null != cart) {
			// An empty or null image path shows the default image, so a recycled view does not
			// keep another product's thumbnail.
			if(cart.getImg_src() != null && !cart.getImg_src().equals("")){
				ImageUtil.showSizedImage(holder.thumbnailImage, 220, 190, cart.getImg_src(), R.drawable.common_default_one);
			}else{
				holder.thumbnailImage.setImageResource(R.drawable.common_default_one);
			}
			CharSequence warehouseText = "发货仓："+cart.getShop_name();
			holder.warehouseText.setText(warehouseText);
			// The label reads 完成 while the cart is in edit mode and 编辑 otherwise, matching the
			// layout swap below.
			holder.topEditText.setText(presenter.isSelected(cart) ? "完成" : "编辑");
			
			// The check mark follows the cart's is_post value from the server, not local state, so
			// a tap shows up only after the cart data changes.
			if(NumberUtils.parseInt(cart.getIs_post())==1){
				holder.selectImage.setImageResource(R.drawable.shoppingcart_checked);
			}else{
				holder.selectImage.setImageResource(R.drawable.shoppingcart_not_selected);
			}
			
			holder.titleText.setText(cart.getProduct_name());
			holder.titleEditText.setText(cart.getProduct_name());
			holder.giftIcon.setVisibility(View.GONE);
			holder.yikatongText.setVisibility(View.GONE);
			holder.descriptionText.setVisibility(View.VISIBLE);
			if(cart.getSku_name() != null && !cart.getSku_name().equals("")){
				holder.descriptionText.setText("规格：" + cart.getSku_name());
			}else{
				holder.descriptionText.setText("");
			}
			// The displayed price is picked from the promotion and mobile prices by
			// PriceFormatter.
			float price = PriceFormatter.pickPrice(cart.getPromotion_price(), cart.getMobile_price());
			holder.priceText.setText("￥" + PriceFormatter.formatPrice(price));
			holder.countText.setText("x" + NumberUtils.parseInt(cart.getSale_num()));
			if(NumberUtils.parseInt(cart.getMax_buy_num()) > 0){
				holder.additionText.setText("限购" + NumberUtils.parseInt(cart.getMax_buy_num()) + "件");
			}else{
				holder.additionText.setText("");
			}
			
			// Edit mode swaps the info layout and the edit area with INVISIBLE instead of GONE, so
			// the row keeps the same size in both modes.
			boolean isEdit = presenter.isSelected(cart);
			holder.infoLayout.setVisibility(isEdit?View.INVISIBLE:View.VISIBLE);
			holder.editAreaView.setVisibility(isEdit?View.VISIBLE:View.INVISIBLE);
			holder.editText.setText("" + NumberUtils.parseInt(cart.getSale_num()));
			
			// Unavailable carts show the state label and hide the check box, so they cannot be
			// ticked; the low-stock label is shown only for available carts.
			if(!presenter.isAvailable(cart)){
				holder.stateText.setVisibility(View.VISIBLE);
				holder.selectImage.setVisibility(View.INVISIBLE);
				holder.stockOverText.setVisibility(View.GONE);
			}else{
				holder.stateText.setVisibility(View.INVISIBLE);
				holder.selectImage.setVisibility(View.VISIBLE);
				
				//是否库存不足
				if(!presenter.hasEnoughStock(cart)){
					holder.stockOverText.setVisibility(View.VISIBLE);
				}else{
					holder.stockOverText.setVisibility(View.GONE);
				}
			}
		}
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// One handler serves all rows; the row comes from the tag set in getView.
		switch (v.getId()) {
			case R.id.shopping_cart_item_top_edit: { //编辑或者完成商品状态
				Cart cart = getCart((Integer)v.getTag());
				// Flips the cart's edit mode and redraws so both the label and the layout swap
				// follow.
				presenter.setSelected(cart, !presenter.isSelected(cart));
				notifyDataSetChanged();
				break;
			}
			case R.id.shopping_cart_item_select: { //选中或者不选中商品
				// The request takes a list of cart ids, here holding just this cart.
				Cart cart = getCart((Integer)v.getTag());
				ArrayList<String> cartIdList = new ArrayList<String>();
				cartIdList.add(cart.getCart_id());
				IsPostOfOrderTask task = new IsPostOfOrderTask();
				IsPostOfOrderEntity entity = new IsPostOfOrderEntity();
				// Sends the opposite of the current state: 0 when the cart counts as postable, 1
				// when it does not.
				entity.setIs_post_order((presenter.isPostable(cart))?"0":"1");
				entity.setCart_id(cartIdList);
				task.setIsPostOfOrderEntity(entity);
				addUserOperate(task);
				notifyDataSetChanged();
				// Both presenter channels are notified, as after a delete.
				presenter.notifyChanged(0, null);
				presenter.notifyChanged(1, null);
				
				break;
			}
			case R.id.shopping_cart_item_delete: { //删除
				// The delete is only sent once the dialog is confirmed.
				showDeleteDialog((Integer)v.getTag());
				break;
			}
			case R.id.shopping_cart_item_reduce_count: { //数量减
				Cart cart = getCart((Integer)v.getTag());
				// Minus and plus both send the current count one step away through updateCount,
				// which may refuse or clamp it.
				updateCount(cart, NumberUtils.parseInt(cart.getSale_num()) - 1);
				break;
			}
			case R.id.shopping_cart_item_add_count: { //数量加
				Cart cart = getCart((Integer)v.getTag());
				updateCount(cart, NumberUtils.parseInt(cart.getSale_num()) + 1);
				break;
			}
			case R.id.shopping_cart_item_change_style_button:
			case R.id.shopping_cart_item_change_style_info: {
				int index = (Integer)v.getTag();
				ProductBuyDialog dialog = new ProductBuyDialog(context);
				dialog.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			}
		}
	}
}
