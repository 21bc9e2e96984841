/*
 * Shows a product category screen inside a tab: a list of top-level categories, plus a popup that
 * lists the children of the tapped one. bindViews must run before loadData, which builds the
 * shared ProductTypeModel and the adapter over it. Both must exist before ShowAcitivityUI pushes
 * fetched types into that model. A row tap reaches showSubmenu through CategoryItemClickListener,
 * which opens the popup or, for a category with no children, goes straight to the product list.
 * Back closes an open popup first and only then returns home.
 */
package com.ralrinia.drugstore.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.base.hkw.cache.MemoryCache;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.SearchParams;
import com.ralrinia.drugstore.activity.BaseTabChildView;
import com.ralrinia.drugstore.activity.adapter.ProductClassifyAdapter;
import com.ralrinia.drugstore.activity.list.ClassifyPopup;
import com.ralrinia.drugstore.activity.cart.ProductTypeModel;
import com.ralrinia.drugstore.activitydata.TypeListAllActivityData;
import com.ralrinia.drugstore.page.TypeListTask;

import entity.ProductType;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseTabChildView implements View.OnClickListener {
	private TextView backTitle;
	private ImageView backImage;

	private ImageView searchImage;

	private ListView categoryList;
	private ProductClassifyAdapter categoryAdapter;
	private RelativeLayout submenuArea;
	private ClassifyPopup submenu;
	/**
	 * One type model is shared by the adapter and the popup, and setProductData replaces its
	 * contents, so both see new data after a refresh.
	 */
	private ProductTypeModel categoryData;

	public ClassifyActivity(int N, List data, Activity context,
			MemoryCache cacheMemory, float density, float scaleDensity) {
		super(N, data, context, cacheMemory, density, scaleDensity);
	}

	/**
	 * Maps the list position to a type through the adapter, then asks the model for that type's
	 * children. Example: tapping a leaf with id 7 builds SearchParams with both main and sub type
	 * set to 7, refreshes its timestamp and opens the product list with its JSON. Tapping a parent
	 * with id 7 opens the popup bound to 7 instead.
	 */
	void showSubmenu(int position) {
		ProductType item = categoryAdapter.getType(position);
		ArrayList<ProductType> subitems = categoryData
				.getTypesByParent(item.getProduct_type_id());
		if (subitems == null || subitems.size() <= 0) {
			SearchParams params = new SearchParams();
			params.refreshTimestamp();
			params.setMainTypeId(item.getProduct_type_id());
			params.setSubTypeId(item.getProduct_type_id());
			gotoActivity("AKEY_ProductList", params.toJson());
			return;
		}
		// The popup is created and added to submenuArea once, then reused for every later tap, so
		// the area never holds more than one popup view.
		if (submenu == null) {
			submenu = new ClassifyPopup(getParentContext(), submenuArea,
					categoryData);
			submenuArea.addView(submenu.getRootView());
		}
		if (item != null) {
			submenu.setTitle(item.getType_name());
			submenu.bindData((Object) item.getProduct_type_id());
			submenu.setVisible(true);
		}
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList activitydataList) {
		// Only TypeListAllActivityData entries are used. Each one replaces the model's types with its
		// TypeListTask list, and the adapter shows only the top-level ones.
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) activitydataList.Datalist) {
			BaseActivityData activitydata = showdata.showdata;
			if (activitydata != null
					&& activitydata instanceof TypeListAllActivityData) {
				TypeListAllActivityData activity = (TypeListAllActivityData) activitydata;
				TypeListTask task = (TypeListTask) activity.showdata;
				this.categoryData.setProductData(task.typeList);
				this.categoryAdapter.setTypes(categoryData
						.getTopLevelTypes());
				this.categoryAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void loadData() {
		this.categoryData = new ProductTypeModel();
		this.categoryAdapter = new ProductClassifyAdapter(
				this.getParentContext(), this.categoryData);
		this.categoryList.setAdapter(this.categoryAdapter);
		this.categoryList
				.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	@Override
	public void bindViews(View rootView) {
		ViewUtils.applyStatusBarPadding(rootView.findViewById(R.id.classify_root));
		this.backTitle = ((TextView) findChildView(R.id.titlebar_text_back));
		this.backImage = ((ImageView) findChildView(R.id.titlebar_image_back));
		this.searchImage = ((ImageView) findChildView(R.id.titlebar_image_search));

		this.backTitle.setOnClickListener(this);
		this.backImage.setOnClickListener(this);
		this.searchImage.setOnClickListener(this);

		this.categoryList = (ListView) rootView
				.findViewById(R.id.classify_listview);
		this.submenuArea = (RelativeLayout) rootView
				.findViewById(R.id.classify_submenu_area);
	}

	@Override
	public void setListeners() {

	}

	@Override
	public boolean onBackPressed() {
		// Consumes back every time: a press closes a visible popup, and a press with no popup
		// showing goes home.
		if (submenu != null && submenu.isVisible()) {
			submenu.setVisible(false);
		} else {
			gotoActivity("AKEY_Home", "0");
		}
		return true;
	}

	@Override
	public void onClick(View view) {
		if ((view == this.backTitle) || (view == this.backImage)) {
			gotoActivity("AKEY_Home", "0");
		}
		if (view == this.searchImage) {
			gotoActivity("AKEY_Search", "0");
		}
	}
}
