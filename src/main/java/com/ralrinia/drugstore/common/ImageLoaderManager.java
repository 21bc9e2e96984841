/*
 * Configures and exposes the shared Universal Image Loader. The inherited getInstance returns the
 * single ImageLoader, not an ImageLoaderManager. initImageLoader must run once before any display
 * call. getDiskCacheSize reports how many bytes that loader's disk cache holds.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

public class ImageLoaderManager extends ImageLoader {
	
	public static void initImageLoader(Context context) {
		// Settings: decoded images are kept in memory at no more than 720 by 320, three worker
		// threads are used, the memory cache is a 2 MB frequency-limited cache holding one size
		// per image, and the disk cache is 50 MB with files named by the MD5 of the url.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
			config.memoryCacheExtraOptions(720, 320);
			config.threadPriority(3);
			config.threadPoolSize(3);
			config.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024));
			config.memoryCacheSize((int)(2 * 1024 * 1024));
			config.denyCacheImageMultipleSizesInMemory();
			config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
			config.diskCacheSize(50*1024*1024);
			// LIFO starts the most recently requested image first.
			config.tasksProcessingOrder(QueueProcessingType.LIFO);
			config.writeDebugLogs();
		ImageLoaderManager.getInstance().init(config.build());
	}
	
	public static ImageLoader getImageLoader() {
		return getInstance();
	}

	public static long getDiskCacheSize(){
		long result = 0;
		File dir = ImageLoaderManager.getInstance().getDiskCache().getDirectory();
		// Only files directly inside the cache directory are counted. A missing directory or a
		// failed listing gives 0.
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
