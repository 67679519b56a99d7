/*
 * Pass-through body hook: decrypt returns its input unchanged, null included.
 */
package com.core.net;

/**
 * Response body hook of com.core.http.ApiClient. The server sends plain JSON, so the body is
 * handed on as it came.
 */
public final class HttpClientHelper {
	public static String decrypt(String body) {
		return body;
	}
}
