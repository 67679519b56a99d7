/*
 * Receives load events for the update download and mirrors them into the owning UpdateDialog's
 * progress bar and its notification. The callbacks read the notification builder and manager that
 * UpdateDialog.createNotification sets, so show or download must run before the load starts.
 * Notifications are keyed by url.hashCode(), so progress updates replace the start notice and
 * completion cancels the same entry. On completion the downloaded file is renamed to a fixed
 * installer name and passed to an ACTION_VIEW intent.
 */
package tv.lorlevia.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.core.image.cache.ImageFileCache;
import com.core.app.listener.LoadListener;

import java.io.File;

final class DownloadCallback implements LoadListener {
	final UpdateDialog dialog;

	DownloadCallback(UpdateDialog updateDialog) {
		dialog = updateDialog;
	}

	@Override
	public final void onLoadStart(String url) {
		dialog.progressBar.setProgress(0);
		dialog.progressBar.setVisibility(View.VISIBLE);
		dialog.notificationManager.notify(url.hashCode(), dialog.notificationBuilder.build());

	}

	@Override
	public final void onProgress(String url, int percent) {
		dialog.progressBar.setProgress(percent);
		dialog.notificationBuilder.setContentText((new StringBuilder()).append("\u8FDB\u5EA6\uFF1A ").append(percent).append("%").toString());
		dialog.notificationBuilder.setDefaults(128);
		dialog.notificationBuilder.setProgress(100, percent, false);
		dialog.notificationManager.notify(url.hashCode(), dialog.notificationBuilder.build());
		
	}

	@Override
	public final void onLoadComplete(String url) {
		dialog.dismiss();
		dialog.notificationManager.cancel(url.hashCode());
		ImageFileCache cache = new ImageFileCache(dialog.getContext(), dialog.pathProvider);
		File file = cache.getFile(url);
		// A missing or zero-length file is skipped silently, so no installer activity is started.
		if (file.isFile() && file.length() > 0) {
			File dst = cache.getCacheFile("update.apk");
			file.renameTo(dst);
			Intent intent = new Intent(Intent.ACTION_VIEW);  
	        intent.setDataAndType(Uri.fromFile(dst), "application/vnd.android.package-archive");  
			dialog.getContext().startActivity(intent);
		}
		
	}
}
