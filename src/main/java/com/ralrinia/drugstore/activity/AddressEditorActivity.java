/*
 * Lets the user edit an existing receive address that is read from UserInfoHolder. initData copies
 * that address into the form and into the three Area fields through fillAddress. ShowAcitivityUI
 * caches the sorted area list when it arrives and reacts to the results of save and delete tasks.
 * onClick opens the area dialog only after that list has loaded, checks the form field by field,
 * and queues an OpReceiveAddrTask. The Area fields, the default-check visibility and the loaded
 * address together supply every value the save request sends.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.dialog.DeleteConfirmDialog;
import com.ralrinia.drugstore.activity.dialog.ProvinceCityDialog;
import com.ralrinia.drugstore.activitydata.SortedAreaActivityData;
import com.ralrinia.drugstore.page.SortedAreaTask;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.common.UserInfoHolder;
import com.ralrinia.drugstore.request.DelReceiveAddrTask;
import com.ralrinia.drugstore.request.OpReceiveAddrTask;

import drugstore.protocal.foreground.GetSortedAreaResponse;
import drugstore.protocal.user.entity.OpReceiveAddrEntity;

import entity.Address;
import entity.Area;

import java.util.List;

/**
 * 完善地址信息
 */
public class AddressEditorActivity extends BaseRalriniaActivity {
	
	// 标题栏
	private TextView titleBackText;			// 标题返回文字
	private ImageView titleBackImage;		// 标题返回图标
	private ImageView titleDeleteImage;		// 标题删除图标
	private ImageView titleMoreImage;		// 标题更多图标

	// 中部控件
	private EditText nameEdit;			// 收货人
	private EditText phoneEdit;			// 手机号
	TextView areaText;					// 所在地区
	private EditText streetEdit;		// 所在街道
	private RelativeLayout defaultLayout;	// 设置默认
	private ImageView defaultCheck;			// 默认勾选

	// 下部控件
	private TextView saveButton;			// 保存按钮

	// 对话框控件
	ProvinceCityDialog areaDialog;			// 区域对话框
	/**
	 * These three stay null until fillAddress receives a non-null address. Save refuses to run
	 * while provinceArea is null. The area dialog is handed these three as its preselection.
	 */
	Area provinceArea;						// 选中地区
	Area cityArea;
	Area countyArea;
	/**
	 * Stays null until a SortedAreaActivityData entry reaches ShowAcitivityUI. Until then, tapping
	 * the area text does nothing.
	 */
	private GetSortedAreaResponse provinceList;		// 区域数据
	private DeleteConfirmDialog deleteDialog;		// 删除对话框

	// 其它变量
	Address address;		// 地址信息

		// 删除确认
	private void showDeleteConfirm(int index){
		// The dialog and its listener are built on the first delete only and then reused. Only the
		// index is refreshed before each show.
		if (deleteDialog == null) {
			deleteDialog = new DeleteConfirmDialog(this);
			deleteDialog.setContent("确定要删除该地址么？");
			deleteDialog.setConfirmListener(new AddressDeleteListener(this));
		}
		deleteDialog.setIndex(index);
		deleteDialog.show();
	}

	// 填写控件
	private void fillAddress(Address address){
		if (address != null) {
			nameEdit.setText(address.getReceive_name());
			// Moves the cursor to the end of the prefilled name.
			nameEdit.setSelection(nameEdit.getText().toString().length());
			phoneEdit.setText(address.getMobile_no());

			// The three names are joined with no separator. A null part shows as the text "null",
			// because of Java string concatenation.
			areaText.setText(address.getProvince_name() + address.getCity_name() + address.getCounty_name());

			streetEdit.setText(address.getReceive_addr());
			
			// Fresh Area objects are built from the stored ids and names. Saving without
			// re-picking the area therefore resends the address's current province, city and
			// county.
			provinceArea = new Area();
			cityArea = new Area();
			countyArea = new Area();
			provinceArea.setArea_id(address.getProvince_id());
			provinceArea.setArea_name(address.getProvince_name());
			cityArea.setArea_id(address.getCity_id());
			cityArea.setArea_name(address.getCity_name());
			countyArea.setArea_id(address.getCounty_id());
			countyArea.setArea_name(address.getCounty_name());
			
			// Only the value "1" shows the check; any other value hides it.
			if (address.getIs_default().equals("1")) {
				defaultCheck.setVisibility(View.VISIBLE);
			} else {
				defaultCheck.setVisibility(View.GONE);
			}
		} else{
			// With no address the fields are cleared, but the Area fields keep whatever they held
			// before.
			nameEdit.setText("");
			phoneEdit.setText("");
			areaText.setText("");
			streetEdit.setText("");
			defaultCheck.setVisibility(View.GONE);
		}
	}

