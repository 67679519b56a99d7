/*
 * Base activity for the other screens, giving them a shared title bar, an optional bottom bar,
 * analytics, social login callbacks and one cancellable background task. Title and bottom bar
 * views are looked up lazily and cached. Every show or hide helper checks that the current layout
 * has them, so subclasses with different layouts can call them. Resume and pause feed the
 * analytics agent, resume also hides the loading title, and destroy cancels loadTask. Static
 * helpers turn millisecond or second timestamps into short display strings.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.ui.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.model._Token;

public class TitleActivity extends BaseActivity {
	public static void showMessage(int drawable, String text) {
		LorleviaApplication.showToast(drawable, text);
	}
	
	/**
	 * Reads the string as milliseconds. A date in the current year prints as month, day and time,
	 * and any other as yyyy-MM-dd; years are compared in the default time zone.
	 */
	public static String formatTimestamp(String timestamp) {
		try {
			Long ts = Long.parseLong(timestamp);
			Date date = new Date(ts);
			if (date.getYear() != new Date().getYear()) {
				timestamp = new SimpleDateFormat("yyyy-MM-dd").format(date);
			} else {
				timestamp = new SimpleDateFormat("MM月dd日 HH:mm").format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timestamp;
	}
	
	// timestamp is given in seconds
	public static String formatSecondsTimestamp(String timestamp) {
		try {
			// Appending "000" turns seconds into milliseconds, so "1700000000" parses as
			// 1700000000000. A null input becomes "null000", fails to parse and comes back as
			// null.
			Long ts = Long.parseLong(timestamp + "000");
			Date date = new Date(ts);
			if (date.getYear() != new Date().getYear()) {
				timestamp = new SimpleDateFormat("yyyy-MM-dd").format(date);
			} else {
				timestamp = new SimpleDateFormat("MM月dd日 HH:mm").format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timestamp;
	}
	
	/**
	 * Takes seconds, like formatSecondsTimestamp, but always prints yyyy-MM-dd.
	 */
	public static String formatDate(String timestamp) {
		try {
			Long ts = Long.parseLong(timestamp + "000");
			Date date = new Date(ts);
			timestamp = new SimpleDateFormat("yyyy-MM-dd").format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timestamp;
	}

	private View bottomBar;

	private View titleBar;

	private ImageView titleIcon;

	private TextView titleText;

	private ProgressBar progressBar;

	private void initTitleViews() {
		// The views are looked up only once a title_bar is found. The loading helpers assume the
		// icon, progress and text views exist whenever the bar does.
		if (titleBar == null) {
			titleBar = findViewById(R.id.title_bar);
			titleText = findViewById(R.id.title_text);
			titleIcon = findViewById(R.id.title_icon);
			progressBar = findViewById(R.id.title_progress);
		}
	}

	/**
	 * Returns false when the layout has no bottom_bar. Since nothing is cached then, the lookup is
	 * retried on the next call.
	 */
	private boolean ensureBottomBar() {
		if (bottomBar == null) {
			bottomBar = findViewById(R.id.bottom_bar);
			if (bottomBar == null) return false;
		}
		return true;
	}

	/**
	 * Shared social service whose SSO handlers receive activity results in onActivityResult.
	 */
	final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.login");
	
	/**
	 * Returns true, and shows a toast, when there is no active network or it is not available.
	 * Callers get the toast as a side effect of the check.
	 */
	public final boolean isNetworkUnavailable() {
		boolean failed = false;
		ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conn.getActiveNetworkInfo();
		if (info != null) {
			if (!info.isAvailable()) {
				failed = true;
			}
		} else {
			failed = true;
		}

		if (failed) {
			LorleviaApplication.showToast(R.drawable.ic_message, "网络不给力");
		}

		return failed;
	}
	
	protected static void onRefreshHook() {}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		UMSsoHandler sso = shareService.getConfig().getSsoHandler(requestCode);
		// Only request codes that match a configured SSO handler are forwarded.
		if (sso != null) sso.authorizeCallBack(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the task stored last in loadTask is cancelled, so subclasses keep the one they want
		// stopped in that field.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		trackPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		trackResume();
		// Any loading title left from before the pause is cleared when the screen returns.
		hideLoading();
	}

	protected void onViewsReady() {
	}

	protected final void hideBottomBar() {
		if (ensureBottomBar() && bottomBar.getVisibility() == View.VISIBLE) {
			bottomBar.setVisibility(View.GONE);
		}
	}
	
	protected void onReload() {}

	protected AsyncTask loadTask;

	protected final void refreshToken(_Token token) {
		new LoginCheckTask(this, token).execute();
	}
	
	protected void trackResume() {
		MobclickAgent.onResume(this);
	}

	protected void trackPause() {
		MobclickAgent.onPause(this);
	}

	protected final void setRightIcon(int imageResource) {
		View rightView = findViewById(R.id.title_right_button);
		if (rightView != null && rightView instanceof ImageView) {
			rightView.setVisibility(View.VISIBLE);
			((ImageView) rightView).setImageResource(imageResource);
			rightView.setOnClickListener(new TitleActionClickListener(this));
		}
	}
	
	public final void showLoading(String hint) {
		initTitleViews();

		if (titleBar != null) {
			titleBar.clearAnimation();
			titleBar.setVisibility(View.VISIBLE);
			// Loading form swaps the title icon for the progress spinner and shows the hint as the
			// title text.
			titleIcon.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			titleText.setText(hint);
		}
	}
	
	protected final void showBottomNotice(String text) {
		if (ensureBottomBar()) {
			bottomBar.setVisibility(View.VISIBLE);
			// The notice view is looked up on each call and skipped if the layout lacks it, while
			// the bar itself is still shown.
			TextView bottomNotice = findViewById(R.id.bottom_title_text);
			if (bottomNotice != null) {
				bottomNotice.setText(text);
			}
		}
	}
	
	protected final void setRightText(String text) {
		View rightView = findViewById(R.id.title_right_label);
		if (rightView != null && rightView instanceof TextView) {
			rightView.setVisibility(View.VISIBLE);
			((TextView) rightView).setText(text);
			rightView.setOnClickListener(new TitleViewClickListener(this));
		}
	}
	
	protected final void setLeftText(String text) {
		View leftView = findViewById(R.id.title_left_label);
		if (leftView != null && leftView instanceof TextView) {
			leftView.setVisibility(View.VISIBLE);
			((TextView) leftView).setText(text);
			leftView.setOnClickListener(new TitleRetryClickListener(this));
		}
	}
	
	protected final void showLoginDialog(){
		LoginOptionsDialog dialog = new LoginOptionsDialog(this, this);
		dialog.show();
	}
	
	protected final void showBottomBarWhite() {
		if (ensureBottomBar()) {
			bottomBar.setBackgroundColor(Color.WHITE);
			bottomBar.setVisibility(View.VISIBLE);
		}
	}
	
	protected final void showBottomBar() {
		if (ensureBottomBar()) {
			bottomBar.setVisibility(View.VISIBLE);
		}
	}
	
	protected final void showBackButton() {
		View backView = findViewById(R.id.title_left_button);
		if (backView != null) {
			backView.setVisibility(View.VISIBLE);
			backView.setOnClickListener(new BackClickListener(this));
		}
	}
	
	public final void hideLoading() {
		initTitleViews();

		if (titleBar != null) {
			titleBar.clearAnimation();
			titleBar.setVisibility(View.GONE);
		}
	}
	
	protected ListView listView;

	/**
	 * The view argument is not used. The list jumps to its first row only when a subclass has set
	 * listView.
	 */
	protected void scrollToTop(View view) {
		if (listView != null) {
			listView.setSelection(0);
		}
	}
}
