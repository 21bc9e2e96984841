package com.ralrinia.drugstore;

import com.ralrinia.drugstore.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric as the host starts LauncherActivity with the manifest's application,
 * starts what the app asks for, and shows the home tab with what the stand-in server holds.
 * Prints the screen's visible texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

	@Test
	public void start() throws Exception {
		AppHost host = AppHost.start();
		host.waitForScreen(MainActivity.class);
		host.pump(3000);
		System.out.println("stand-in server: " + AppHost.server().actionUrl());
		System.out.println("screen: " + host.activity().getClass().getName());
		for (String text : host.texts()) {
			System.out.println("  " + text);
		}
		System.out.println("screenshot: " + host.screenshot("start").getAbsolutePath());
		host.stop();
	}
}