	@Override
	public void ShowAcitivityUI(ActivityDataList ff) {
		// State 1 means success: a toast is shown and the screen returns to the address list.
		// State 2 shows a failure toast. Any other state is ignored.
		if (ff.operate != null) {
			if (ff.operate instanceof OpReceiveAddrTask) {
				OpReceiveAddrTask backop = (OpReceiveAddrTask)ff.operate;
				if (backop.state == 1) {
					ProjectApplication.showToast("修改成功");
					// 返回列表
					GotoOtherActivity("AKEY_AddressList", "0");
				}else if(backop.state == 2){
					ProjectApplication.showToast("修改失败");
				}
			}
			// A delete result is handled the same way, with state 1 returning to the list and
			// state 2 showing a toast.
			if (ff.operate instanceof DelReceiveAddrTask) {
				DelReceiveAddrTask backop = (DelReceiveAddrTask)ff.operate;
				if (backop.state == 1) {
					ProjectApplication.showToast("删除地址成功");
					// 返回列表
					GotoOtherActivity("AKEY_AddressList", "0");
				}else if(backop.state == 2){
					ProjectApplication.showToast("删除地址失败");
				}
			}
		}
		// Only SortedAreaActivityData entries are used; each one replaces provinceList with the sorted
		// area data.
		for (BaseActivityShowData it : (List<BaseActivityShowData>) ff.Datalist) {
			BaseActivityData showdata = it.showdata;
			if (showdata != null) {
				// 判断是哪个页面的数据
				if (showdata instanceof SortedAreaActivityData) {// 设置地址页面
					SortedAreaActivityData page = (SortedAreaActivityData)showdata;
					SortedAreaTask task = (SortedAreaTask) page.showdata;
					provinceList = task.sortedArea;
				}
			}
		}
	}

	@Override
	public void initViews() {
		// 调整顶层
		ViewUtils.fitRootView(findViewById(R.id.address_editor_root));
		
		// 标题栏
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleDeleteImage = (ImageView)findViewById(R.id.titlebar_image_delete);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleDeleteImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		
		// 中部控件
		nameEdit = (EditText) findViewById(R.id.address_editor_name);
		phoneEdit = (EditText) findViewById(R.id.address_editor_phone);
		areaText = (TextView) findViewById(R.id.address_editor_area_text);
		streetEdit = (EditText) findViewById(R.id.address_editor_street);
		defaultLayout = (RelativeLayout)findViewById(R.id.address_editor_default_layout);
		defaultCheck = (ImageView)findViewById(R.id.address_editor_default_check);
		areaText.setOnClickListener(this);
		defaultLayout.setOnClickListener(this);
		
		// 下部控件
		saveButton = (TextView)findViewById(R.id.address_editor_preservation);
		saveButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// 收货地址信息
		address = UserInfoHolder.getInstance().getAddress();
		
		fillAddress(address);
	}

	@Override
	public void updateViews() {
		
	}

	@Override
	public void onClick(View v) {
		// Each check is a separate if. One view can trigger only its own branch, because the
		// fields hold distinct views.
		if (v==titleBackText || v==titleBackImage) {
			GotoParentAcitivity();
		}
		if (v == titleDeleteImage) {	// 删除地址
			showDeleteConfirm(0);
		}
		if (v == titleMoreImage) {
			showMoreWindow(titleMoreImage);
		}
		if (v == defaultLayout) {
			// The check's visibility is the only record of the default flag. Save reads it back as
			// "1" or "0".
			if (defaultCheck.getVisibility() == View.VISIBLE) 
				defaultCheck.setVisibility(View.GONE);
			else 
				defaultCheck.setVisibility(View.VISIBLE);
		}
		if (v == areaText) {// 设置所在区域
			if (provinceList == null || provinceList.provinces == null || provinceList.provinces.size() <= 0)
				return;
			
			// The dialog is built once, from whatever provinceList held on the first tap. Later
			// replacements of provinceList are not passed to it.
			if (areaDialog == null) {
				areaDialog = new ProvinceCityDialog(this);
				areaDialog.setData(provinceList);
				areaDialog.setConfirmListener(new AddressRegionCallback(this));
			}
			areaDialog.show();
			
			// Preselection runs after show, using the current Area fields, which may be null.
			areaDialog.selectAreas(provinceArea, cityArea, countyArea);
		}
		if (v == saveButton) {// 保存
			// Checks run in order and only the first failure is reported. For example, a blank
			// name with a bad phone number shows only the name toast.
			if (nameEdit.getText().toString().equals("")) {
				ProjectApplication.showToast("请输入您的真实姓名");
			}else if(!PasswordValidator.isValidPhone(phoneEdit.getText().toString())) {
				ProjectApplication.showToast("请输入正确的手机号");
			}else if (provinceArea == null || areaText.getText().toString().equals("所在地区")) {
				ProjectApplication.showToast("请设置所在地区");
			}else if (streetEdit.getText().toString().equals("")) {
				ProjectApplication.showToast("请设置所在街道");
			}else {
				OpReceiveAddrTask operateTask = new OpReceiveAddrTask();
				OpReceiveAddrEntity entity = new OpReceiveAddrEntity();
				entity.setReceive_name(nameEdit.getText().toString());
				entity.setMobile_no(phoneEdit.getText().toString());
				entity.setProvince_name(provinceArea.getArea_name());
				entity.setProvince_id(provinceArea.getArea_id());
				entity.setCity_name(cityArea.getArea_name());
				entity.setCity_id(cityArea.getArea_id());
				entity.setCounty_name(countyArea.getArea_name());
				entity.setCounty_id(countyArea.getArea_id());
				entity.setReceive_addr(streetEdit.getText().toString());
				// The generic area id is filled with the province id.
				entity.setArea_id(provinceArea.getArea_id());

				if (defaultCheck.getVisibility() == View.VISIBLE) {
					entity.setIs_default("1");
				}else {
					entity.setIs_default("0");
				}
				// Sends the loaded address's id. The new-address screen sends "0" here instead.
				entity.setReceive_addr_id(address.getReceive_addr_id());
				operateTask.setRequest(entity);
				
				// The outcome comes back later through ShowAcitivityUI as an OpReceiveAddrTask.
				adduseroperate(operateTask);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_address_editor);
	}
	
}
