/*
 * Drives the advertisement carousel's auto-advance. Each message 0 moves the owner's pager one
 * page on and queues the next tick five seconds later, so the loop keeps itself going once
 * AdvertisementView.bindData starts it.
 */
package com.ralrinia.drugstore.activity.list;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class AdvertisementHandler extends Handler {
	final AdvertisementView owner;
	
	AdvertisementHandler(AdvertisementView owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// 判断界面是否已经销毁，若已经销毁则不处理消息
		if (((Activity) owner.getContext()).isFinishing()) {
			return;
		}

		switch (msg.what) {
		case 0:
			// With 0 or 1 pages maxIndex is at most 0, so no page changes and no new tick is
			// queued, and the loop stops until bindData starts it again. With 3 pages, pages 0 and
			// 1 scroll forward and page 2 jumps back to 0 without animation.
			int maxIndex = owner.pagerAdapter.getCount() - 1;
			if (maxIndex > 0) {
				int index = owner.viewPager.getCurrentItem();
				if (index == maxIndex) {
					owner.viewPager.setCurrentItem(0, false);
				} else {
					owner.viewPager.setCurrentItem(index + 1, true);
				}
				// Clearing pending 0 messages first keeps a single tick in the queue, even if
				// bindData has also scheduled one.
				owner.handler.removeMessages(0);
				owner.handler.sendEmptyMessageDelayed(0, 5000);
			}
			break;
		}
	}
}
