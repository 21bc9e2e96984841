/*
 * Shows the user's favorites in a swipe-menu list and switches to an empty-state text when there
 * are none. List data and delete results both arrive through ShowAcitivityUI. A list result
 * replaces the favorites field and redraws it. A delete result removes the row whose position
 * showDeleteConfirm stored in the shared confirm dialog. The adapter created in initData and the
 * views found in initViews must exist before any result is shown, because refreshFavorites uses
 * both.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.FavoriteAdapter;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.activitydata.MyFavoriteActivityData;
import com.ralrinia.drugstore.page.CollectionListTask;
import com.ralrinia.drugstore.request.DeleteUserCollectionTask;

import java.util.ArrayList;
import java.util.List;

/**
 * （个人中心）我的收藏
 */
public class MyFavoriteActivity extends BaseRalriniaActivity {
	
	private TextView titleBackText;			//标题返回 文本
	private ImageView titleBackImage;		//标题返回 图片
	private ImageView titleMoreImage;		//标题更多 图片

	private SwipeMenuListView favoriteList;
	FavoriteAdapter favoriteAdapter;
	private TextView emptyView;

	/**
	 * Raw list taken from the last CollectionListTask result; it is null until the first list
	 * result arrives.
	 */
	ArrayList favorites;
	/**
	 * Created on the first showDeleteConfirm call and reused afterwards; its stored index tells
	 * the delete-success branch which row to drop.
	 */
	DeleteConfirmDialog confirmDialog;
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_favorite_list);
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList acitivitydata) {
		// State 1 shows the success toast and drops the deleted row, 2 the failure toast. Any
		// other state shows nothing, and the list below is still processed.
		if(acitivitydata.operate!=null && acitivitydata.operate instanceof DeleteUserCollectionTask){
			DeleteUserCollectionTask task = (DeleteUserCollectionTask)acitivitydata.operate;
			if(task.state==1){
				ProjectApplication.showToast("删除商品收藏成功");
				// 删除成功后列表去掉该收藏
				favorites.remove(confirmDialog.getIndex());
				refreshFavorites(favorites);
			}else if(task.state==2){
				ProjectApplication.showToast("删除商品收藏失败");
			}
		}
		
		// Runs even after a delete result, so a list result in the same batch replaces favorites
		// again.
		for (BaseActivityShowData showdata : (List<BaseActivityShowData>) acitivitydata.Datalist) {
			BaseActivityData data = showdata.showdata;
			if (data != null && data instanceof MyFavoriteActivityData) {
				MyFavoriteActivityData page08 = (MyFavoriteActivityData)data;
				CollectionListTask collectionListTask = (CollectionListTask)page08.showdata;
				favorites = collectionListTask.collections;
				refreshFavorites(favorites);
			}
		}
	}

	/** 初始化视图 */
	@Override
	public void initViews() {
		//布局
		ViewUtils.adjustLayout(findViewById(R.id.my_favorite_root));
		
		favoriteList = (SwipeMenuListView)findViewById(R.id.favorite_list);
		
		//标题返回 文本
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		//标题返回 图片
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		//标题更多 图片
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		
		emptyView = (TextView) findViewById(R.id.favorite_none);

		// 实例化事件监听器
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
	}

	/** 初始化数据 */
	@Override
	public void initData() {
		
		// The listener is given this activity so it can call back into it.
		favoriteList.setOnItemClickListener(new FavoriteItemClickListener(this));
		
		// The adapter has no rows until refreshFavorites hands it the list; later redraws only
		// call notifyDataSetChanged on it.
		favoriteAdapter = new FavoriteAdapter(this);
		favoriteList.setAdapter(favoriteAdapter);
	}

	/** 更新视图 */
	@Override
	public void updateViews() {
		
		setupSwipeMenu();
	}

	/** 点击事件处理 */
	@Override
	public void onClick(View v) {
		// 返回
		if (v == titleBackText || v == titleBackImage) {
			GotoParentAcitivity();
		}
		// 点击更多，弹出popWindow
		if (v == titleMoreImage) {
			showMoreWindow(titleMoreImage);
		}
	}
	
	/**
	 * 设置可滑动项
	 */
	private void setupSwipeMenu() {
		// The menu creator and the menu click listener each receive this activity; a swipe menu
		// has to be installed before its clicks can reach the activity.
		favoriteList.setMenuCreator(new FavoriteSwipeMenuCreator(
				MyFavoriteActivity.this));
		// step 2. listener item click event
		favoriteList
				.setOnMenuItemClickListener(new FavoriteSwipeMenuItemListener(
						this));
	}
	
	/**
	 * 弹出可确认的对话框
	 * 
	 * @param position
	 *            item在listview中的索引
	 */
	void showDeleteConfirm(int position) {
		// Content text and confirm callback are set only when the dialog is created; later calls
		// only change the index and show it again.
		if(confirmDialog==null){
			confirmDialog = new DeleteConfirmDialog(this);
			confirmDialog.setContent("确定要删除该收藏么？");
			confirmDialog.setConfirmListener(new FavoriteDeleteCallback(this));
		}
		
		// For example, confirming a delete on the third row stores 2, and a successful delete then
		// removes favorites[2].
		confirmDialog.setIndex(position);
		confirmDialog.show();
	}
	
	/**
	 * 刷新收藏中心列表
	 */
	private void refreshFavorites(ArrayList favorites) {
		// Reads the field rather than the parameter; both callers pass the field, so they match. A
		// null or empty list, such as after deleting the last favorite, shows the empty text and
		// hides the list without handing the adapter new rows.
		if (this.favorites != null && this.favorites.size() > 0) {
			emptyView.setVisibility(View.GONE);
			favoriteList.setVisibility(View.VISIBLE);
			favoriteAdapter.setCollections(this.favorites);
			favoriteAdapter.notifyDataSetChanged();
		} else {
			emptyView.setVisibility(View.VISIBLE);
			favoriteList.setVisibility(View.GONE);
			favoriteAdapter.notifyDataSetChanged();
		}
	}

}
