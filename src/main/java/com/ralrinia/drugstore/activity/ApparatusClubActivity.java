/*
 * Reuses the medical-library screen for the equipment section, with its own title, subject
 * entries, advertisements and recommendation data. After the parent processes incoming data,
 * ApparatusClubActivityData entries feed the shared medicalLibraryModel. Those entries also
 * trigger loading of local banner images, refreshing of the banner and list, and a cart-count
 * request. buildSubjects supplies the fixed category entries.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.SubjectItem;
import com.ralrinia.drugstore.activitydata.ApparatusClubActivityData;
import com.ralrinia.drugstore.page.ApparatusClubTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;

import entity.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 器械馆Activity
 */
public class ApparatusClubActivity extends MedicalLibraryActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// titleText belongs to the parent, so it is null-checked before the title is set.
		if (titleText != null) {
			titleText.setText("器械馆");
		}
	}


	@Override
	public void ShowAcitivityUI(ActivityDataList ff) {
		// The parent handles its own data first; this override then reacts only to
		// ApparatusClubActivityData entries.
		super.ShowAcitivityUI(ff);
		for (BaseActivityShowData it : (List<BaseActivityShowData>) ff.Datalist) {
			BaseActivityData showdata = it.showdata;
			if (showdata != null) {
				// 判断是哪个页面的数据
				if (showdata instanceof ApparatusClubActivityData) {
					ApparatusClubActivityData page = (ApparatusClubActivityData)showdata;
					// 推荐列表
					ApparatusClubTask task = (ApparatusClubTask) page.showdata;
					// 设置荐页model数据
					medicalLibraryModel.setResponse(task.apparatusClubList);
					// 广告
					loadAdvertisements();
					// 刷新UI
					refreshAdvertisement();
					refreshList();
					// A cart-count request is queued each time equipment data arrives.
					adduseroperate(new GetCartProductsCountTask());
				}
			}
		}
	}

	@Override
	protected ArrayList buildSubjects() {
		// Each entry takes a label, three string values, an icon drawable, a color and optional
		// sub-labels; null means there are no sub-labels.
		ArrayList<SubjectItem> options = new ArrayList<SubjectItem>();
		options.add(new SubjectItem("本季精选", "79", "3", "0", R.drawable.subject_icon_one,
				Color.parseColor("#e50a06"),null));
		options.add(new SubjectItem("制氧器材", "91", "3", "128", R.drawable.equipment,
				Color.parseColor("#08a008"),null));
		String[] secondes = {"血糖检测","血压检测","温度检测","胎心监测"};
		options.add(new SubjectItem("检测器材", "85", "3", "22", R.drawable.equipment_two,
				Color.parseColor("#6262a5"),secondes));
		String[] secondes2 = {"消毒杀菌","手术用具","外用敷料","其他用品"};
		options.add(new SubjectItem("医疗用品", "88", "3", "23", R.drawable.subject_icon_five,
				Color.parseColor("#02a111"),secondes2));
		String[] secondes3 = {"轮椅拐杖","针灸拔罐","退热降温","颈肩腰膝"};
		options.add(new SubjectItem("保健理疗", "82", "3", "21", R.drawable.equipment_one,
				Color.parseColor("#02a111"),secondes3));
		options.add(new SubjectItem("轮椅拐杖", "94", "3", "124", R.drawable.equipment_four,
				Color.parseColor("#ffba00"),null));
		return options;
	}

	/**
	 * 加载广告数据
	 */
	private void loadAdvertisements(){
		// resArray and valueArray are parallel arrays paired by index. The loop length comes from
		// resArray, so valueArray needs at least as many entries.
		int[] resArray = {
				R.drawable.home_ad_1, R.drawable.home_ad_2,
				R.drawable.home_ad_3};
		int[] valueArray = {45345,103826,49160};

		ArrayList<Recommend> datas = new ArrayList<Recommend>();
		int length = resArray.length;
		for (int i=0; i< length; i++) {
			Recommend recommend = new Recommend();
			recommend.setRp_path("drawable://"+resArray[i]);
			recommend.setRi_value(valueArray[i]+"");
			recommend.setRi_type("1");
			datas.add(recommend);
		}
		// This replaces the model's recommendation list with these local banners before
		// refreshAdvertisement runs.
		medicalLibraryModel.setRecommendList(datas);
	}

	@Override
	public void initData() {
		// Only delegates to the parent; nothing specific to the equipment section is loaded here.
		super.initData();
	}
}
