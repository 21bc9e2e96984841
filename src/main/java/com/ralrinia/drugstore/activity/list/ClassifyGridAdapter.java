/*
 * Fills a grid of category names for ClassifyPopup from a list of ProductType set through
 * setProductTypes. Cells are inflated once and then reused through a ClassifyGridHolder kept in
 * the view tag. Each bind only replaces the cell's text.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.ProductType;

import java.util.ArrayList;

//子类目列表适配器类，负责填充子类目列表数据
class ClassifyGridAdapter extends BaseAdapter {
	final ClassifyPopup owner;
	
	/**
	 * A raw list whose elements are cast to ProductType on read. Null means an empty grid.
	 */
	private ArrayList productTypes;
		
	private Context context;
	
	public ClassifyGridAdapter(ClassifyPopup owner, Context context) {
		this.owner = owner;
		this.context = context;
	}
	
	public ProductType getProductType(int position) {
		// Returns null when no list is set. Otherwise the position must lie within the list, or
		// get throws IndexOutOfBoundsException.
		return productTypes != null ? (ProductType)productTypes.get(position) : null;
	}
	
	/**
	 * Keeps the given reference. Setting a list does not notify the grid by itself.
	 */
	public void setProductTypes(ArrayList productTypes) {
		this.productTypes = productTypes;
	}
	
	@Override
	public int getCount() {
		return productTypes != null ? productTypes.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getProductType(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassifyGridHolder holder = null;
		View view = convertView;
		
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.main_classify_submenu_griditem, parent, false);
			ViewUtils.adaptView(view);
			
			holder = new ClassifyGridHolder(this);
			holder.text = (TextView)view.findViewById(R.id.classify_submenu_grid_text);
			view.setTag(holder);
		} else {
			holder = (ClassifyGridHolder)view.getTag();
		}
		
		ProductType productType = getProductType(position);
		if (productType != null) {
			holder.text.setText(productType.getType_name());
		}
		
		return view;
	}
}
