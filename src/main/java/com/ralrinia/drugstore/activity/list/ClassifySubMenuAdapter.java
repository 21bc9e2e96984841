/*
 * Fills ClassifyPopup's sub-category list from a list of ProductType and reuses rows through
 * ClassifySubMenuHolder. Each row shows its name, and shows its marker image only when its
 * position equals the popup's selectedIndex. After selectedIndex changes, the list needs
 * notifyDataSetChanged for the marker to move.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;

import entity.ProductType;

import java.util.ArrayList;

//子类目列表适配器类，负责填充子类目列表数据
class ClassifySubMenuAdapter extends BaseAdapter {
	final ClassifyPopup owner;
	
	/**
	 * A raw list cast to ProductType on read. Null shows an empty list.
	 */
	private ArrayList productTypes;
		
	private Context context;
	
	public ClassifySubMenuAdapter(ClassifyPopup owner, Context context) {
		this.owner = owner;
		this.context = context;
	}
	
	public ProductType getProductType(int position) {
		// Returns null with no list. Otherwise the position must lie within the list.
		return productTypes != null ? (ProductType)productTypes.get(position) : null;
	}
	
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
		// All rows share id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ClassifySubMenuHolder holder = null;
		View view = convertView;
		
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.main_classify_submenu_listitem, parent, false);
			ViewUtils.adaptView(view);
			
			holder = new ClassifySubMenuHolder(this);
			holder.text = (TextView)view.findViewById(R.id.classify_submenu_list_text);
			holder.image = (ImageView)view.findViewById(R.id.classify_submenu_list_image);
			view.setTag(holder);
		} else {
			holder = (ClassifySubMenuHolder)view.getTag();
		}
		
		ProductType productType = getProductType(position);
		if (productType != null) {
			holder.text.setText(productType.getType_name());
			// Visibility is set both ways on every bind, so a recycled row drops a marker left
			// from another position. With selectedIndex 2, only row 2 shows the image.
			if (owner.selectedIndex == position) {
				holder.image.setVisibility(View.VISIBLE);
			} else {
				holder.image.setVisibility(View.GONE);
			}
		}
		
		return view;
	}
}
