/*
 * Looks the callback screen up through the package manager by name rather than by class, so both
 * the manifest entry and the class it names are checked. The class is then loaded from that entry
 * and run through Robolectric's setup, which goes through create, start and resume.
 */
package tv.lorlevia.android.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tv.lorlevia.AppHarness;

public class WXEntryActivityTest extends AppHarness {

	/** Job 18: WeChat calls back <package>.wxapi.WXEntryActivity by name; the screen finishes. */
	@Test
	public void callbackScreenFinishes() throws Exception {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		ComponentName name = new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity");
		// getActivityInfo throws NameNotFoundException when no entry has that name, which fails
		// the test before the exported check.
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
		assertTrue(info.exported);
		Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), new Intent().setComponent(name))
				.setup().get();
		assertTrue(screen.isFinishing());
	}
}
