/*
 * Shows the user's receive addresses in a list and links out to the new-address screen. initData
 * builds the AddressAdapter and the item-click listener. ShowAcitivityUI later fills that adapter
 * from the ReceiveAddressTask data carried by AddressListActivityData entries. Title buttons go
 * back or open the more-menu.
 */
package com.ralrinia.drugstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.AddressAdapter;
import com.ralrinia.drugstore.activitydata.AddressListActivityData;
import com.ralrinia.drugstore.page.ReceiveAddressTask;

import entity.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddresssListActivity extends BaseRalriniaActivity {

	// 标题栏
	private TextView titleBackText;		// 标题返回文字
	private ImageView titleBackImage;	// 标题返回图标
	private ImageView titleMoreImage;	// 标题更多图标

	// 中部控件
	private ListView listView;				// 信息列表

	// 下部控件
	private TextView newButton;			// 新建按钮 

	// 列表适配器
	AddressAdapter adapter;
	/**
	 * Relies on initData having already created the adapter. Each AddressListActivityData entry
	 * replaces the whole list with the task's addresses and redraws it.
	 */
	@Override
	public void ShowAcitivityUI(ActivityDataList ff) {
		// 设置列表
		for (BaseActivityShowData it : (List<BaseActivityShowData>) ff.Datalist) {
			BaseActivityData showdata = it.showdata;
			if (showdata != null) {
				// 判断是哪个页面的数据
				if (showdata instanceof AddressListActivityData) {
					AddressListActivityData page = (AddressListActivityData)showdata;
					// 设置列表
					ReceiveAddressTask task = (ReceiveAddressTask) page.showdata;
					ArrayList<Address> addresses = task.addresses;
					// The task's list replaces the adapter contents wholesale rather than being
					// appended. notifyDataSetChanged then redraws the rows.
					adapter.setAddresses(addresses);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void initViews() {
		// 调整顶层
		ViewUtils.fitRootView(findViewById(R.id.address_list_root));
		
		// 标题栏
		titleBackText = (TextView) findViewById(R.id.titlebar_text_back);
		titleBackImage = (ImageView) findViewById(R.id.titlebar_image_back);
		titleMoreImage = (ImageView) findViewById(R.id.titlebar_image_more);
		titleBackText.setOnClickListener(this);
		titleBackImage.setOnClickListener(this);
		titleMoreImage.setOnClickListener(this);
		
		// 下部控件
		newButton = (TextView)findViewById(R.id.address_list_new);
		newButton.setOnClickListener(this);
		
		// 中部控件
		listView = (ListView) findViewById(R.id.address_list_lv);
	}

	@Override
	public void initData() {
		
		// The listener receives this activity, and the adapter starts empty until data arrives.
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		adapter = new AddressAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void updateViews() {
		
	}

	@Override
	public void onClick(View v) {
		if (v==titleBackText || v==titleBackImage) {
			GotoParentAcitivity();
		}
		if (v == titleMoreImage) {
			showMoreWindow(titleMoreImage);
		}
		// 新建按钮
		if (v == newButton) {
			// The new-address screen comes back to the list through the "AKEY_AddressList" key
			// when its save succeeds.
			GotoOtherActivity("AKEY_AddressNew", "0");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_address_list);
	}
	
}
