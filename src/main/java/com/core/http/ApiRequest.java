/*
 * Mutable description of one API call, read field by field by ApiClient. params are sent and
 * signed as a POST form, and extraParams are appended to GET queries. body, action, baseUrl,
 * method and useFile pick the URL and the body. The add and put methods create their collections
 * on first use.
 */
package com.core.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class ApiRequest {
	public List params;
	public String baseUrl;
	public String body;
	public HashMap extraParams;
	public String action;
	public String actionName;
	public String method;
	public boolean useFile;

	/**
	 * Removes only the first pair with this name; later duplicates stay.
	 */
	public final void removeParam(String key) {

		if (params != null) {
			for (int i = 0; i < params.size(); i++) {
				if (((NameValuePair) params.get(i)).getName().equals(key)) {
					params.remove(i);
					return;
				}
			}
		} 
	}

	/**
	 * The int is stored as its decimal string, so it signs and encodes exactly like a string
	 * param.
	 */
	public final void addIntParam(String key, int value) {
		if (params == null) {
			params = new ArrayList();
		}
		params.add(new BasicNameValuePair(key,
				new StringBuilder(String.valueOf(value)).toString()));
	}

	public final void putExtra(String key, Object value) {
		if (extraParams == null) {
			extraParams = new HashMap();
		}
		extraParams.put(key, value);
	}

	public final void addParam(String key, String value) {
		if (params == null) {
			params = new ArrayList();
		}
		params.add(new BasicNameValuePair(key, value));
	}

	public final void removeExtra(String key) {
		if (extraParams == null) {
			return;
		} else {
			extraParams.remove(key);
			return;
		}
	}

	/**
	 * Returns the value of the first pair with this name, or an empty string if none matches.
	 * params must already exist.
	 */
	public final String getParamValue(String key) {
		for (int i = 0; i < params.size(); i++) {
			if (((NameValuePair) params.get(i)).getName().equals(key)) {
				return ((NameValuePair) params.get(i)).getValue();
			}
		}
		return "";
	}
}
