/*
 * Root screen that shows four activities as tabs of a TabHost, switched by a radio group.
 * onCheckedChanged maps the checked button id to a tab index, stores that index in AppPrefs and
 * switches the host. onCreate also starts an update check through the update agent and a
 * background init thread. Leaving the screen takes two back presses.
 */
package tv.lorlevia.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;

import tv.lorlevia.R;
import tv.lorlevia.data.AppPrefs;

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
	private TabHost tabHost;
	/**
	 * tabIds and tabClasses are parallel arrays: index i pairs a button with an activity. Their
	 * order must match the addTab calls in onCreate, because setCurrentTab works by index.
	 */
	private int tabIds[] = { R.id.radio_button0, R.id.radio_button1, R.id.radio_button2, R.id.radio_button3, };
	private Class<?> tabClasses[] = { HomeActivity.class, HotActivity.class, AlbumListActivity.class, MyActivity.class };
	private RadioGroup tabGroup;
	private int currentTabId;
	boolean backPressedOnce = false;

	@Override
	public void onBackPressed() {
		// The first press shows a toast and posts a runnable to run after 1200 ms. The flag is set
		// after either branch, so any press made while it is still true finishes the screen.
		if (backPressedOnce) {
			finish();
		} else {
			Toast.makeText(this, "再按一次，退出快放视频", Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new MainFlagResetRunnable(this), 1200);
		}
		backPressedOnce = true;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Falls back to the first tab when the id is not one of the tab buttons
		int position = 0;
		for (int i = 0, len = tabIds.length; i < len; i++) {
			if (checkedId == tabIds[i]) {
				position = i;
				break;
			}
		}
		int tabCount = tabClasses.length;
		if (position >= 0 && position < tabCount) {
			AppPrefs.saveInt("checkposition", position);
			currentTabId = checkedId;
			tabHost.setCurrentTab(position);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT) {
			overridePendingTransition(R.anim.umeng_fb_slide_in_from_left, R.anim.umeng_fb_slide_out_from_right);
		}
		setContentView(R.layout.activity_main);
		tabGroup = findViewById(R.id.radioGroup);
		tabGroup.setOnCheckedChangeListener(this);
		tabHost = this.getTabHost();
		tabHost.addTab(tabHost.newTabSpec("tag1").setIndicator("0").setContent(new Intent(this, HomeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tag2").setIndicator("1").setContent(new Intent(this, HotActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tag3").setIndicator("2").setContent(new Intent(this, AlbumListActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("tag4").setIndicator("3").setContent(new Intent(this, MyActivity.class)));
		currentTabId = tabIds[0];
		// The listener is already attached, so checking the first button runs onCheckedChanged,
		// which selects tab 0 and saves 0.
		tabGroup.check(currentTabId);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new MainUpdateListener(this));
		UmengUpdateAgent.update(this);
		new Thread(new VitamioInitRunnable(this)).start();
	}
}
