/*
 * Lists the user's dose reminders in a swipe-menu list and handles adding, deleting and grouping
 * them. Page data arrives in ShowAcitivityUI and is stored in a DoseRemindModel that the
 * MedicationAdapter shares. refreshList then picks which of the empty view, the list and the
 * same-time bar to show from the reminder count. The same-time checkbox toggles a select-all mode
 * on the model, and the next button needs at least two selections, which it hands to
 * DoseRemindHolder before opening the edit screen. Back navigation goes to home or to the person
 * center depending on the parent key.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.MedicationAdapter;
import com.ralrinia.drugstore.activity.cart.DoseRemindModel;
import com.ralrinia.drugstore.activity.dialog.MedicationDeleteDialog;
import com.ralrinia.drugstore.activitydata.DoseRemindListActivityData;
import com.ralrinia.drugstore.page.DoseRemindTask;
import com.ralrinia.drugstore.common.DoseRemindHolder;
import com.ralrinia.drugstore.request.DeleteDoseRemindTask;
import com.ralrinia.drugstore.request.UpdateDoseRemindEnableTask;

import drugstore.protocal.foreground.QueryDoseRemindResponse;

import java.util.List;

/**
 * @description 用药提醒
 */
public class MedicationMgrActivity extends BaseRalriniaActivity {
	// 标题部分
	private TextView titleText; // 返回文字
	private ImageView backImage; // 返回
	private ImageView addImage; // 新建

	private SwipeMenuListView medicationListView; // 用药提醒列表
	private RelativeLayout noSameTimeLayout; // 同时间菜单栏布局
	private RelativeLayout sameTimeCheckboxLayout; // 选择图标布局
	private ImageView checkedImage; // 已选中图标
	private ImageView uncheckedImage; // 未选中图标
	private TextView nextButton; // 下一步按钮

