/*
 * Each nested class is bound by @Implements to one Android class and overrides only the methods it
 * declares. The empty shadows for TabActivity, TabHost and TabHost.TabSpec replace Robolectric's
 * default shadows for those classes, so calls reach the real framework methods. The Activity
 * shadow keeps the rest of ShadowActivity and changes only getParent.
 */
package tv.lorlevia;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's fixes, registered in robolectric.properties. Robolectric fakes TabActivity and
 * TabHost (tabs hold no content), and its package manager cannot answer the SDK-sandbox check of
 * ActivityThread.startActivityNow, and its Activity.getParent ignores the parent an embedded
 * activity was started with; the app embeds its tab and pager pages with
 * LocalActivityManager, as Android does. These shadows let the real Android code run.
 */
public final class HostShadows {

	/**
	 * Bound by class name with isInAndroidSdk false, because the class is not part of the public
	 * SDK and cannot be named as a type here.
	 */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SdkSandboxActivityAuthority {
		/** No activity of this app is an SDK-sandbox activity. */
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so startActivityNow goes on to launch the embedded activity as a
			// normal one.
			return false;
		}
	}

	@Implements(Activity.class)
	public static class EmbeddedActivity extends ShadowActivity {
		@RealObject
		Activity activity;

		@Implementation
		@Override
		protected Activity getParent() {
			// Returns the mParent field, which the framework sets when an activity is started
			// inside another through LocalActivityManager. An embedded page therefore reaches its
			// host, while a top-level activity gets null.
			return ReflectionHelpers.getField(activity, "mParent");
		}
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}
}
