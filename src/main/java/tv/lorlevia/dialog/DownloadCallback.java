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
	public final void onLoadStart(String s) {
		dialog.progressBar.setProgress(0);
		dialog.progressBar.setVisibility(View.VISIBLE);
		dialog.notificationManager.notify(s.hashCode(), dialog.notificationBuilder.build());

	}

	@Override
	public final void onProgress(String s, int i) {
		dialog.progressBar.setProgress(i);
		dialog.notificationBuilder.setContentText((new StringBuilder()).append("\u8FDB\u5EA6\uFF1A ").append(i).append("%").toString());
		dialog.notificationBuilder.setDefaults(128);
		dialog.notificationBuilder.setProgress(100, i, false);
		dialog.notificationManager.notify(s.hashCode(), dialog.notificationBuilder.build());
		
	}

	@Override
	public final void onLoadComplete(String s) {
		dialog.dismiss();
		dialog.notificationManager.cancel(s.hashCode());
		ImageFileCache c = new ImageFileCache(dialog.getContext(), dialog.pathProvider);
		File f = c.getFile(s);
		if (f.isFile() && f.length() > 0) {
			File dst = c.getCacheFile("update.apk");
			f.renameTo(dst);
			Intent i = new Intent(Intent.ACTION_VIEW);  
	        i.setDataAndType(Uri.fromFile(dst), "application/vnd.android.package-archive");  
			dialog.getContext().startActivity(i);
		}
		
	}
}
