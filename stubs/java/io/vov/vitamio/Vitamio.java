// Stand-in for Vitamio's initialiser: the platform player needs no native libraries, so initialising always succeeds.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
	private static volatile boolean initialized;

	public static boolean isInitialized(Context context) {
		return initialized;
	}

	/**
	 * Context and rawId are ignored, while Vitamio unpacks its native libraries from the rawId
	 * resource.
	 */
	public static boolean initialize(Context context, int rawId) {
		initialized = true;
		return true;
	}
}
