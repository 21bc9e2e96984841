/*
 * Polls for dose reminders and posts them as system notifications. start clears any queued poll
 * message and sends one at once. ReminderHandler answers that message by launching
 * FetchDoseMsgTask and queuing the next poll, and the task calls showNotification when messages
 * arrive. stop removes the queued message, which ends the cycle once any fetch already running has
 * finished.
 */
package com.ralrinia.drugstore.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.project.hkw.account.Account;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.MedicationMgrAlertActivity;

import java.util.ArrayList;

public class DoseNotifier {
	/**
	 * A Handler created this way binds to the Looper of the thread that builds this object, so
	 * poll messages are handled on that thread.
	 */
	Handler handler = new ReminderHandler(this);
	Context context;
	Account account;
    private NotificationManager notificationManager;   

	public DoseNotifier(Account account, Context context){
		this.context = context;
		this.account = account;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public void start(){
		handler.removeMessages(0);
		handler.sendEmptyMessage(0);
	}
	
	public void showNotification(int notificationId, String notificationTitle, String notificationContent, ArrayList doseMsgs){
		long when = System.currentTimeMillis();
        Notification notification = new Notification(R.drawable.app_icon, notificationTitle, when); 
        
        notification.defaults = Notification.DEFAULT_ALL; 
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		
		Intent notificationIntent = new Intent(context, MedicationMgrAlertActivity.class);
		notificationIntent.putExtra("DoseMsg", doseMsgs);
		// The notification id also serves as the request code. With FLAG_UPDATE_CURRENT, a
		// distinct id keeps a separate PendingIntent, while a repeated id replaces the DoseMsg
		// extra of the earlier intent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, notificationIntent, 
				PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(context, "", 
		        notificationContent, contentIntent);

        notificationManager.notify(notificationId, notification); 		
	}
		
	public void stop(){
		handler.removeMessages(0);
	}
}
