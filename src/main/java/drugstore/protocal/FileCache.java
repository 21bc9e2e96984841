/*
 * Stores server response strings as files named by a cache key under the external storage
 * directory, in a folder named after the app package, and hands them back only while they are
 * fresh. readCache builds the path, asks isCacheExpired whether the file may be used, and reads
 * the whole file into a string; writeCache replaces the file with new content. How long a file
 * stays fresh depends on the current network: five minutes on Wi-Fi, one hour on mobile data, and
 * no limit with no network or another network type. Both public methods catch their exceptions, so
 * callers see an empty read or a write that silently did nothing.
 */
package drugstore.protocal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileCache {
	private static final String logTag = FileCache.class.getName();
	private boolean ready = false;
	private Context context;

	/**
	 * Returns true for a null name or a missing file, so the caller goes to the network. With no
	 * active network it returns false, so an existing file is served offline however old it is.
	 * Example: a file written 10 minutes ago has age 600000 ms, which is expired on Wi-Fi (limit
	 * 300000) but still fresh on mobile (limit 3600000).
	 */
	private boolean isCacheExpired(String fileName) {
		boolean expired = true;
		if (fileName == null) {
			return expired;
		}
		File file = new File(fileName);
		if (!file.exists()){
			return expired;
		}
		
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// 无网络连接
		if (info == null) {
			return false;
		}
		
		long lastModify = file.lastModified();
		long current = System.currentTimeMillis();
		// Age in milliseconds since the last write; writeCache renews the file's modification
		// time, which restarts this window.
		long cacheTime = current - lastModify;
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			// WIFI网络
			if (cacheTime <= 300 * 1000) {
				// 5分钟内不过期
				expired = false;
			}
		}
		else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
			// 2G、3G、4G网络
			if (cacheTime <= 1 * 60 * 60 * 1000) {
				// 1小时内不过期
				expired = false;
			}
		}
		else {
			// 其他网络类型不过期
			expired = false;
		}
		return expired;
	}

	public FileCache(Context context) {
		this.context = context;
	}

	/**
	 * The key is used unchanged as the file name, so it must be a valid file name inside the cache
	 * directory.
	 */
	private String buildKey(String cacheKey) {
		return cacheKey;
	}

	/**
	 * Creates the directory when it is missing. A failed mkdirs is only logged in debug mode, and
	 * the path is returned either way.
	 */
	public String getCacheDir() {
		StringBuilder sb = new StringBuilder();
		String externalStorage = Environment.getExternalStorageDirectory() + "/";
		sb.append(externalStorage)
		.append(context.getPackageName())
		.append("/cache/");
		File file = new File(sb.toString());
        if (!file.exists()) {
            boolean result = file.mkdirs();
            if (Config.debug && !result) {
            	Log.e(logTag, "create cache file failed");
            }
        }
        return sb.toString();
	}

	/**
	 * Returns "" when the file is expired, missing or unreadable, and never null; HttpManager.send
	 * treats "" as a cache miss.
	 */
	public String readCache(String cacheKey) {
		String result = "";
		try {
			String fileName = getCacheDir();
			fileName += buildKey(cacheKey);
			if (isCacheExpired(fileName)) {
				return result;
			}
	        FileInputStream fis = new FileInputStream(fileName);
	        ByteArrayOutputStream bao = new ByteArrayOutputStream();
	        byte[] buff = new byte[1024];
	        int l = 0;
	        while ((l = fis.read(buff, 0, buff.length)) != -1) {
	        	bao.write(buff, 0, l);
	        }
	        bao.close();
	        fis.close();
	        // Decodes with the platform default charset, the same one writeCache uses through
	        // getBytes().
	        result = bao.toString();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * A null content is ignored. Otherwise any existing file is deleted, then the content is
	 * written in full, and the stream is closed even if the write fails.
	 */
	public void writeCache(String content, String cacheKey) {
		if (content == null) {
			return;
		}
		try {
			String fileName = getCacheDir();
			fileName += buildKey(cacheKey);
	        File file = new File(fileName);
	        if (file != null && file.exists()) {
	        	file.delete();
	        }
			FileOutputStream fos = new FileOutputStream(file);
			try {
				fos.write(content.getBytes());
				fos.flush();
			}
			finally {
				fos.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
