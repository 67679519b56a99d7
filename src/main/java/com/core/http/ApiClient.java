/*
 * Sends requests to the base address and returns the response body as a string, or null on any
 * failure. execute picks POST, DELETE or GET from request.method and builds the request with the
 * matching builder. It then runs the request on a fresh client, reads the whole body as UTF-8 and
 * passes it through HttpClientHelper.decrypt. POST form bodies, and GET queries without their own
 * baseUrl, get a sig value: an MD5 digest of keyItem.key followed by the sorted name=value pairs,
 * cut to 16 lowercase hex characters.
 */
package com.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.ByteArrayBuffer;

import com.core.base.Logger;
import com.core.net.HttpClientHelper;

import tv.lorlevia.LorleviaApplication;

public final class ApiClient {
	private static final String TAG = ApiClient.class.getSimpleName();

	/**
	 * Public and mutable, and read at call time. Changing it redirects every later request except
	 * GETs that carry their own baseUrl.
	 */
	public static String baseUrl = "http://www.videoapp.example/api/v2/";
	/**
	 * Taken from the application object when the instance is created. execute uses it only to look
	 * up the Wi-Fi and connectivity services.
	 */
	private Context context = LorleviaApplication.appContext;
	private static ApiClient instance;

	private ApiClient() {
	}