	private LinearLayout emptyLayout; // 空布局
	private MedicationAdapter medicationAdapter; // 用药提醒适配器
	DoseRemindModel medicationModel; // 用药提醒适配器模型
	/**
	 * Last reminder response received; it is passed to the model on each page update.
	 */
	private QueryDoseRemindResponse selectedRemind; // 查询的行信息
	// 弹出窗口
	private MedicationDeleteDialog confirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medicationmgr_list);
	}

	@Override
	public void initViews() {
		ViewUtils.adjustForStatusBar(findViewById(R.id.medication_management_list_root));

		titleText = (TextView) findViewById(R.id.titlebar_text_back);
		backImage = (ImageView) findViewById(R.id.titlebar_image_back);
		addImage = (ImageView) findViewById(R.id.titlebar_image_add);
		
		titleText.setOnClickListener(this);
		backImage.setOnClickListener(this);
		addImage.setOnClickListener(this);

		medicationListView = (SwipeMenuListView) findViewById(R.id.medication_management_list_lv);
		noSameTimeLayout = (RelativeLayout) findViewById(R.id.medication_management_list_sametime);
		sameTimeCheckboxLayout = (RelativeLayout) findViewById(R.id.medication_management_list_sametime_checkbox);
		uncheckedImage = (ImageView) findViewById(R.id.medication_management_list_sametime_uncheck);
		checkedImage = (ImageView) findViewById(R.id.medication_management_list_sametime_check);
		nextButton = (TextView) findViewById(R.id.medication_management_list_sametime_next);

		sameTimeCheckboxLayout.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
		emptyLayout = (LinearLayout) findViewById(R.id.medication_management_list_none);
	}

	/**
	 * The model is created before the adapter so both share one instance; later changes reach the
	 * list through notifyDataSetChanged.
	 */
	@Override
	public void initData() {
		// 初始话数据模型
		medicationModel = new DoseRemindModel();
		// 列表中Item点击监听
		medicationListView
				.setOnItemClickListener(new MedicationItemClickListener(this));
		// 设置用药提醒列表适配器
		medicationAdapter = new MedicationAdapter(this, medicationModel);
		medicationListView.setAdapter(medicationAdapter);
	}

	@Override
	public void updateViews() {
		initMenu();
	}
	
	/**
	 * Swipe menus and their click listener are set from updateViews, after initData has attached
	 * the adapter.
	 */
	private void initMenu() {
		medicationListView.setMenuCreator(new MedicationSwipeMenuCreator(
				MedicationMgrActivity.this));

		// 菜单项点击监听
		medicationListView
				.setOnMenuItemClickListener(new MedicationSwipeMenuItemListener(this));
	}
	
	// 刷新列表
	private void refreshList() {
		// Visibility follows the count. A count of 0 shows only the empty layout, and 1 shows the
		// list but hides the same-time bar, since grouping needs at least two reminders. A count
		// of 2 or more shows both.
		if (medicationModel.getDoseRemindCount() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			noSameTimeLayout.setVisibility(View.GONE);
			medicationListView.setVisibility(View.GONE);

			medicationAdapter.notifyDataSetChanged();
		} else if (medicationModel.getDoseRemindCount() == 1) {
			emptyLayout.setVisibility(View.GONE);
			noSameTimeLayout.setVisibility(View.GONE);
			medicationListView.setVisibility(View.VISIBLE);

			medicationAdapter.notifyDataSetChanged();
		} else {
			emptyLayout.setVisibility(View.GONE);
			noSameTimeLayout.setVisibility(View.VISIBLE);
			medicationListView.setVisibility(View.VISIBLE);

			medicationAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList activityData) {
		// 请求显示
		if (activityData.operate != null) {
			// 修改用药提醒启用状态，结果不做处理
			if (activityData.operate instanceof UpdateDoseRemindEnableTask) {
				UpdateDoseRemindEnableTask realTask = (UpdateDoseRemindEnableTask) activityData.operate;
			}

			// 删除点击事件
			if (activityData.operate instanceof DeleteDoseRemindTask) {
				DeleteDoseRemindTask realTask = (DeleteDoseRemindTask) activityData.operate;
				// Only states 1 and 2 produce a toast, and other states pass silently; the list is
				// not reloaded in this branch.
				if (realTask.state == 1) {
					ProjectApplication.showToast("删除成功");
				} else if (realTask.state == 2) {
					ProjectApplication.showToast("删除失败");
				}
			}
		}

		for (BaseActivityShowData showd : (List<BaseActivityShowData>) activityData.Datalist) {
			BaseActivityData realData = showd.showdata;
			if (realData != null) {
				if (realData instanceof DoseRemindListActivityData) {
					DoseRemindListActivityData real = (DoseRemindListActivityData) realData;

					// The cast assumes a DoseRemindListActivityData entry carries a DoseRemindTask
					// in showdata.
					DoseRemindTask tmpPage = (DoseRemindTask) real.showdata;
					selectedRemind = tmpPage.doseRemindList;
					// 设置数据模型
					medicationModel.setRemindData(selectedRemind);

					refreshList();
				}
			}
		}
	}
	
	// 显示删除确认窗口
	public void showDialog(String id) {
		// The dialog is built once and reused; the id is set before every show, so deletion
		// targets the id passed to this call.
		if (confirmDialog == null) {
			confirmDialog = new MedicationDeleteDialog(this);
		}

		confirmDialog.setDoseRemindId(id);
		confirmDialog.show();
	}
	
	@Override
	public void onClick(View v) {
		// 标题栏返回
		if (v == titleText || v == backImage) {

			// Returns to home only when the parent key is AKEY_Home; any other parent sends the
			// user to the person center. onBackPressed applies the same rule.
			if (getParentKey().equals("AKEY_Home")) {
				GotoOtherActivity(getParentKey(), "0");
			} else {
				GotoOtherActivity("AKEY_PersonCenter", "0");
			}
		}

		// 新增按钮，跳转到修改页面
		if (v == addImage) {
			// Clears both shared holder fields so the add screen starts with no reminder data.
			DoseRemindHolder.getInstance().setDoseRemind(null);
			DoseRemindHolder.getInstance().setDoseMsgs(null);
			GotoOtherActivity("AKEY_MedicationMgrAdd", "0");
		}

		// 多个用药时间逻辑按钮
		if (v == sameTimeCheckboxLayout) {
			// Flips select-all mode. Turning it off also clears the selection and greys the next
			// button, and turning it on makes the button red; the adapter refresh redraws the rows
			// for the new mode.
			boolean state = medicationModel.isSelectAll();
			medicationModel.setSelectAll(!state);

			if (!medicationModel.isSelectAll()) {
				medicationModel.clearSelection();

				checkedImage.setVisibility(View.GONE);
				uncheckedImage.setVisibility(View.VISIBLE);

				nextButton.setBackgroundResource(R.drawable.medication_management_gray_button);
			} else {
				checkedImage.setVisibility(View.VISIBLE);
				uncheckedImage.setVisibility(View.GONE);

				nextButton.setBackgroundResource(R.drawable.medication_management_red_button);
			}

			medicationAdapter.notifyDataSetChanged();
		}

		// 下一步动作
		if (v == nextButton) {
			// 获取多个用药时时候选择
			if (medicationModel.countSelected() > 1) {
				// Stores the chosen reminders in the holder for the edit screen before navigating,
				// then leaves select mode and clears the selection.
				DoseRemindHolder.getInstance().setPendingDoseMsgs(
						medicationModel.getSelectedReminds());
				GotoOtherActivity("AKEY_MedicationMgrEdit", "0");
				medicationModel.setSelectAll(false);
				medicationModel.clearSelection();
			} else {
				// Reached when 0 or 1 reminders are selected.
				ProjectApplication.showToast("至少选择两个");
			}
		}
	}
	
	/**
	 * Does not call super, so the default finish does not run; back always navigates through
	 * GotoOtherActivity, using the same rule as the title-bar back button.
	 */
	@Override
	public void onBackPressed() {
		if (getParentKey().equals("AKEY_Home")) {
			GotoOtherActivity(getParentKey(), "0");
		} else {
			GotoOtherActivity("AKEY_PersonCenter", "0");
		}
	}
}
