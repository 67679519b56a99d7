/*
 * Personal and settings screen. initTitleViews switches between a logged-in header with nickname
 * and remote avatar and a guest header with a round local image. It runs from onViewsReady and on
 * every onResume, so login changes show on return. One onClick handles every button by view id: it
 * flips the fullscreen and autoplay booleans in AppPrefs, opens other screens, checks for updates,
 * clears the cache or asks to confirm logout. onResume also reads the image file cache size and
 * shows it formatted.
 */
package tv.lorlevia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.core.image.cache.ImageLoader;
import com.core.image.cache.ImageFileCache;
import com.core.ui.image.ImageCallback;
import com.umeng.update.UmengUpdateAgent;

import java.text.DecimalFormat;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.adapter.BitmapUtils;
import tv.lorlevia.data.AppPrefs;

public class MyActivity extends TitleActivity implements View.OnClickListener {
	ScrollView scrollView;
	View headerView;
	TextView cacheSizeText;
	private ImageView fullscreenToggle;
	private ImageView autoplayToggle;

	/**
	 * Both branches make the avatar a square a quarter of the screen width; for example, 1080 px
	 * gives 270 by 270. Bars are set INVISIBLE so they keep their space, while logout and edit are
	 * set GONE. The logged-in branch reads userItem's nickname and avatar_url, so userItem must be
	 * set whenever isLoggedIn returns true.
	 */
	final void initTitleViews() {
		TextView nickname;
		final ImageView logo;
		int avatarSize;
		if (LorleviaApplication.isLoggedIn()) {
			findViewById(R.id.touristBar).setVisibility(View.INVISIBLE);
			findViewById(R.id.loginBar).setVisibility(View.VISIBLE);
			findViewById(R.id.logout).setVisibility(View.VISIBLE);
			findViewById(R.id.editButton).setVisibility(View.VISIBLE);
			findViewById(R.id.editLabel).setVisibility(View.VISIBLE);
			nickname = findViewById(R.id.nickname);
			logo = findViewById(R.id.logo);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logo.getLayoutParams();
			avatarSize = getResources().getDisplayMetrics().widthPixels / 4;
			params.width = avatarSize;
			params.height = avatarSize;
			logo.requestLayout();
			nickname.setText(LorleviaApplication.userItem.nickname);
			ImageLoader.getInstance(this).load(LorleviaApplication.userItem.avatar_url, new ImageCallback(logo), new ImageLoadListener(this));
		} else {
			findViewById(R.id.touristBar).setVisibility(View.VISIBLE);
			findViewById(R.id.loginBar).setVisibility(View.INVISIBLE);
			findViewById(R.id.logout).setVisibility(View.GONE);
			findViewById(R.id.editButton).setVisibility(View.GONE);
			findViewById(R.id.editLabel).setVisibility(View.GONE);
			logo = findViewById(R.id.touristId);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) logo.getLayoutParams();
			avatarSize = getResources().getDisplayMetrics().widthPixels / 4;
			params.width = avatarSize;
			params.height = avatarSize;
			logo.requestLayout();
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sign_my);
			// The guest image is rounded with a radius of half the bitmap's width.
			logo.setImageBitmap(BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth() / 2));
		}
	}

	@Override
	protected final void onViewsReady() {
		initTitleViews();
	}

	@Override
	public void onClick(View v) {
		boolean currentValue;
		switch (v.getId()) {
		case R.id.touristBar:
			LorleviaApplication.recordEvent("my_login");
			showLoginDialog();
			break;
		case R.id.nickname:
			EidtNameActivity.start(this);
			break;
		case R.id.historyButton:
			LorleviaApplication.recordEventPairLocal("history_source", "source", "my");
			Intent intent = new Intent(this, HistoryActivity.class);
			startActivity(intent);
			break;

		case R.id.fullscreenButton:
			// Each toggle reads the stored value, saves its negation and draws the icon for the
			// new value. For example, a stored false saves true, shows the on icon and records
			// "full".
			currentValue = AppPrefs.readBoolean("fullscreen");
			AppPrefs.saveBoolean("fullscreen", !currentValue);
			fullscreenToggle.setImageResource(!currentValue ? R.drawable.search_toggle_on : R.drawable.search_toggle_off);
			LorleviaApplication.recordEventPairLocal("my_playmode", "mode", currentValue ? "small" : "full");
			break;

		case R.id.autoplayButton:
			currentValue = AppPrefs.readBoolean("autoplay");
			AppPrefs.saveBoolean("autoplay", !currentValue);
			// Same mapping as fullscreen with the condition inverted: an old true becomes the off
			// icon and records "close".
			autoplayToggle.setImageResource(currentValue ? R.drawable.search_toggle_off : R.drawable.search_toggle_on);
			LorleviaApplication.recordEventPairLocal("my_autoplay", "mode", currentValue ? "close" : "open");
			break;

		case R.id.RecommendButton:
			LorleviaApplication.recordEvent("my_recommend");
			// The address goes to whatever app handles ACTION_VIEW; startActivity throws
			// ActivityNotFoundException if none does.
			Uri uri = Uri.parse("http://android.myapp.com/myapp/detail.htm?apkName=com.season.genglish");
			Intent recommendIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(recommendIntent);
			break;

		case R.id.feedbackButton:
			LorleviaApplication.recordEvent("my_feedback");
			Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
			startActivity(feedbackIntent);
			break;
		case R.id.updateButton:
			// Shows a loading message, then starts an update check with wifi-only and auto-popup
			// off, so the result goes only to MyUpdateListener.
			showLoading("正在检查中...");
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new MyUpdateListener(this));
			UmengUpdateAgent.update(this);
			break;

		case R.id.aboutButton:
			LorleviaApplication.recordEvent("my_about");
			Intent aboutIntent = new Intent(this, AboutActivity.class);
			startActivity(aboutIntent);
			break;

		case R.id.mainzeButton:
			LorleviaApplication.recordEvent("my_mianze");
			Intent disclaimerIntent = new Intent(this, MianzeActivity.class);
			startActivity(disclaimerIntent);
			break;

		case R.id.clearCacheButton:
			LorleviaApplication.recordEvent("my_clearcache");
			// The cache size label is recomputed only in onResume.
			final ClearCacheTask cacheTask = new ClearCacheTask(this, (byte) 0);
			cacheTask.execute();
			break;

		case R.id.logout:
			LorleviaApplication.recordEvent("my_logout");
			LogoutConfirmDialog dialog = new LogoutConfirmDialog(this, this);
			dialog.show();
			break;

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my);
		setRightText("");
		scrollView = findViewById(R.id.scrollView);
		// The debug switch and its label appear only when debugMode is on.
		if (LorleviaApplication.debugMode) {
			((TextView) findViewById(R.id.debugToggle)).setText(LorleviaApplication.debugMode ? "转为线上模式" : "转为调试模式");
			findViewById(R.id.debugToggle).setVisibility(View.VISIBLE);
			findViewById(R.id.debugToggleLabel).setVisibility(View.VISIBLE);
			findViewById(R.id.debugToggle).setOnClickListener(new DebugToggleListener(this));
		}
		fullscreenToggle = findViewById(R.id.fullscreenToggle);
		fullscreenToggle.setImageResource(AppPrefs.readBoolean("fullscreen") ? R.drawable.search_toggle_on : R.drawable.search_toggle_off);
		autoplayToggle = findViewById(R.id.autoplayToggle);
		autoplayToggle.setImageResource(!AppPrefs.readBoolean("autoplay") ? R.drawable.search_toggle_off : R.drawable.search_toggle_on);
		findViewById(R.id.touristBar).setOnClickListener(this);
		findViewById(R.id.nickname).setOnClickListener(this);
		headerView = findViewById(R.id.headerView);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerView.getLayoutParams();
		// The header is a quarter of the screen height; for example, 1920 px gives 480.
		int height = getResources().getDisplayMetrics().heightPixels / 4;
		params.height = height;
		headerView.requestLayout();
		findViewById(R.id.updateButton).setOnClickListener(this);
		findViewById(R.id.fullscreenButton).setOnClickListener(this);
		findViewById(R.id.autoplayButton).setOnClickListener(this);
		findViewById(R.id.RecommendButton).setOnClickListener(this);
		findViewById(R.id.feedbackButton).setOnClickListener(this);
		findViewById(R.id.aboutButton).setOnClickListener(this);
		findViewById(R.id.mainzeButton).setOnClickListener(this);
		findViewById(R.id.clearCacheButton).setOnClickListener(this);
		findViewById(R.id.historyButton).setOnClickListener(this);
		cacheSizeText = findViewById(R.id.cacheLabel);
		findViewById(R.id.logout).setOnClickListener(this);
		// White rounded background behind the avatar
		ImageView logoView = findViewById(R.id.logo);
		// widthPixels / 8 is integer division, and it is half the quarter-width avatar size, so
		// the white backdrop is a circle. For example, 1080 px gives a radius of 135 for a 270 px
		// avatar. The eight values are an x and y radius for each of the four corners.
		float radius = getResources().getDisplayMetrics().widthPixels / 8;
		float[] radii = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
		RoundRectShape rr = new RoundRectShape(radii, null, null);
		ShapeDrawable sd = new ShapeDrawable(rr);
		sd.getPaint().setColor(Color.WHITE);
		sd.getPaint().setStyle(Paint.Style.FILL);
		logoView.setBackgroundDrawable(sd);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initTitleViews();
		ImageFileCache cache = new ImageFileCache(this);
		long size = cache.getCacheSize();
		String sizeLabel = "";
		// A size of 0 or less leaves the label empty. Sizes under 1024 show as bytes, sizes under
		// 1 MiB as KB with one decimal, and larger ones as MB. For example, 512 gives "512 B",
		// 2048 gives "2.0 KB" and 1,572,864 gives "1.5 MB".
		if (size > 0) {
			if (size < 1024) {
				sizeLabel = size + " B";
			} else if (size < 1024 * 1024) {
				sizeLabel = new DecimalFormat("#.0").format(size * 1.f / 1024) + " KB";
			} else {
				sizeLabel = new DecimalFormat("#.0").format(size * 1.f / 1024 / 1024) + " MB";
			}
		}
		cacheSizeText.setText(sizeLabel);
	}
}
