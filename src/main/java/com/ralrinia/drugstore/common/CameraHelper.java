/*
 * Static, stateless helpers for a camera and gallery flow: prepare makes the photo folder,
 * createPhotoName names a new shot, getPathFromUri turns a returned image Uri into a file path,
 * and getCropIntent builds a square crop request. Run prepare before saving a photo under that
 * folder, since it is what creates it.
 */
package com.ralrinia.drugstore.common;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照、相册与裁剪的辅助方法；照片放在 /DCIM/Camera/ 下
 */
public class CameraHelper {

	/**
	 * 确保拍照目录 /DCIM/Camera/ 存在
	 */
	public static void prepare() {
		File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera/");
		if (!dir.exists()) {
			// mkdirs also creates any missing parent folders; its boolean result is not checked.
			dir.mkdirs();
		}
	}

	/**
	 * 按当前时间生成照片文件名，例如 IMG_20150601_101530.jpg
	 */
	public static String createPhotoName() {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
		return "IMG_" + format.format(new Date()) + ".jpg";
	}

	/**
	 * 图片Uri转文件路径：file Uri 直接取路径，content Uri 查询媒体库的 DATA 列；查不到返回 null
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		if (uri == null) {
			return null;
		}
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String path = null;
		String[] projection = {MediaStore.Images.Media.DATA};
		// The query may return null; path then stays null.
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor != null) {
			try {
				// Only the first row is read; an empty cursor leaves path null.
				if (cursor.moveToFirst()) {
					path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				}
			} finally {
				// Closing in finally releases the cursor even when getColumnIndexOrThrow throws
				// for a missing column.
				cursor.close();
			}
		}
		return path;
	}

	/**
	 * 裁剪图片的Intent：正方形裁剪，结果以 Bitmap 放在返回数据的 "data" 中
	 */
	public static Intent getCropIntent(Context context, Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// A 300 by 300 output matches the 1:1 aspect set above.
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		return intent;
	}
}
