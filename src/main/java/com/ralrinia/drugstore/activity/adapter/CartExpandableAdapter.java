/*
 * Feeds an expandable list from a ShoppingCartModel, in which groups are shops and children are
 * carts within a shop, both looked up by position. Group rows are built once by a
 * WarehouseConfirmHolder and child rows by a ProductConfirmHolder. Each is stored in the row's tag
 * through GroupHolder or ChildHolder and rebound with bindData whenever the row is reused. A null
 * model reports no groups and no children.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.activity.cart.ShoppingCartModel;
import com.ralrinia.drugstore.activity.list.ProductConfirmHolder;
import com.ralrinia.drugstore.activity.list.WarehouseConfirmHolder;

import entity.Cart;
import entity.Shop;

public class CartExpandableAdapter extends BaseContextExpandableAdapter implements OnClickListener {
	
	/**
	 * Passed to every row holder created here, so holders read the same model the adapter takes
	 * its counts from.
	 */
	private ShoppingCartModel dataSource;
	
	public CartExpandableAdapter(Context context, ShoppingCartModel dataSource) {
		super(context);
		this.dataSource = dataSource;
	}

	public Cart getCart(int groupPosition, int childPosition) {
		return (dataSource == null) ? null : dataSource.getCart(groupPosition, childPosition);
	}
	
	public Shop getShop(int groupPosition) {
		return (dataSource == null) ? null : dataSource.getShop(groupPosition);
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getCart(groupPosition, childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are only positions, and hasStableIds reports false, so an id carries no identity
		// across data changes.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildHolder holder = null;
		// The first use of a row builds the holder's view, adapts its size and stores the holder
		// as the tag; a recycled row gets the holder back from the tag. Binding runs in both
		// cases, so a reused row never keeps the previous cart.
		if (convertView == null) {
			holder = new ChildHolder(this);
			holder.childView = new ProductConfirmHolder(context, parent, dataSource);
			convertView = holder.childView.getRootView();
			ViewUtils.adaptView(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ChildHolder) convertView.getTag();
		}
		holder.childView.bindData(getCart(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return (dataSource == null) ? 0 : dataSource.getCartCount(groupPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getShop(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return (dataSource == null) ? 0 : dataSource.getShopCount();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolder holder = null;
		if (convertView == null) {
			holder = new GroupHolder(this);
			// The group holder gets the shared model as well as the context and parent, matching
			// how child rows are built.
			holder.groupView = new WarehouseConfirmHolder(context, parent, dataSource);
			convertView = holder.groupView.getRootView();
			ViewUtils.adaptView(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (GroupHolder) convertView.getTag();
		}
		// Rebinding on every call makes the row show the shop at its current position, even when
		// the view last showed another shop.
		holder.groupView.bindData(getShop(groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	@Override
    public void onClick(View v) {
    }
	
}
