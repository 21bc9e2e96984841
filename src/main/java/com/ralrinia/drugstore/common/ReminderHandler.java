/*
 * Drives DoseNotifier's poll loop: each message with what 0 starts a dose fetch and queues itself
 * again 120000 ms later. Other what values are ignored.
 */
package com.ralrinia.drugstore.common;

import android.os.Handler;
import android.os.Message;

class ReminderHandler extends Handler {
	final DoseNotifier owner;

	ReminderHandler(DoseNotifier doseNotifier) {
		owner = doseNotifier;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Removing any queued 0 messages before sending the next one keeps at most one poll
			// pending.
			owner.handler.removeMessages(0);
			(new FetchDoseMsgTask(owner, owner.context, owner.account)).execute();	
			
			// poll again in two minutes
			owner.handler.removeMessages(0);
			owner.handler.sendEmptyMessageDelayed(0, 120000);
			break;
		}
	}
}
