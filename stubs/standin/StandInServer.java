// Stand-in for the drugstore server, which cannot be had: a small working replacement for the app's
// backend on 127.0.0.1 (JDK HttpServer + org.json only). This file is the transport:
//   POST /StoreServer/action                     the service keys ({key, header, body} JSON; see Store)
//   GET  /img/<name>                             product and upload images (a plain placeholder unless uploaded)
//   GET  /sms?mobile=<mobile>                    the latest verify code sent to that mobile (text; 404 if none)
//   GET  /app/version/mallonline.html            the update check; GET /app/download/app.apk the "APK"
//   POST /ImageServiceNetgate/uploadImageNoThumb multipart image upload (field "photo")
// Run: java -cp <classes>:<android-all jar>:stubs standin.StandInServer [port, default 8091]
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class StandInServer {
	private static StandInServer running;

	private final HttpServer http;
	private final String base;
	private final Store store;
	private final byte[] placeholder;

	/** Starts the server on 127.0.0.1:port (0 = any free port), or returns the one already running. */
	public static synchronized StandInServer start(int port) {
		if (running == null)
			running = new StandInServer(port);
		return running;
	}

	private StandInServer(int port) {
		try {
			http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		} catch (IOException e) {
			throw new IllegalStateException("stand-in: cannot listen on port " + port, e);
		}
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		store = new Store(base, Store.readSeed());
		placeholder = placeholderImage();
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				try {
					route(ex);
				} finally {
					ex.close();
				}
			}
		});
		http.setExecutor(Executors.newCachedThreadPool());
		http.start();
	}

	public String baseUrl() {
		return base;
	}

	public String actionUrl() {
		return base + "/StoreServer/action";
	}

	public void stop() {
		synchronized (StandInServer.class) {
			http.stop(0);
			((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
			if (running == this)
				running = null;
		}
	}

	public static void main(String[] args) {
		StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
		System.out.println("stand-in drugstore server: " + server.actionUrl());
	}

	private void route(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (path.equals("/StoreServer/action"))
			action(ex);
		else if (path.startsWith("/img/"))
			image(ex, path.substring(5));
		else if (path.equals("/sms"))
			sms(ex);
		else if (path.equals("/app/version/mallonline.html"))
			send(ex, 200, "application/json; charset=utf-8", version().toString().getBytes(StandardCharsets.UTF_8));
		else if (path.startsWith("/app/download/"))
			send(ex, 200, "application/vnd.android.package-archive",
					"stand-in for the drugstore app package: there is no real APK here\n".getBytes(StandardCharsets.UTF_8));
		else if (path.equals("/ImageServiceNetgate/uploadImageNoThumb"))
			upload(ex);
		else
			send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
	}

	// ---------------------------------------------------------------- POST /StoreServer/action

	/** The body is raw UTF-8 JSON (whatever the Content-Type says). Replies are always 200. */
	private void action(HttpExchange ex) throws IOException {
		String key = "", token = "", msg = "";
		int code = 0;
		JSONObject body = new JSONObject();
		try {
			JSONObject req = new JSONObject(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim());
			key = req.optString("key", "");
			JSONObject header = req.optJSONObject("header"), b = req.optJSONObject("body");
			Store.Call c = new Store.Call(header == null ? new JSONObject() : header, b == null ? new JSONObject() : b);
			token = c.token;
			synchronized (store) {
				body = store.handle(key, c);
			}
			token = c.replyToken;
		} catch (Store.Fail f) {
			code = f.code;
			msg = f.getMessage();
		} catch (JSONException e) {
			code = Store.ERR;
			msg = "请求格式错误";
		} catch (RuntimeException e) {
			e.printStackTrace();
			code = Store.ERR;
			msg = "服务器内部错误: " + e;
		}
		System.out.println("[stand-in] " + key + " -> " + code + (msg.equals("") ? "" : " " + msg));
		send(ex, 200, "application/json; charset=utf-8", envelope(key, token, code, msg, body).toString().getBytes(StandardCharsets.UTF_8));
	}

	private static JSONObject envelope(String key, String token, int code, String msg, JSONObject body) {
		try {
			JSONObject result = new JSONObject().put("ret_code", code).put("ret_msg", msg);
			JSONObject header = new JSONObject().put("ret_result", result);
			if (token != null)
				header.put("token_id", token);
			return new JSONObject().put("key", key).put("header", header).put("body", body);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------------------------------------------------------------- other hosts

	/** Any image name, including the _N_N.jpg size variants: an uploaded image, else the placeholder. */
	private void image(HttpExchange ex, String file) throws IOException {
		String name = file.replaceAll("\\.[A-Za-z]+$", "").replaceAll("_\\d+_\\d+$", "");
		byte[] data;
		synchronized (store) {
			data = store.uploads.get(name);
		}
		if (data == null)
			data = placeholder;
		send(ex, 200, data.length > 0 && data[0] == (byte) 0x89 ? "image/png" : "image/jpeg", data);
	}

	private void sms(HttpExchange ex) throws IOException {
		String mobile = "", query = ex.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&"))
			if (pair.startsWith("mobile="))
				mobile = URLDecoder.decode(pair.substring(7), "UTF-8");
		String code;
		synchronized (store) {
			code = store.latestCodes.get(mobile);
		}
		if (code == null)
			send(ex, 404, "text/plain; charset=utf-8", ("no code for " + mobile).getBytes(StandardCharsets.UTF_8));
		else
			send(ex, 200, "text/plain; charset=utf-8", code.getBytes(StandardCharsets.UTF_8));
	}

	private JSONObject version() {
		try {
			return new JSONObject().put("appname", store.seed.optString("appname")).put("versioncode", store.seed.optInt("versioncode", 1))
					.put("appurl", base + "/app/download/app.apk");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Keeps the multipart field "photo" in memory under a new name and answers its URL. */
	private void upload(HttpExchange ex) throws IOException {
		byte[] photo = multipartField(readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"), "photo");
		JSONObject body = new JSONObject();
		int code = 0;
		String msg = "";
		if (photo == null || photo.length == 0) {
			code = Store.ERR;
			msg = "没有收到图片";
		} else {
			String name;
			synchronized (store) {
				name = "up" + (store.uploads.size() + 1);
				store.uploads.put(name, photo);
			}
			Store.set(body, "fileNameList", new JSONArray().put(Store.obj("fileUrl", store.img(name))));
		}
		send(ex, 200, "application/json; charset=utf-8", envelope("", null, code, msg, body).toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The bytes of one multipart/form-data field (ISO-8859-1 keeps every byte as one char). */
	static byte[] multipartField(byte[] data, String contentType, String field) {
		int at = contentType == null ? -1 : contentType.indexOf("boundary=");
		if (at < 0)
			return null;
		String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
		for (String part : new String(data, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"" + field + "\""))
				continue;
			String content = part.substring(headEnd + 4);
			if (content.endsWith("\r\n"))
				content = content.substring(0, content.length() - 2);
			return content.getBytes(StandardCharsets.ISO_8859_1);
		}
		return null;
	}

	// ---------------------------------------------------------------- plumbing

	/** A 160x160 PNG: one green disc on light grey. */
	private static byte[] placeholderImage() {
		BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < 160; y++)
			for (int x = 0; x < 160; x++)
				img.setRGB(x, y, (x - 80) * (x - 80) + (y - 80) * (y - 80) < 50 * 50 ? 0x4CAF50 : 0xEEEEEE);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(img, "png", out);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length);
		OutputStream out = ex.getResponseBody();
		out.write(data);
		out.close();
	}
}
