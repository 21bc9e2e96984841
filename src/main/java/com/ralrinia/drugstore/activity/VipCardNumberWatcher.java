/*
 * Looks up a VIP card on the server as soon as its number field holds exactly nine characters.
 */
package com.ralrinia.drugstore.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrinia.drugstore.request.GetVipCardInfoTask;

import drugstore.protocal.order.entity.GetVipCardInfoEntity;

class VipCardNumberWatcher implements TextWatcher {
	final OrderConfirmActivity activity;
	
	VipCardNumberWatcher(OrderConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public void afterTextChanged(Editable e) {
		// Only length 9 triggers: typing a tenth character sends nothing, and deleting back to
		// nine sends the same lookup again.
		if (e.toString().length() == 9) {
			GetVipCardInfoTask getVipCardInfoTask = new GetVipCardInfoTask();
			GetVipCardInfoEntity vipCardInfoEntity = new GetVipCardInfoEntity();
			// The raw text is sent unchanged as the card number.
			vipCardInfoEntity.setVip_no(e.toString());
			getVipCardInfoTask.setVipCardInfoEntity(vipCardInfoEntity);
			activity.adduseroperate(getVipCardInfoTask);
		}
	}
}