	/**
	 * Creates one shared instance on the first call and returns that same instance afterwards.
	 */
	public static ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	/**
	 * Returns the MD5 digest of text as 32 uppercase hex characters, or null if the digest cannot
	 * be computed. The text is turned into bytes with the platform default charset.
	 */
	private static String md5Hex(String text) {
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F' };
		try {
			byte[] btInput = text.getBytes();
			// 获得MD5摘要算法的 MessageDigest 对象
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			// 使用指定的字节更新摘要
			mdInst.update(btInput);
			// 获得密文
			byte[] md = mdInst.digest();
			// 把密文转换成十六进制的字符串形式
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];
				// The byte is sign-extended to int, so masking with 0xf after the shift keeps only
				// the high nibble. For byte 0xAB (-85) this gives 'A', and the next line gives
				// 'B'.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Targets the class-wide baseUrl plus action; request.baseUrl is ignored here. The body is
	 * chosen in priority order: the file named by body when useFile is set and that file exists,
	 * else the signed form params, else body as a raw string, else no entity at all.
	 */
	private static HttpPost buildPostRequest(ApiRequest request) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		builder.append(baseUrl);
		if (!TextUtils.isEmpty(request.action)) {
			builder.append(request.action);

		}
		String url = builder.toString();
		Logger.log(url);
		HttpPost httpPost = new HttpPost(url);

		HttpEntity entity = null;
		File file;
		if (request.useFile && (new File(request.body)).exists()) {
			file = new File(request.body);
			entity = new FileEntity(file, "binary/octet-stream");
		} else if (null != request.params && request.params.size() > 0) {
			String[] array = new String[request.params.size()];
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < array.length; i++) {
				array[i] = ((NameValuePair) request.params.get(i)).getName();
			}
			// Names are sorted so the signature does not depend on insertion order. Each name is
			// looked up again with getParamValue, which returns the first match, so a repeated
			// name contributes its first value twice.
			Arrays.sort(array);
			for (int i = 0; i < request.params.size(); i++) {
				// Pairs are joined with no separators: params b=2 and a=1 give a=1b=2, which is
				// appended to the key before hashing.
				sb.append(array[i]).append("=").append(request.getParamValue(array[i]));
			}
			
			
			String md5Key = LorleviaApplication.keyItem.key
					+ sb.toString();
			// Characters 5 to 20 of the 32-character hex digest, lowercased, form the 16-character
			// sig.
			String sig = md5Hex(md5Key).substring(5, 21).toLowerCase();
            // sig is appended after the signature is computed, so it is sent in the form body but
            // is not part of its own signed text. Building from the same request twice would
            // include the first sig among the sorted names.
            request.addParam("sig",sig);
			Logger.log(TAG, "post content: " + sig);
			for (int i = 0; i < request.params.size(); i++) {
				Logger.log(TAG, "key=" + ((NameValuePair) request.params.get(i)).getName() + ", value=" + ((NameValuePair) request.params.get(i)).getValue() );					
			}			
			entity = new UrlEncodedFormEntity(request.params, "UTF-8");
			((AbstractHttpEntity) entity)
					.setContentType("application/x-www-form-urlencoded");
		} else if (!TextUtils.isEmpty(request.body)) {
			entity = new StringEntity(request.body, "UTF-8");
			((AbstractHttpEntity) entity)
					.setContentType("application/x-www-form-urlencoded");
		}
		if (entity != null) {
			httpPost.setEntity(entity);
		}
		return httpPost;
	}

	/**
	 * Uses request.baseUrl when set, otherwise the class baseUrl, then action, then body as a
	 * ready-made query string after '?'. How extraParams are added depends on whether
	 * request.baseUrl was set.
	 */
	private static HttpGet buildGetRequest(ApiRequest request) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(request.baseUrl)) {
			builder.append(request.baseUrl);
		} else {
			builder.append(baseUrl);
		}
		if (!TextUtils.isEmpty(request.action)) {
			builder.append(request.action);
		}

		if (!TextUtils.isEmpty(request.body)) {
			builder.append("?");
			builder.append(request.body);

		}

		if (request.extraParams != null) {
			StringBuffer query;
			Iterator<?> iterator;

			int i;
			// With its own baseUrl the request stays unsigned, and the loop below simply appends
			// extraParams as URL-encoded pairs.
			if (!TextUtils.isEmpty(request.baseUrl)) {
				iterator = request.extraParams.keySet().iterator();
				i = 0;
				query = new StringBuffer();
			} else {
				// sig always comes first in the query so that every remaining pair can start with
				// '&'. For example, an empty body and extras {id=5} give ...action?sig=<16
				// hex>&id=5.
				builder.append(TextUtils.isEmpty(request.body) ? "?sig=" : "&sig=");
				String[] keys = new String[request.extraParams.size()];
				Iterator<?> it = request.extraParams.keySet().iterator();
				StringBuffer signedQuery = new StringBuffer();
				i = 0;
				while (it.hasNext()) {
					String key = (String) it.next();
					keys[i++] = key;
					// Query values are URL-encoded and follow HashMap iteration order. The signed
					// text built below uses sorted keys and the raw String.valueOf form of each
					// value.
					signedQuery.append("&").append(key).append("=")
							.append(URLEncoder.encode(String.valueOf(request.extraParams.get(key)), "UTF-8"));
				}

				Arrays.sort(keys);
				StringBuffer signText = new StringBuffer();
				for (i = 0; i < keys.length; i++) {

					signText.append(keys[i]).append("=")
							.append(request.extraParams.get(keys[i]));
				}
				builder.append(md5Hex(
						LorleviaApplication.keyItem.key
								+ signText.toString()).substring(5, 21)
						.toLowerCase());
				builder.append(signedQuery.toString());

				String url = builder.toString();
				Logger.log("get type url: " + url);
				return new HttpGet(url);
			}
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				char c = '&';
				// Only the very first pair gets '?', and only when body did not already open the
				// query string.
				if (i == 0 && TextUtils.isEmpty(request.body)) {
					c = '?';
				}
				query.append(c);
				query.append(key);
				query.append("=");
				query.append(URLEncoder.encode(String.valueOf(request.extraParams.get(key)), "UTF-8"));
				i++;
			}
			builder.append(query.toString());
		}
		String url = builder.toString();
		Logger.log("get type url: " + url);
		return new HttpGet(url);
	}

	/**
	 * Returns the decrypted body, or null when the status check fails, the response has no entity,
	 * or any exception is thrown. Every call builds and shuts down its own DefaultHttpClient, so
	 * no connection is reused between calls.
	 */
	public final String execute(ApiRequest request) {
		String responseStr = null;
		DefaultHttpClient httpClient = null;
		InputStream is = null;
		Logger.log(TAG, "URL " + baseUrl);
		Logger.log(TAG, "Request action " + request.action);
		Logger.log(TAG, "actionName " + request.actionName);
		try {
			Context ctx = context;
			BasicHttpParams httpParams = new BasicHttpParams();
			// 40 s to connect and 35 s of socket inactivity before a read fails. Both surface as
			// exceptions, so the call returns null.
			HttpConnectionParams.setConnectionTimeout(httpParams,
					40*1000);
			HttpConnectionParams.setSoTimeout(httpParams,
					35*1000);
			HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
			HttpClientParams.setRedirecting(httpParams, true);
			httpClient = new DefaultHttpClient(httpParams);

			// These are JVM-wide system properties, so removing them affects every other HTTP user
			// in the process as well.
			System.getProperties().remove("proxySet");
			System.getProperties().remove("http.proxyHost");
			System.getProperties().remove("http.proxyPort");

			WifiManager wifimgr = (WifiManager) ctx
					.getSystemService(Context.WIFI_SERVICE);
			boolean isWiFi = false;
			// isWiFi stays false when Wi-Fi is off. When Wi-Fi is on, it becomes true if the
			// active network's type name contains WIFI, and also when the connectivity manager or
			// the active network info is missing.
			if (wifimgr != null && wifimgr.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
				ConnectivityManager connmgr = (ConnectivityManager) ctx
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connmgr != null) {
					NetworkInfo activeInfo = connmgr.getActiveNetworkInfo();
					if (activeInfo != null) {
						String name = activeInfo.getTypeName();
						if (!TextUtils.isEmpty(name)
								&& name.toUpperCase().indexOf("WIFI") >= 0) {
							isWiFi = true;
						}
					} else {
						isWiFi = true;
					}
				} else {
					isWiFi = true;
				}
			}

			if (!isWiFi) {
				// no proxy host is configured, so no proxy is set
				String proxyHost = null;
				if (!TextUtils.isEmpty(proxyHost)) {
					HttpHost proxy = new HttpHost(proxyHost, 80);
					httpClient.getParams().setParameter(
							"http.route.default-proxy", proxy);
				}
			}
			HttpUriRequest httpUrlRequest = null;
			HttpResponse httpResponse = null;

			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, 40 * 1000);
			HttpConnectionParams.setSoTimeout(params, 35 * 1000);

			// method must be non-null. Anything other than exactly POST or DELETE, lowercase
			// included, is sent as GET.
			if (request.method.equals("POST")) {
				httpUrlRequest = buildPostRequest(request);

			} else if (request.method.equals("DELETE")) {
				// DELETE uses only the class baseUrl and action. params, body and extraParams are
				// not sent, and no sig is added.
				StringBuilder builder = new StringBuilder();
				builder.append(baseUrl);
				if (!TextUtils.isEmpty(request.action)) {
					builder.append(request.action);
				}
				String deleteUrl = builder.toString();
				Logger.log("delete type url: " + deleteUrl);
				DeleteRequest deleteRequest = new DeleteRequest(this);
				deleteRequest.setURI(URI.create(deleteUrl));
				httpUrlRequest = deleteRequest;
			} else {
				httpUrlRequest = buildGetRequest(request);

			}

			Header[] headers = httpUrlRequest.getAllHeaders();
			int size = headers.length;
			for (int i = 0; i < size; i++) {
				Header header = headers[i];
				Logger.log(TAG, "header: " + header.getName() + " value "
						+ header.getValue());
			}
			httpResponse = httpClient.execute(httpUrlRequest);
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			Logger.log(TAG, "http status code " + statusCode);				
			// Any status other than 200 that is below 10001 aborts the request and yields null,
			// for example 404 or 204. Status 200, and codes of 10001 and above, go on to read the
			// body.
			if (statusCode != 200 && statusCode < 10001) {
				httpUrlRequest.abort();
				return null;
			}
			headers = httpResponse.getAllHeaders();
			size = headers.length;
			for (int i = 0; i < size; i++) {
				Header header = headers[i];
				Logger.log(TAG, "header: " + header.getName() + " value "
						+ header.getValue());
			}
			HttpEntity httpEntity = httpResponse.getEntity();
			if (httpEntity != null) {
				is = httpEntity.getContent();

				Logger.log(TAG, "is lenght " + is.available());
				byte[] block = new byte[8 * 1024];
				int len;
				ByteArrayBuffer buffArray = new ByteArrayBuffer(8 * 1024);
				// Collects every block until the end of the stream, so the whole body is in memory
				// before decoding. Decoding once at the end keeps multi-byte UTF-8 characters that
				// span two blocks intact.
				for (;;) {
					len = is.read(block);
					if (len == -1) {
						Logger.log(TAG, "bab length " + buffArray.length());
						responseStr = new String(buffArray.toByteArray(),
								"UTF-8");
						responseStr = HttpClientHelper.decrypt(responseStr);
						
						Logger.log(TAG, responseStr);

						break;
					}
					buffArray.append(block, 0, len);
					block = new byte[8 * 1024];
				}

			}
			return responseStr;
		} catch (Exception e) {
			Logger.log(TAG, "request failed: " + e);
			responseStr = null;
		} finally {
			// Runs on every path, including the early return for a rejected status.
			if (is != null) {
				try {
					is.close();

				} catch (IOException ie) {
				}
			}
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}

		}
		return responseStr;
	}
}
