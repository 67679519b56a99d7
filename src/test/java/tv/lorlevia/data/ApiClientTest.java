/*
 * Runs the API client against two kinds of server. One is a local HTTP server that records each
 * raw query or form body and always answers one fixed code. The other is the shared test server
 * reached through the inherited server field. serve points com.core.http.ApiClient.baseUrl at the
 * local port, and stop puts the saved value back, so every serve needs its stop in a finally.
 */
package tv.lorlevia.data;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import tv.lorlevia.AppHarness;
import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.model._KeyItemData;
import tv.lorlevia.model._VideoListItem;

public class ApiClientTest extends AppHarness {

	/**
	 * GET (query) and POST (form) calls carry client_id, the time in ms as tms and sig: the first 16 hex digits
	 * after the fifth of md5(key + the other params as name=value, sorted by name), lower case.
	 */
	@Test
	public void callsAreSignedWithTheClientKey() throws Exception {
		// Copy-on-write, because the server's thread adds entries that the test thread reads
		// afterwards.
		List<String> seen = new CopyOnWriteArrayList<>();
		HttpServer http = serve("200", seen);
		LorleviaApplication.keyItem.client_id = "4711";
		LorleviaApplication.keyItem.key = "secret";
		long before = System.currentTimeMillis();
		try {
			ApiClient.getInstance().getHotVideos();
			ApiClient.getInstance().recordRecommendClick("21");
			// A null first argument and a keyword holding a space and & test the encoding: the
			// wire form is encoded once, while the signature covers the decoded text.
			ApiClient.getInstance().search(null, "猫 & 狗", 1);
		} finally {
			stop(http);
		}
		assertEquals(3, seen.size());
		for (String request : seen) {
			Map<String, String> params = new TreeMap<>();
			// Splitting happens before decoding, so an & inside a value, sent as %26, stays within
			// its pair.
			for (String pair : request.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(kv[0], URLDecoder.decode(kv[1], UTF_8));
			}
			// sig is taken out first because it does not sign itself; the TreeMap then gives the
			// name order.
			String sig = params.remove("sig");
			assertEquals("4711", params.get("client_id"));
			long tms = Long.parseLong(params.get("tms"));
			assertTrue(tms >= before && tms <= System.currentTimeMillis());
			StringBuilder signed = new StringBuilder("secret");
			// Pairs are joined with no separator: client_id 4711 and tms 1000 alone would sign
			// secretclient_id=4711tms=1000.
			params.forEach((k, v) -> signed.append(k).append('=').append(v));
			// Signum 1 reads the digest as unsigned, and %032x pads it so a leading zero byte
			// keeps its digits.
			String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(UTF_8))));
			assertEquals(request, md5.substring(5, 21), sig);
		}
		assertTrue(seen.get(0).contains("size=50"));
		assertTrue(seen.get(1).contains("recommend_id=21"));
		assertTrue(seen.get(2), seen.get(2).contains("word=" + URLEncoder.encode("猫 & 狗", UTF_8)));
	}

	/** Answers every request with the code given, noting each query or form. */
	private static HttpServer serve(String code, List<String> seen) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", ex -> {
			// A GET's params arrive as the still-encoded raw query; when there is no query, the
			// POST form body is read instead.
			String query = ex.getRequestURI().getRawQuery();
			seen.add(query != null ? query : new String(ex.getRequestBody().readAllBytes(), UTF_8));
			byte[] out = ("{\"code\":\"" + code + "\"}").getBytes(UTF_8);
			// The HTTP status is always 200; only the JSON code shows a refusal.
			ex.sendResponseHeaders(200, out.length);
			ex.getResponseBody().write(out);
			ex.close();
		});
		http.start();
		// Saved here for stop; a second serve before stop would overwrite it.
		baseUrl = com.core.http.ApiClient.baseUrl;
		com.core.http.ApiClient.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		return http;
	}

	private static String baseUrl;

	private static void stop(HttpServer http) {
		com.core.http.ApiClient.baseUrl = baseUrl;
		http.stop(0);
	}

	/** A client_id the server does not know (code 403) gets a fresh key, saved as "keyData", and the call is sent again and succeeds. */
	@Test
	public void unknownClientGetsFreshKeyAndRetries() {
		LorleviaApplication.keyItem.client_id = "999";
		_VideoListItem hot = ApiClient.getInstance().getHotVideos();
		assertTrue(hot.isSuccess());
		assertEquals(48, hot.data.videos.size());
		String fresh = LorleviaApplication.keyItem.client_id;
		assertNotEquals("999", fresh);
		assertEquals(server.clients.get(fresh), LorleviaApplication.keyItem.key);
		assertEquals(fresh, ((_KeyItemData) FileCache.load("keyData")).client_id);

		// A second unknown id gets yet another fresh key, so the refresh is not a one-time step.
		LorleviaApplication.keyItem.client_id = "998";
		assertTrue(ApiClient.getInstance().recordRecommendClick("21").isSuccess());
		assertEquals(1, (int) server.recommendClicks.get("21"));
		assertNotEquals(fresh, LorleviaApplication.keyItem.client_id);
	}

	/** A server that refuses every client id, on key requests too, gets one key request, and its refusal comes back. */
	@Test
	public void aRefusedRefreshIsNotRepeated() throws IOException {
		List<String> seen = new CopyOnWriteArrayList<>();
		HttpServer http = serve("403", seen);
		_VideoListItem hot;
		try {
			hot = ApiClient.getInstance().getHotVideos();
		} finally {
			stop(http);
		}
		assertTrue(hot.isClientIdInvalid());
		// The refused call plus one key request; a refused key request brings no further retry, so
		// this cannot loop.
		assertEquals(2, seen.size());
	}
}
