// Stand-in for Umeng update (UmengUpdateAgent): asks the stand-in server for the newest version and tells the listener.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class UmengUpdateAgent {
	static final String UPDATE_URL = "http://www.videoapp.example/umeng/update";
	// Stored only: the stand-in checks on any network and never shows a dialog of its own.
	static boolean updateOnlyWifi = true;
	static boolean updateAutoPopup = true;
	static UmengUpdateListener listener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		updateAutoPopup = autoPopup;
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	// Checks on a background thread; the listener set at this call gets the result on the main thread.
	public static void update(final Context context) {
		final UmengUpdateListener target = listener;
		new Thread(new Runnable() {
			public void run() {
				int status;
				UpdateResponse response = null;
				try {
					int current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
					HttpURLConnection conn = (HttpURLConnection) new URL(UPDATE_URL).openConnection();
					JSONObject newest;
					try {
						InputStream in = conn.getInputStream();
						newest = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} finally {
						conn.disconnect();
					}
					if (newest.getInt("version_code") > current) {
						status = 0;
						response = new UpdateResponse();
						response.updateLog = newest.optString("update_log");
						response.path = newest.getString("path");
					} else {
						status = 1;
					}
				} catch (Exception e) {
					// Every failure, from the package lookup to a bad reply, gives 3; status 2,
					// which Umeng answers when only Wi-Fi is allowed and none is up, never comes.
					status = 3;
				}
				final int result = status;
				final UpdateResponse answer = response;
				if (target != null)
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							target.onUpdateReturned(result, answer);
						}
					});
			}
		}).start();
	}
}
