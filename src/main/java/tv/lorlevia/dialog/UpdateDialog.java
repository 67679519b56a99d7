/*
 * Prompts for an app update, downloads the package with progress shown both in the dialog and in a
 * notification, and leaves install to DownloadCallback. show(title, url) fills in the message,
 * stores the URL and builds the notification, and the confirm button later calls startDownload;
 * download(title, url) does the same setup and starts at once. createNotification must run before
 * loading, because DownloadCallback reads notificationBuilder and notificationManager from its
 * first callback.
 */
package tv.lorlevia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.core.image.cache.FileNamer;
import com.core.image.cache.ImageLoader;
import com.core.ui.image.ImageCallback;

import tv.lorlevia.R;

public final class UpdateDialog extends Dialog {

	private TextView titleView;
	private TextView messageView;
	ProgressBar progressBar;
	private String downloadUrl;
	/**
	 * Passed both to the loader in startDownload and to the file cache in DownloadCallback, so the
	 * two work with the same namer.
	 */
	FileNamer pathProvider = new DownloadConfig(this);
	@SuppressWarnings("deprecation")
	NotificationCompat.Builder notificationBuilder;
	NotificationManager notificationManager;

	public UpdateDialog(Activity context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_update);
		Window win = getWindow();
		win.setBackgroundDrawable(new ColorDrawable(0x0000ff00));
		win.setGravity(Gravity.CENTER);

		WindowManager.LayoutParams params = win.getAttributes();
		win.setWindowAnimations(R.style.dialogWindowAnim);
		// Seven eighths of the screen width, e.g. 720 pixels gives (int) 630.0 = 630.
		int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 3.5f / 4.0f);

		params.width = width;
		params.gravity = Gravity.CENTER;
		titleView = findViewById(R.id.update_title);
		messageView = findViewById(R.id.update_message);
		progressBar = findViewById(R.id.update_progress);
		findViewById(R.id.update_btn_cancel).setOnClickListener(new UpdateCancelClickListener(this));
		findViewById(R.id.update_btn_confirm).setOnClickListener(new UpdateConfirmClickListener(this));
	}

	@SuppressWarnings("deprecation")
	private void createNotification(String title) {
		notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder = new NotificationCompat.Builder(getContext());
		// The content intent wraps an empty Intent; the builder is kept so DownloadCallback can
		// change its text and progress and re-notify under the same id.
		notificationBuilder.setContentTitle(title).setContentText("下载进度")
				.setContentIntent(PendingIntent.getActivity(getContext(), 1, new Intent(), 0x00000010))
				.setTicker("乐看影音").setWhen(System.currentTimeMillis()).setOngoing(false)
				.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE).setSmallIcon(R.drawable.ic_launcher);
	}

	@SuppressWarnings("deprecation")
	public final UpdateDialog show(String title, String url) {
		messageView.setText(title);
		downloadUrl = url;
		createNotification("乐看影音更新");
		return this;
	}

	public final void startDownload() {
		// downloadUrl is whatever show or download stored last, and it is null if neither has run.
		ImageLoader.getInstance(getContext(), pathProvider).load(downloadUrl, new ImageCallback(), new DownloadCallback(this));
	}

	public final void download(String title, String url) {
		downloadUrl = url;
		createNotification(title);
		startDownload();
	}
}
