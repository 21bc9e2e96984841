/*
 * Routes taps on the home header's core grid by position. Positions 0 to 5 each open a fixed
 * action key through the header view, position 6 opens the phone dialer with a fixed number, and
 * position 7 starts the daily sign-in. Any other position does nothing.
 */
package com.ralrinia.drugstore.activity.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.ralrinia.drugstore.common.UserSession;
import com.ralrinia.drugstore.request.UserSignTask;

import drugstore.protocal.user.entity.UserSignEntity;

class CoreGridItemClickListener implements AdapterView.OnItemClickListener {
	final HomeHeaderView page;
	
	CoreGridItemClickListener(HomeHeaderView page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			page.gotoOtherActivity("AKEY_MedicalLibrary", "0");
		}
		if (position == 1) {
			page.gotoOtherActivity("AKEY_HealthClub", "0");
		}
		if (position == 2) {
			page.gotoOtherActivity("AKEY_ApparatusClub", "0");
		}
		if (position == 3) {
			page.gotoOtherActivity("AKEY_SpecialMedicine", "0");
		}
		if (position == 4) {
			page.gotoOtherActivity("AKEY_ChronicDisease", "0");
		}
		if (position == 5) {
			page.gotoOtherActivity("AKEY_LocalLife", "0");
		}
		if (position == 6) {// 打开拨号界面。
			// ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
			Uri uri=Uri.parse("tel:"+"4000000000");
			Intent intent=new Intent(Intent.ACTION_DIAL,uri);
			page.getContext().startActivity(intent);
		}
		if (position == 7) {// 每日签到。
			// Signing in needs a session, so a signed-out user is sent to the login screen and no
			// task is created.
			if(!UserSession.getInstance().isLoggedIn()){
				page.gotoOtherActivity("AKEY_Login", "0");
			}else{
				//执行每日签到任务
				UserSignTask task=new UserSignTask();
				UserSignEntity entity=new UserSignEntity();
				task.setRequest(entity);
				// The request entity goes out with no fields set, and the task is handed to the
				// header view to run.
				page.addUserOperate(task);
			}
		}
	}
}
