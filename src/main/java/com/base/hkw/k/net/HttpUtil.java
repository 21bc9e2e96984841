/*
 * Downloads a URL with a GET request through the Apache HTTP client, using 3-second connect and
 * read timeouts and a fixed referer header. It returns the body bytes for status 200, and null for
 * other statuses or on an exception, which is logged with the URL. The finally block closes the
 * stream and shuts down the connection manager, so each call uses a fresh client.
 */
package com.base.hkw.k.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpUtil {

    public static byte[] downloadBytes(String url) {
        byte[] bt = null;
        HttpClient hc = new DefaultHttpClient();
        InputStream is = null;
        try {
            HttpParams hp = hc.getParams();
            HttpConnectionParams.setConnectionTimeout(hp, 3000);
            HttpConnectionParams.setSoTimeout(hp, 3000);
            HttpGet hg = new HttpGet(url);
            hg.addHeader("referer", "http://referer.example");
            HttpResponse hr = hc.execute(hg);
            if (hr.getStatusLine().getStatusCode() == 200) {
                is = hr.getEntity().getContent();
                // The body is copied in 1024-byte chunks. For example, a 2500-byte body takes
                // reads of 1024, 1024 and 452 before -1 ends the loop.
                byte[] temp = new byte[1024];
                int i = -1;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // read() 返回 -1 表示读取完毕
                while ((i = is.read(temp)) != -1) {
                    baos.write(temp, 0, i);
                }
                //一定要有close
                is.close();
                baos.close();
                return baos.toByteArray();
            }
        } catch (Exception e) {
            Log.w("hkw", "下载失败url：" + url);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            hc.getConnectionManager().shutdown();
        }
        return bt;
    }
}
