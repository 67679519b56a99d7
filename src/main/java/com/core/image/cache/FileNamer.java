/*
 * Maps an image URL to a local file name and names the download directory.
 */
package com.core.image.cache;

public abstract class FileNamer {
	public abstract String getFileName(String url);
	public abstract String getDownloadDirectory();
}
