// Stand-in for Umeng online config: fetches the parameters from the stand-in server and keeps them.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class OnlineConfigAgent {
	static final String CONFIG_URL = "http://www.videoapp.example/umeng/config";
	private static OnlineConfigAgent instance;
	// the parameters of the last successful fetch
	private volatile JSONObject params = new JSONObject();

	public static synchronized OnlineConfigAgent getInstance() {
		if (instance == null)
			instance = new OnlineConfigAgent();
		return instance;
	}

	// Fetches in the background; until it lands, the parameters of the last fetch stay.
	public void updateOnlineConfig(Context context) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(CONFIG_URL).openConnection();
					try {
						InputStream in = conn.getInputStream();
						// Kept only in memory, so each process starts empty, whereas Umeng keeps
						// fetched parameters on the device between launches.
						params = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					Log.w("OnlineConfigAgent", "config fetch failed: " + e);
				}
			}
		}).start();
	}

	// The value, or "" when it is unknown.
	public String getConfigParams(Context context, String key) {
		return params.optString(key);
	}
}
