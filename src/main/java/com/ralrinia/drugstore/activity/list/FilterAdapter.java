/*
 * Feeds an expandable filter list whose groups are title strings and whose children are one list
 * per group. Group 0 holds Brand entries and every other group holds ProductType entries. Each
 * group row shows its title and the child currently chosen for it, read from
 * FilterPopup.getSelection, which defaults to child 0. Drawing a group row also records that
 * choice in selectedBrand or selectedTypeId. FilterPopup reads these when the filter is applied,
 * so they reflect the rows drawn most recently.
 */
package com.ralrinia.drugstore.activity.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.Brand;
import entity.ProductType;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseExpandableListAdapter {
	/**
	 * Group titles, parallel by index to children.
	 */
	private ArrayList groups;

	/**
	 * One List per group, indexed by group position.
	 */
	private ArrayList children;
	
	public String selectedBrand;
	
	public String selectedTypeId;
	
	final FilterPopup owner;

	public FilterAdapter(FilterPopup owner) {
		super();
		groups = new ArrayList();
		children = new ArrayList();
		this.owner = owner;
	}
	
	public String getSelectedBrand() {
		// Null and empty both come back as an empty string, so callers can compare the result
		// without a null check.
		return selectedBrand != null && !selectedBrand.equals("") ? selectedBrand : "";
	}
	
	public String getGroupTitle(int groupPosition) {
		return groups != null ? (String) groups.get(groupPosition) : null;
	}

	public void setData(ArrayList groups, ArrayList children) {
		// A null argument keeps the current list, so a caller can replace just one of the two.
		if (groups != null)
			this.groups = groups;
		if (children != null)
			this.children = children;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return (children != null && children.get(groupPosition) != null) ? ((List) children.get(groupPosition)).get(childPosition)
				: null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds reports false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		FilterChildViewHolder holder;
		if (convertView == null) {
			holder = new FilterChildViewHolder(this);
			convertView = LayoutInflater.from(owner.getContext()).inflate(
					R.layout.product_list_sort_filter_item_child, parent, false);
			ViewUtils.adaptView(convertView);
			holder.typeView = (TextView) convertView.findViewById(R.id.sort_filter_item_child_type);
			convertView.setTag(holder);
		} else
			holder = (FilterChildViewHolder) convertView.getTag();

		// The cast depends on the group: group 0 shows brand names and the rest show type names.
		if (groupPosition == 0)
			holder.typeView.setText(((Brand)getChild(groupPosition, childPosition)).getBrand_name());
		else
			holder.typeView.setText(((ProductType) getChild(groupPosition, childPosition)).getType_name());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children != null ? ((List) (children.get(groupPosition))).size()
				: 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupTitle(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups != null ? groups.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		FilterGroupViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(owner.getContext()).inflate(
					R.layout.product_list_sort_filter_item, parent, false);
			ViewUtils.adaptView(convertView);
			holder = new FilterGroupViewHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.sort_filter_item_name);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.sort_filter_item_type);
			convertView.setTag(holder);
		} else
			holder = (FilterGroupViewHolder) convertView.getTag();
		holder.nameView.setText(getGroupTitle(groupPosition));
		if (groupPosition == 0) {
			// With no stored choice getSelection gives 0, so the header shows the first child,
			// such as the 全部 brand entry built by FilterPopup.
			holder.typeView.setText(((Brand)getChild(groupPosition, owner.getSelection(groupPosition))).getBrand_name());
			// The brand's display name, not an id, is stored here, and FilterPopup later puts it
			// into the query.
			selectedBrand = holder.typeView.getText().toString();
		}
		else {
			holder.typeView.setText(((ProductType)getChild(groupPosition, owner.getSelection(groupPosition))).getType_name());
			selectedTypeId = ((ProductType)getChild(groupPosition, owner.getSelection(groupPosition))).getProduct_type_id();
		}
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

}
