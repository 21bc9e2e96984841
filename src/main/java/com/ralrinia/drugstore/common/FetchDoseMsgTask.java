/*
 * Fetches pending dose messages in the background for DoseNotifier and hands them back for
 * display. doInBackground builds a fresh HttpManager carrying the account's device number, user
 * and token, calls getDoseMsg, and keeps the result in a field. onPostExecute runs on the UI
 * thread, reads that field, and shows one notification when at least one message came back.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;
import android.os.AsyncTask;

import com.project.hkw.account.Account;
import drugstore.protocal.HttpManager;
import drugstore.protocal.base.RequestHeader;
import drugstore.protocal.foreground.ForegroundApi;
import drugstore.protocal.foreground.GetDoseMsgResponse;
import drugstore.protocal.foreground.entity.GetDoseMsgEntity;

import entity.DoseMsg;

import java.util.ArrayList;
import java.util.Random;

class FetchDoseMsgTask extends AsyncTask{
	final DoseNotifier owner;
	private Account account;
	private Context context;
	private ArrayList doseMsgs;
	
	public FetchDoseMsgTask(DoseNotifier doseNotifier, Context context, Account account){
		owner = doseNotifier;
		this.account = account;
		this.context = context;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		GetDoseMsgEntity request = new GetDoseMsgEntity();
					
		HttpManager manager = account.getHttpManager();
		RequestHeader header = manager.getHeader();
		HttpManager newManager = new HttpManager(context);
		newManager.setDevNo(header.getDevNo());
		newManager.setUser(manager.getUser());
		newManager.getHeader().setTokenId(header.getTokenId());
		GetDoseMsgResponse response = ForegroundApi.getDoseMsg(newManager, request);	
		if (response != null) {
			doseMsgs = response.doseMsgs;
		}
		
		return null;
	}
	
	@Override
    protected void onPostExecute(Object response) {
        if (doseMsgs != null && doseMsgs.size() > 0) {
        	DoseMsg msg = (DoseMsg) doseMsgs.get(0);

            String title = ""; 
            
            // The id is random in the range 0 to 65535, so each fetch normally gets its own
            // notification and PendingIntent. The text comes from the first message, while the
            // full list travels in the intent.
            owner.showNotification((new Random()).nextInt(65536), title, msg.getRemind_title(), doseMsgs);
        }
    }
}
