/*
 * Collects a new receive address and submits it. ShowAcitivityUI caches the sorted area list and
 * handles the save result. onClick toggles the default flag, opens the province/city dialog once
 * area data exists, and validates the form before queuing an OpReceiveAddrTask with id "0". The
 * three Area fields start null and are read by both the dialog preselection and the save request.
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
import com.ralrinia.drugstore.activity.dialog.ProvinceCityDialog;
import com.ralrinia.drugstore.activitydata.SortedAreaActivityData;
import com.ralrinia.drugstore.page.SortedAreaTask;
import com.ralrinia.drugstore.common.PasswordValidator;
import com.ralrinia.drugstore.request.OpReceiveAddrTask;

import drugstore.protocal.foreground.GetSortedAreaResponse;
import drugstore.protocal.user.entity.OpReceiveAddrEntity;

import entity.Area;

import java.util.List;

/**
 * 新增地址
 */
public class AddressNewActivity extends BaseRalriniaActivity {

	// 标题栏
	private TextView titleBackText;			// 标题返回文字
	private ImageView titleBackImage;		// 标题返回图标

	// 中部控件
	private EditText nameEdit;			// 收货人
	private EditText phoneEdit;			// 手机号
	TextView areaText;					// 所在地区
	private EditText streetEdit;		// 所在街道

	// 下部控件
	private TextView saveButton;			// 完成按钮

	// 区域控件
	ProvinceCityDialog areaDialog;			// 区域对话框
	/**
	 * These start null; save is refused while provinceArea is still null.
	 */
	Area provinceArea;						// 选中地区
	Area cityArea;
	Area countyArea;
	/**
	 * Stays null until a SortedAreaActivityData entry arrives, so the area tap is ignored until
	 * then.
	 */
	private GetSortedAreaResponse provinceList;		// 区域数据

	// 默认设置
	private RelativeLayout defaultLayout;	// 默认设置
	private ImageView defaultCheck;			// 默认勾选

	@Override
	public void ShowAcitivityUI(ActivityDataList ff) {
		if (ff.operate != null) {
			if (ff.operate instanceof OpReceiveAddrTask) {
				OpReceiveAddrTask backop = (OpReceiveAddrTask)ff.operate;
				// State 1 shows a toast and goes to the address list. State 2 only shows a toast.
				// Other states are ignored.
				if (backop.state == 1) {
					ProjectApplication.showToast("操作成功");
					// 返回
					GotoOtherActivity("AKEY_AddressList", "0");
				}else if(backop.state == 2){
					ProjectApplication.showToast("操作失败");
				}
			}
		}
		for (BaseActivityShowData it : (List<BaseActivityShowData>) ff.Datalist) {
			BaseActivityData showdata = it.showdata;
			if (showdata != null) {
				// Each SortedAreaActivityData entry replaces provinceList, which the area dialog is
				// later built from.
				if (showdata instanceof SortedAreaActivityData) {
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
		ViewUtils.fitRootView(findViewById(R.id.address_new_root));
		
		// 标题栏
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);

		// 中部控件
		nameEdit = (EditText) findViewById(R.id.address_new_name_text);
		phoneEdit = (EditText) findViewById(R.id.address_new_phone_text);
		areaText = (TextView) findViewById(R.id.address_new_area_text);
		streetEdit = (EditText) findViewById(R.id.address_new_street_text);
		areaText.setOnClickListener(this);
		
		defaultLayout = (RelativeLayout)findViewById(R.id.address_new_default_layout);
		defaultCheck = (ImageView)findViewById(R.id.address_new_default_check);
		defaultLayout.setOnClickListener(this);
		
		// 下部控件
		saveButton = (TextView)findViewById(R.id.address_new_sure);
		saveButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void updateViews() {
		
	}

	@Override
	public void onClick(View v) {
		if (v==titleBackText || v==titleBackImage) {
			GotoParentAcitivity();
		}
		
		if(v == defaultLayout)
		{
			// The check's visibility is the only place the default choice is kept. It starts
			// however the layout defines it.
			if (defaultCheck.getVisibility() == View.VISIBLE)
				defaultCheck.setVisibility(View.GONE);
			else
				defaultCheck.setVisibility(View.VISIBLE);
		}
		
		if (v == areaText) {
			// 设置所在区域
			if (provinceList == null || provinceList.provinces == null || provinceList.provinces.size() <= 0)
				return;
			
			// The dialog is created once, from the area list available on the first tap, and is
			// reused afterwards.
			if (areaDialog == null) {
				areaDialog = new ProvinceCityDialog(this);
				areaDialog.setData(provinceList);
				areaDialog.setConfirmListener(new AddressAreaCallback(this));
			}
			areaDialog.show();
			
			// Preselects the current picks after showing. On the first open all three may still be
			// null.
			areaDialog.selectAreas(provinceArea, cityArea, countyArea);
		}
		
		// Any empty field, an area not yet picked, or an area label still reading "所在地区", gives one
		// shared toast. Phone format is checked only after every field is filled.
		if (v == saveButton) {
			// 完成
			if (nameEdit.getText().toString().equals("")
					|| phoneEdit.getText().toString().equals("")
					|| provinceArea == null || areaText.getText().toString().equals("所在地区")
					|| streetEdit.getText().toString().equals("")) {
				ProjectApplication.showToast("请完善地址信息");
			}else{
				if (PasswordValidator.isValidPhone(phoneEdit.getText().toString())) {
					OpReceiveAddrTask operateTask = new OpReceiveAddrTask();
					OpReceiveAddrEntity entity = new OpReceiveAddrEntity();
					entity.setReceive_addr_id("0");//新增传入0
					entity.setReceive_name(nameEdit.getText().toString());
					entity.setMobile_no(phoneEdit.getText().toString());
					// The generic area id takes the province id.
					entity.setArea_id(provinceArea.getArea_id());
					entity.setProvince_name(provinceArea.getArea_name());
					entity.setProvince_id(provinceArea.getArea_id());
					entity.setCity_name(cityArea.getArea_name());
					entity.setCity_id(cityArea.getArea_id());
					entity.setCounty_name(countyArea.getArea_name());
					entity.setCounty_id(countyArea.getArea_id());
					entity.setReceive_addr(streetEdit.getText().toString());
					// A visible check is sent as "1" and a hidden check as "0".
					if (defaultCheck.getVisibility() == View.VISIBLE) {
						entity.setIs_default("1");
					}else {
						entity.setIs_default("0");
					}
					
					operateTask.setRequest(entity);
					
					// The result comes back through ShowAcitivityUI.
					adduseroperate(operateTask);
				}else {
					ProjectApplication.showToast("请输入正确的手机号");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The views looked up in initViews come from this layout.
		setContentView(R.layout.activity_address_new);
	}
	
}
