package com.ralrinia.drugstore.common;

import android.content.Context;

import com.a.a.b.g_2;
import com.a.a.b.j;
import com.a.a.b.a.h;

import java.io.File;

public class ImageLoaderManager extends g_2 {
	
	public static void initImageLoader(Context context) {
		j config = new j(context);
			config.a(720, 320);
			config.b(3);
			config.a(3);
			config.a(new com.a.a.a.b.a.c(2 * 1024 * 1024));
			config.c((int)(2 * 1024 * 1024));
			config.a();
			config.a(new com.a.a.a.a.b.c());
			config.d(50*1024*1024);
			config.a(h.LIFO);
			config.b();
		ImageLoaderManager.a().a(config.c());
	}
	
	public static long getDiskCacheSize(){
		long result = 0;
		File dir = ImageLoaderManager.a().b().a();
		if (dir != null && dir.exists() & dir.isDirectory()) {
			File[] children = dir.listFiles();
			if (children != null) {
				for (File f : children) {
					result += f.length();
				}
			}		
		}
		return result;
	}
	
}
