/*
 * Loads remote images into ImageViews through the shared loader, optionally rewriting a .jpg url
 * to a sized variant name chosen from the view's dimensions. showSizedImage rewrites the url and
 * caches the image both in memory and on disk. showImage uses the url as given and caches in
 * memory only. Both show the given drawable while loading, for an empty url, and on failure.
 */
package com.ralrinia.drugstore.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.project.hkw.application.AppLogger;

public class ImageUtil {
	public static String toSizedUrl(String url, int width, int height){
		String sizedUrl = url;	
		if (sizedUrl == null) {
			sizedUrl = "";
		}else {
			int sizeTo = 0;
			// The first step that both sides stay under wins. For example, width 100 and height
			// 200 fail the 120 and 160 tests but pass 220, so sizeTo is 160 and a.jpg becomes
			// a_160_160.jpg.
			if (width == 0 && height == 0) {
				sizeTo = 0;
			}else if (width < 120 && height < 120){
				sizeTo = 60;
			}else if (width < 160 && height < 160) {
				sizeTo = 120;
			}else if (width < 220 && height < 220) {
				sizeTo = 160;
			}else if (width < 350 && height < 350) {
				sizeTo = 220;
			}else if (width < 360 && height < 360) {
				sizeTo = 350;
			}else if (width < 600 && height < 600) {
				sizeTo = 360;
			}else if (width < 800 && height < 800) {
				sizeTo = 600;
			}else if (width <= 800 && height <= 800) {
				sizeTo = 0;
			}else {
				sizeTo = 600;
			}
			AppLogger.log("Test", "convertUrl side " + sizeTo + ";" + sizedUrl);
			// a size of 0 keeps the original image url
			if (sizeTo != 0) {
				// Every .jpg occurrence is replaced; a url without .jpg comes back unchanged.
				sizedUrl = sizedUrl.replace(".jpg", "_" + sizeTo + "_" + sizeTo + ".jpg");
			}
		}
		return sizedUrl;
	}
	
	
	public static void showSizedImage(ImageView imageView, int width, int height, String uri, int emptyDrawableId) {
		// RGB_565 uses two bytes per pixel and drops alpha. considerExifParams applies the EXIF
		// orientation.
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(emptyDrawableId)
			.showImageForEmptyUri(emptyDrawableId)
			.showImageOnFail(emptyDrawableId)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.build();
		String sizedImage = ImageUtil.toSizedUrl(uri, width, height);
		ImageLoaderManager.getInstance().displayImage(sizedImage, imageView, displayOptions);
	}
	
	public static void showImage(ImageView imageView, String uri, int emptyDrawableId) {
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(emptyDrawableId)
			.showImageForEmptyUri(emptyDrawableId)
			.showImageOnFail(emptyDrawableId) 
			.cacheInMemory(true).cacheOnDisk(false)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.build();
		ImageLoaderManager.getInstance().displayImage(uri, imageView, displayOptions);
	}
	
}
