/*
 * Disk store for downloaded urls: every url maps to one file in a single directory, named by the
 * url's hash or by the FileNamer, and download fills that file over HttpURLConnection for
 * ImageTask. getCacheSize and clear work only on the directory's immediate files.
 */
package com.core.image.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloaded files by url: images in the app's cache directory, or, with a FileNamer, the
 * namer's directory on external storage and its file names.
 */
public class ImageFileCache {
	private final File dir;
	private final FileNamer namer;

	public ImageFileCache(Context context) {
		dir = new File(context.getCacheDir(), "images");
		namer = null;
	}

	public ImageFileCache(Context context, FileNamer namer) {
		dir = new File(Environment.getExternalStorageDirectory(), namer.getDownloadDirectory());
		this.namer = namer;
	}

	/** The file the url is stored in. */
	public File getFileName(String url) {
		// Without a namer the file name is url.hashCode() as decimal text, which may be negative.
		return new File(dir, namer != null ? namer.getFileName(url) : String.valueOf(url.hashCode()));
	}

	public File getFile(String url) {
		return getFileName(url);
	}

	public File getCacheFile(String name) {
		return new File(dir, name);
	}

	public long getCacheSize() {
		long size = 0;
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				size += f.length();
		return size;
	}

	public void clear() {
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
	}

	/**
	 * Fetches the url into its file unless it is there already, reporting percent progress
	 * (-1003) through the task.
	 */
	void download(ImageTask task, String url) {
		File file = getFileName(url);
		if (file.exists())
			return;
		dir.mkdirs();
		// The task id in the temp name keeps two tasks fetching the same url from writing one
		// file; the finished file appears only through the rename.
		File tmp = new File(dir, file.getName() + "." + task.taskId + ".tmp");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return;
			// getContentLength is -1 when the server sends no length, which turns progress
			// reporting off.
			int total = conn.getContentLength();
			try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
				byte[] buf = new byte[8192];
				long done = 0;
				int last = -1;
				int n;
				while ((n = in.read(buf)) != -1) {
					out.write(buf, 0, n);
					done += n;
					// done is a long so done * 100 cannot overflow; with total 200000, 8192 bytes
					// read give 4, and a percent is reported only when it changes.
					if (total > 0 && (int) (done * 100 / total) != last) {
						last = (int) (done * 100 / total);
						task.reportProgress(-1003, url, last);
					}
				}
			}
			tmp.renameTo(file);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// After a successful rename the temp file is gone and this deletes nothing; otherwise
			// it removes a partial download.
			tmp.delete();
			if (conn != null)
				conn.disconnect();
		}
	}
}
