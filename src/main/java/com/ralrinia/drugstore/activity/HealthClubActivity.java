/*
 * Reuses the medical library screen for the health club. It supplies its own subject list and
 * title, and when health-club data arrives it fills the inherited model with that list plus three
 * local banner images. ShowAcitivityUI lets the parent handle the delivery first. Then, for each
 * HealthClubActivityData item, it sets the response, rebuilds the banners, refreshes the banner
 * and list views, and queues a cart-count request.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.SubjectItem;
import com.ralrinia.drugstore.activitydata.HealthClubActivityData;
import com.ralrinia.drugstore.page.HealthClubTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;

import entity.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 保健活动界面
 */
public class HealthClubActivity extends MedicalLibraryActivity {
	
	/**
	 * 加载广告图
	 */
	private void loadAdvertisements() {
		// Banners come from bundled drawables; numImage must be at least as long as imageRes
		// because both arrays are read at the same index.
		int[] imageRes = { R.drawable.home_ad_1, R.drawable.home_ad_2, R.drawable.home_ad_3 };
		int[] numImage = { 45345, 103826, 49160 };
		ArrayList<Recommend> recommendList = new ArrayList<Recommend>();
		for (int i = 0, count = imageRes.length; i < count; i++) { // 模拟3个广告图
			Recommend recommend = new Recommend();
			recommend.setRp_path("drawable://" + imageRes[i]);
			recommend.setRi_value(numImage[i] + "");
			recommend.setRi_type("" + 1);
			recommendList.add(recommend);
		} medicalLibraryModel.setRecommendList(recommendList);
	}
	
	@Override
    public void ShowAcitivityUI(ActivityDataList datalist) {
        super.ShowAcitivityUI(datalist);
        // Assumes datalist.Datalist holds BaseActivityShowData items; the unchecked cast fails
        // during iteration if it does not.
        for (BaseActivityShowData baseActivityShow : (List<BaseActivityShowData>) datalist.Datalist)
        {
            BaseActivityData lc=baseActivityShow.showdata;
            if(lc!= null && lc instanceof HealthClubActivityData)
            {
                HealthClubActivityData healthclubdata=(HealthClubActivityData)lc;
                HealthClubTask HealthclubLoadData=(HealthClubTask)healthclubdata.showdata;
                medicalLibraryModel.setResponse(HealthclubLoadData.healthClubList);
                // Banners are reloaded after the response is set, and both views are refreshed
                // before the cart-count task is queued.
                loadAdvertisements();
                refreshAdvertisement();
				refreshList();
				adduseroperate(new GetCartProductsCountTask());
            }
        }
    }
	
	@Override
	public void initData() {
		super.initData();
	} 

	@Override
	protected ArrayList buildSubjects() {
		ArrayList subjectCollection = new ArrayList();
		subjectCollection.add(new SubjectItem("本季精选", "62", "2", "0", R.drawable.subject_icon_one, Color.parseColor("#e50a06"), null));
		subjectCollection.add(new SubjectItem("基础健康", "65", "2", "16", R.drawable.subject_icon_two, Color.parseColor("#08a008"), 
				new String[]{"基础维生素", "钙及骨骼健康", "矿物质补充剂", "矿物质补充剂"}));
		subjectCollection.add(new SubjectItem("参茸滋补", "68", "2", "19", R.drawable.subject_icon_four, Color.parseColor("#6262a5"), 
				new String[]{"寿安堂", "鹿茸鹿鞭", "人参燕窝", "冬虫夏草"}));
		subjectCollection.add(new SubjectItem("功能性保健", "71", "2", "17", R.drawable.subject_icon_five, Color.parseColor("#02a111"), 
				new String[]{"健脑益智", "改善视力", "口咽健康", "口咽健康"}));
		subjectCollection.add(new SubjectItem("改善型保健", "74", "2", "18", R.drawable.subject_icon_ten, Color.parseColor("#02a111"), 
				new String[]{"亮颜美肤", "减肥瘦身", "排毒通便", "排毒通便"}));
		return subjectCollection;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate, and only if the inherited titleText has been assigned by then.
		if (titleText != null) {
			titleText.setText("养生馆");
		}
	}
}
