/*
 * Names downloads for UpdateDialog: a fixed relative directory and, for each file, the decimal
 * text of url.hashCode(), which can be negative, e.g. -12 gives "-12".
 */
package tv.lorlevia.dialog;

import com.core.image.cache.FileNamer;

final class DownloadConfig extends FileNamer {
	final UpdateDialog dialog;

	DownloadConfig(UpdateDialog updateDialog) {
		dialog = updateDialog;
	}

	@Override
	public final String getDownloadDirectory() {
		return "Lekan/download";
	}

	@Override
	public final String getFileName(String url) {
		return (new StringBuilder()).append(url.hashCode()).toString();
	}
}
