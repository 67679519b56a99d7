package com.core.image.cache;

public abstract class FileNamer {
	public abstract String sign(String url);
	public abstract String getKey();
}
