/*
 * Background loop that, every 500 ms while running, pushes server data updates and then handles
 * one queued user request through its service, but only while the application reports ready.
 */
package com.project.hkw.backgroundservice;

public class PollingThread extends Thread {
	int			interval	= 500;
	volatile boolean	running		= true;

	final backgroundService service;

	public PollingThread(backgroundService service) {
		this.service = service;
	}
	
	public void shutdown() {
		running = false;
	}

	@Override
	public void run() {
		// 前台未启动，后台线程不应该启动
		try {
			for (; running;) {
				// Catching inside the loop keeps one failed pass from ending the polling.
				try {
					if (service.application != null && service.application.isReady()) {
						// 数据与服务器交互
						service.dispatchEvent(service.dataProvider);

						// 用户事件处理
						service.handleUserEvent();
					}

					Thread.sleep(interval);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
