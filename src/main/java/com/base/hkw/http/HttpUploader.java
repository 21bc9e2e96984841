/*
 * Posts one byte array as a single multipart/form-data part named photo to the given URL and
 * returns the whole response body with line breaks removed, or an empty string on any exception.
 * The body is written by hand: opening boundary, part headers, raw bytes, then the closing
 * boundary. The connection is disconnected in the finally block.
 */
package com.base.hkw.http;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUploader {

    public static String uploadFile(String sInterface, byte[] photo) {
        String sFullUrl = sInterface;

        String BOUNDARY = "========7d4a6d158c9"; // 定义数据分隔线
        HttpURLConnection conn = null;
        try {
            URL url = new URL(sFullUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false); // post方式不能使用缓存
            // 设置请求头信息
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("Charsert", "UTF-8");

            // 设置边界
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary="
                    + BOUNDARY);

            // 请求正文信息
            // 第一部分：
            StringBuilder sb = new StringBuilder();
            // The closing delimiter is the boundary with two trailing dashes. sbEnd prefixes a
            // CRLF, so with the CRLF written after the photo, the body ends as photo, CRLF, CRLF,
            // --boundary--, CRLF.
            String endline = "--" + BOUNDARY + "--" + "\r\n";
            StringBuilder sbEnd = new StringBuilder("\r\n").append(endline);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());

            sb.append("--"); // 必须多两道线
            sb.append(BOUNDARY);
            sb.append("\r\n");

            // The filename is the current millisecond count plus .jpg, so two uploads in the same
            // millisecond get the same name.
            long nImageName = System.currentTimeMillis();
            sb.append("Content-Disposition: form-data;name=\"photo\";filename=\""
                    + nImageName + ".jpg\"\r\n");
            sb.append("Content-Type:application/octet-stream\r\n\r\n");

            out.write(sb.toString().getBytes());
            out.write(photo);

            // 添加【换行和结束数据分隔线】
            out.write("\r\n".getBytes());
            out.write(sbEnd.toString().getBytes());

            // 刷新、关闭
            out.flush();
            out.close();

            // Reading the input stream sends the request, and HttpURLConnection throws here for
            // error statuses, which the catch turns into an empty result.
            InputStream ins = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    ins));
            String line = "";
            StringBuilder sbResult = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sbResult.append(line);
            }

            reader.close();
            return sbResult.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return "";
    }
}
