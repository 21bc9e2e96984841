/*
 * Shows a two-level category browser: a list of the categories under a given main type and a grid
 * of their sub-categories, both backed by the ProductTypeModel taken from the base class's
 * listener. initViews finds the title bar and both lists. initEvents then builds the adapters and
 * the SearchParams, so bindData can only run after both. bindData records the main type, fills the
 * list and selects the first category, which in turn fills the grid. The back controls hide the
 * panel and the more icon opens a MoreWindowDialog.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.Notifier;
import com.ralrinia.drugstore.activity.cart.ProductTypeModel;
import com.ralrinia.drugstore.activity.dialog.MoreWindowDialog;
import com.ralrinia.drugstore.common.SearchParams;

import entity.ProductType;

import java.util.ArrayList;

// 全部分类
public class ClassifyPopup extends OrderItemBase {
	private ListView categoryList;			// 菜单
	private GridView subCategoryGrid;		// 子菜单
	
	private ProductTypeModel productTypeModel;
	
	ClassifySubMenuAdapter categoryAdapter;
	
	ClassifyGridAdapter subCategoryAdapter;
	
	private TextView backText, titleText;
	
	private ImageView backImage, moreImage;
		
	SearchParams searchParams;
	
	/**
	 * Position of the category last picked through selectCategory; starts at 0.
	 */
	int selectedIndex;
	
	public ClassifyPopup(Context context, ViewGroup parentView, Notifier notifier) {
		super(context, parentView, R.layout.main_classify_submenu, notifier);
		selectedIndex = 0;
	}

	@Override
	public void initViews() {
		ViewUtils.adaptView(findViewById(R.id.classify_submenu_root));
		backText = (TextView)findViewById(R.id.titlebar_text_back);
		backImage = (ImageView)findViewById(R.id.titlebar_image_back);
		titleText = (TextView)findViewById(R.id.titlebar_text_title);
		moreImage = (ImageView)findViewById(R.id.titlebar_image_more);
		categoryList = (ListView)findViewById(R.id.classify_submenu_listview);
		subCategoryGrid = (GridView)findViewById(R.id.classify_submenu_gridview);
		backText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
	}		
	
	@Override 
	public void bindData(Object data) {
		// Only a String type id is accepted; anything else, including null, leaves the panel
		// unchanged.
		if (data == null || !(data instanceof String))
			return;
		String typeId = (String)data;		
		searchParams.setMainTypeId(typeId);
		ArrayList categories = productTypeModel.getTypesByParent(typeId);
		categoryAdapter.setProductTypes(categories);
		// With no child categories the list is emptied and the grid keeps whatever it showed
		// before.
		if (categories == null || categories.size() == 0)
			return;
		searchParams.setSubTypeId(categoryAdapter.getProductType(0).getProduct_type_id());		
		selectCategory(0);
	}

	/**
	 * Loads the sub-categories of the category at index into the grid, behind an extra first cell
	 * labelled 查看全部 that carries the parent's own id, so picking that cell covers the whole
	 * category. An index with no type returns without changing the selection or the grid.
	 */
	final void selectCategory(int index) {
		ProductType type = categoryAdapter.getProductType(index);
		if (type != null) {
			selectedIndex = index;
			categoryAdapter.notifyDataSetChanged();
		}
		else
			return;
		ArrayList subCategories = productTypeModel.getTypesByParent(type.getProduct_type_id());
		ProductType allType = new ProductType();
		allType.setProduct_type_id(type.getProduct_type_id());
		allType.setType_name("查看全部");
		subCategories.add(0, allType);
		subCategoryAdapter.setProductTypes(subCategories);
		subCategoryAdapter.notifyDataSetInvalidated();		
	}
	
	public void setTitle(String val) {
		titleText.setText(val);
	}

	@Override
	public void setVisible(boolean val) {
		// Hides with GONE rather than INVISIBLE, so the closed panel takes no layout space.
		getRootView().setVisibility(val ? View.VISIBLE : View.GONE);
	}

	@Override
	public void initEvents() {
		// The listener passed to the base class is expected to be the ProductTypeModel that
		// supplies the category tree.
		productTypeModel = (ProductTypeModel)listener; 
		
		searchParams = new SearchParams();
		searchParams.refreshTimestamp();
			
		categoryAdapter = new ClassifySubMenuAdapter(this, getContext());
		subCategoryAdapter = new ClassifyGridAdapter(this, getContext());
		
		categoryList.setAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new ClassifyItemClickListener(this));
		subCategoryGrid.setAdapter(subCategoryAdapter);
		subCategoryGrid.setOnItemClickListener(new SubMenuItemClickListener(this));	
		getRootView().setOnTouchListener(new TouchBlockListener(this));
	}	
	
	@Override
	public void initData() {
		
	}

	@Override
	public void onClick(View view) {
		if (view == backText || view == backImage) {
			setVisible(false);
		}		
		if (view == moreImage) {
			MoreWindowDialog moreWindowDialog = new MoreWindowDialog(getContext());
			moreWindowDialog.showAbove(moreImage);
		}
	}

	@Override
	public boolean isVisible() {
		return getRootView().getVisibility() == View.VISIBLE;
	}
}
