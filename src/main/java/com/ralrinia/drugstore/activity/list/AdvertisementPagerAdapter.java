/*
 * Supplies the carousel pages from the owner's RecommendModel as one full-size ImageView per
 * recommend item. Each view is tagged with its Recommend, so a tap can act on it. The page count
 * comes straight from the model, and with no model there are no pages. A click reads ri_type and
 * ri_value and opens a product detail, a product list filtered by category or search word, a URI
 * through ACTION_VIEW, or a category screen.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.RecommendModel;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.SearchParams;

import entity.Recommend;

//广告数据源提供类
public class AdvertisementPagerAdapter extends PagerAdapter implements View.OnClickListener {
	final AdvertisementView owner;

	public AdvertisementPagerAdapter(AdvertisementView view) {
		this.owner = view;
	}
	
	@Override
	public int getCount() {
		// The owner's listener is cast to RecommendModel, and with no listener the count is 0.
		// That count also makes the handler's auto-advance stop.
		return owner.listener != null ? 
				((RecommendModel)owner.listener).getRecommendCount() : 0;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// Each page is the ImageView itself, so the key returned by instantiateItem is the view.
		return view == obj;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(container.getContext());
		imageView.setOnClickListener(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		// When the model returns null for this position, the view gets no image but is still
		// tagged with null, and onClick then ignores it.
		if (owner.listener != null) {
			Recommend recommend = 
					((RecommendModel)owner.listener).getRecommend(position);
			if (recommend != null) {
				// A null or empty image path shows the default picture instead of loading one.
				if (recommend.getRp_path() != null
						&& !recommend.getRp_path().equals("")) {
					ImageUtil.showImage(imageView, recommend.getRp_path(),
							R.drawable.common_default_one);
				} else {
					imageView.setImageResource(R.drawable.common_default_one);
				}
			}
			imageView.setTag(recommend);
		}
		container.addView(imageView);
		return imageView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object != null) {
			container.removeView((View) object);
		}
	}

	@Override
	public void onClick(View v) {
		Recommend bean = (Recommend) v.getTag();
		
		if (bean != null) {
			// A type outside 1 to 5 falls through every branch, and the tap does nothing.
			int riType = NumberUtils.toInt(bean.getRi_type());
			String riValue = bean.getRi_value();
			
			com.tencent.a.b.c.a.b("AdvertisementContent", "riType = " + riType + ", riValue = " + riValue);
			
			// A null ri_value means no action, whatever the type.
			if(riValue != null){
				/**
				 * 推荐操作分类 1.商品详情；2.产品分类；3.搜索;4.h5;5.分类
				 */

				//商品详情
				if (riType == 1) {
					owner.gotoOtherActivity("AKEY_ProductDetail", riValue);
				}
				//产品分类
				else if (riType == 2) {
					// Types 2 and 3 both open the product list with freshly timestamped
					// SearchParams sent as JSON. Type 2 puts ri_value in the sub-type id and type
					// 3 puts it in the search word.
					SearchParams searchParam = new SearchParams();
					searchParam.setSubTypeId(riValue);
					searchParam.refreshTimestamp();
					owner.gotoOtherActivity("AKEY_ProductList", searchParam.toJson());
				}
				//搜索
				else if (riType == 3) {
					SearchParams searchParam = new SearchParams();
					searchParam.setSearchWord(riValue);		//设置搜索参数
					searchParam.refreshTimestamp();
					owner.gotoOtherActivity("AKEY_ProductList", searchParam.toJson());
				} 
				//h5
				else if (riType == 4) {		
					// Type 4 treats ri_value as a URI and hands it to whichever app handles
					// ACTION_VIEW for it.
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					Uri url = Uri.parse(riValue);
					intent.setData(url);
					owner.getContext().startActivity(intent);
				} 
				//分类
				else if (riType == 5) {				
					// Type 5 compares ri_value exactly and case-sensitively, and each match opens
					// its screen with the argument "0".
					if (riValue.equals("YIYAO")) {				
						owner.gotoOtherActivity("AKEY_MedicalLibrary", "0");
					}
					if (riValue.equals("YANGSHENG")) {
						owner.gotoOtherActivity("AKEY_HealthClub", "0");
					}
					if (riValue.equals("QIXIE")) {
						
					}
				} 
			}
		}
	}
}
