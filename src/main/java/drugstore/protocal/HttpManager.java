/*
 * Sends protocol requests to the server as JSON in HTTP POST bodies and fills each request's
 * result object. send gets the header from buildHeader, serializes the request with
 * BaseRequest.toRequestString, and then either parses a fresh cached reply from FileCache or posts
 * to serverUrl. After a post it parses the reply and caches it when the entity has a cache key and
 * the reply code is 0. Each HttpManager owns one shared RequestHeader: a successful
 * UserLoginRequest stores its token there, and setUser controls the user id sent with every later
 * request.
 */
package drugstore.protocal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import drugstore.protocal.base.BaseEntity;
import drugstore.protocal.base.BaseRequest;
import drugstore.protocal.base.BaseResult;
import drugstore.protocal.base.RequestHeader;
import drugstore.protocal.user.UserLoginRequest;

import entity.User;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpManager {
	/**
	 * Read from the system property drugstore.server.url, with a built-in default. The field is
	 * static, so every instance shares it.
	 */
	public static String serverUrl = System.getProperty("drugstore.server.url", "http://pserv.shop.example/StoreServer/action");
	private HttpClient httpClient;
	private HttpParams httpParams;
	private RequestHeader header;
	private User user;
	private Context context;
	private FileCache fileCache;
	
	/*
	 * Constructor
	 * @param context : 上下文
	 */
	public HttpManager(Context context) {
		this.context = context;
		fileCache = new FileCache(context);
		header = new RequestHeader();
		header.setSoftVer(getAppVersion(context));
		// Reads the property again, so a value set after class loading applies to this instance
		// and to every other one.
		serverUrl = System.getProperty("drugstore.server.url", "http://pserv.shop.example/StoreServer/action");

		initHttpClient();
	}
	
	/*
	 *  获取应用版本信息
	 *  @param context : 上下文
	 */
	private String getAppVersion(Context context) {
		String softVer = "1.0";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			softVer = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return softVer;
	}
	
	/*
	 * 判断入参是否需要本地缓存
	 * @param baseEntiry : 请求入参对象信息
	 */
	private boolean hasCache(BaseEntity baseEntiry) {
		String cacheKey = getCacheKey(baseEntiry);
		return (cacheKey != null);
	}

	/*
	 * 获取该请求入参缓存文件名称
	 * @param baseEntiry : 请求入参对象信息
	 */
	private String getCacheKey(BaseEntity baseEntiry) {
		String cacheKey = null;
		if (baseEntiry != null) {
			String temp = baseEntiry.getCacheKey();
			if (temp != null && !temp.equals("")) {
				cacheKey = temp;
			}
		}
		return cacheKey;
	}

	/*
	 *  httpClient获取服务端返回信息
	 *  @para jsonString : json字符串
	 */
	private String postJson(String jsonString) throws Exception {
		if (Config.debug) Log.d("HttpCilentManager", "doHttpPost UTF_8 json " + jsonString);
		String strResult = "";
		HttpPost post = new HttpPost(serverUrl);
		post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		StringEntity entity = new StringEntity(jsonString, "UTF-8");
		post.setEntity(entity);
		HttpResponse response = httpClient.execute(post);
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode == 200) {
			strResult = EntityUtils.toString(response.getEntity(), "UTF-8");
			if (Config.debug) Log.d("HttpCilentManager", "doHttpPost strResult " + strResult);
		} else {
			throw new Exception("HTTP Status Error");
		}
		return strResult;
	}
	
	/*
	 * httpClient客户端初始化
	 */
	private void initHttpClient() {
		HttpParams params = new BasicHttpParams();
		params.setParameter("charset", "UTF-8");
		int timeoutConnection = 10000;
		int timeoutSocket = 10000;
		HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
		HttpConnectionParams.setSoTimeout(params, timeoutSocket);
		HttpConnectionParams.setSocketBufferSize(params, 8192);
		HttpClientParams.setRedirecting(params, true);
		DefaultHttpClient client = new DefaultHttpClient(params);
		httpParams = params;
		httpClient = client;
	}
	
	/*
	 * 获取本地IP地址
	 */
	private String getLocalIp() {
		String ipAddress = "";
		try {
		    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
		    		en.hasMoreElements();) {
		        NetworkInterface intf = en.nextElement();
		        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
		        		enumIpAddr.hasMoreElements();) {
		            InetAddress inetAddress = enumIpAddr.nextElement();
		            if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
		            	ipAddress = inetAddress.getHostAddress().toString();
		            	return ipAddress;
		            }
		        }
		    }
		} catch (Exception ex) {
		    ipAddress = "";
		} 
		return ipAddress;
	}
	
	/*
	 * 发送请求操作
	 */
	public BaseResult send(BaseRequest request, BaseEntity baseEntity) {
		if (Config.debug) Log.d("HttpCilentManager", "=======doHttpPost start========");
		BaseResult result = request.getResult();
		// The header is built before the cache check, so the user id and IP are refreshed even
		// when the cache answers.
		String requestStr = request.toRequestString(buildHeader(), baseEntity);
		String cacheStr = null;
		boolean hasCache = hasCache(baseEntity);
		String cacheKey = getCacheKey(baseEntity);
		try {
			if (hasCache) {
				cacheStr = fileCache.readCache(cacheKey);
			}
			if (cacheStr == null || cacheStr.equals("")) {
				cacheStr = this.postJson(requestStr);
				result.parse(cacheStr);
				// Only replies with code 0 are written to the cache, so error replies are never
				// served from it later.
				if (hasCache && result.code == 0) {
					fileCache.writeCache(cacheStr, cacheKey);
				}
			} else {
				result.parse(cacheStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result.code = -1;
			result.message = "网络异常，请重试";
		}
		// Keeps the token from a successful login in the shared header, so every later request
		// from this manager carries it.
		if (request instanceof UserLoginRequest && result.code == 0) {
			header.setTokenId(result.tokenId);
		}
		if (Config.debug) Log.d("HttpCilentManager", "=======doHttpPost end========" + cacheKey);
		return result;
	}
	
	/*
	 * 创建请求的header
	 */
	public JSONObject buildHeader() {
		if (user != null) {
			header.setUserId(this.user.getUser_id());
		} else {
			header.setUserId("0");
		}
		if (header.getIpAddr() == null || header.getIpAddr().equals("")) {
			header.setIpAddr(getLocalIp());
		}
		return header.toJson();
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setDevNo(String deviceId) {
		header.setDevNo(deviceId);
	}
	
	public RequestHeader getHeader() {
		return this.header;
	}
	
	public boolean isLoggedIn() {
		return (user != null);
	}
	
	public User getUser() {
		return this.user;
	}
}
