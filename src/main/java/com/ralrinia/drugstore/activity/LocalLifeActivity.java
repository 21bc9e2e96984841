/*
 * Shows a grid of local-life entries under a title bar with back and more controls. initViews
 * binds the grid and title bar views, initData attaches a LocalLifeAdapter to the grid, and
 * updateViews fills the adapter with six empty entries so the grid shows six cells. The back text
 * and back image return to the parent activity, and the more icon calls showMoreWindow.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.LocalLifeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeActivity extends BaseRalriniaActivity {

	private GridView localGridView;// 网格视图 gridview
	private LocalLifeAdapter adapter;// 適配器 adapter
	private List list;// 列表 list

	// 文字-返回标题
	private TextView backTitleText;
	// 图片-返回
	private ImageView backImage;
	// 图片-更多
	private ImageView moreImage;

	/**
	 * Left empty, so any result list passed in changes nothing on this screen.
	 */
	public void ShowAcitivityUI(ActivityDataList res) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_life);
	}

	@Override
	public void initViews() {
		// 调整窗口比例
		ViewUtils.adjustLayout(findViewById(R.id.locallife_parent));
		//本地生活列表
		localGridView = (GridView) findViewById(R.id.local_gridview);
		// 文字-返回标题
		backTitleText = (TextView) findViewById(R.id.titlebar_text_back);
		// 图片-返回标题
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		// 图片-更多
		moreImage = (ImageView) findViewById(R.id.titlebar_image_more);

		backTitleText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		moreImage.setOnClickListener(this);
	}

	@Override
	public void initData() {
		list = new ArrayList();
		adapter = new LocalLifeAdapter(this);
		localGridView.setAdapter(adapter);
	}

	@Override
	public void updateViews() {
		// Needs list and adapter from initData. It appends six more empty strings each time it
		// runs, and the adapter only receives them through setItems and the change notice.
		for (int i = 0; i < 6; i++) {
			list.add("");
		}
		adapter.setItems(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		//跳转父窗体
		if (v == backTitleText || v == backImage){
			this.GotoParentAcitivity();
		}
		//弹出框
		if (v == moreImage)
			showMoreWindow(moreImage);
	}
}
