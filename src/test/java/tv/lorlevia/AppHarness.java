/*
 * Base class for the Robolectric tests. Before each test, startServer gives every test a started
 * and reset ApiServer in the field server. The static helpers run the main looper in short slices
 * with real sleeps between them, so AsyncTask work on other threads can post its results and the
 * tests can see them. waitFor and nextStarted poll through settle until a condition holds or an
 * activity has been started. openStarted and launchMain build the activities the app starts, and
 * toast and texts read back what the screen shows. After each test, endImageTasks waits until the
 * ImageLoader's task list is empty.
 */
package tv.lorlevia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.core.image.cache.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiServer;
import tv.lorlevia.activity.MainActivity;

/**
 * What the tests share: the stand-in server, started once and reset before each test, and ways to
 * let the app's background work finish while the main looper runs what it posts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
	/**
	 * Set anew by startServer before every test. Subclasses read its records (clients, users,
	 * records, statLog) to check what the app sent.
	 */
	protected ApiServer server;

	@Before
	public void startServer() {
		server = ApiServer.start();
		// Reset right after start, so data changed by an earlier test does not carry over into
		// this one.
		server.reset();
	}

	/**
	 * The image loader's tasks end on the main looper 300 ms after their last image. The host
	 * drops what that looper holds after each test, so the tasks get that time here; left
	 * waiting, they would hold threads of the pool that every AsyncTask of the app runs on.
	 */
	@After
	public void endImageTasks() {
		// Reads the loader's private "tasks" list by reflection, so the string must match the
		// field name in ImageLoader.
		List<?> tasks = ReflectionHelpers.getField(ImageLoader.with(RuntimeEnvironment.getApplication()), "tasks");
		waitFor("image tasks to end", tasks::isEmpty);
	}

	/** Runs the main looper until the condition holds; fails after 15 s. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		// The deadline is wall-clock time. The condition is checked before any settle, so a
		// condition that already holds returns at once without running the looper.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			settle(20);
		}
	}

	/** Runs the main looper, its clock moving with real time, for the given time. */
	protected static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			// idleFor moves the paused main looper's clock forward 20 ms and runs whatever falls
			// due, delayed posts included. The 10 ms sleep lets background threads progress.
			// Because this is a do-while, at least one slice runs even for 0 ms. For example,
			// settle(20) usually runs two slices before the end time passes.
			shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// The interrupt is wrapped so that callers need no throws clause.
				throw new RuntimeException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	/** The next activity the app started, waiting for it, or null after 15 s. */
	protected static Intent nextStarted() {
		long end = System.currentTimeMillis() + 15000;
		Intent intent;
		// Each call takes the next intent off the application's queue of started activities and
		// removes it. A null after 15 s is left for the caller to assert on.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
				&& System.currentTimeMillis() < end) {
			settle(20);
		}
		return intent;
	}

	/** Builds and shows the activity that the app started last. */
	protected static <T extends Activity> T openStarted(Class<T> type) {
		Intent intent = nextStarted();
		assertNotNull("no activity started", intent);
		// Compares the component's class name, so an intent that went to another activity fails
		// with both names in the message.
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
		}
		// Builds the activity with the intent it was started with, so it reads its extras. setup
		// then drives it through create, start, resume and visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The start as the launcher does it: LoadingActivity, which goes on to MainActivity. */
	protected static MainActivity launchMain() {
		// Uses the manifest's launch intent, so the activity and intent are the ones the app
		// declares for the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// LoadingActivity starts MainActivity itself; openStarted waits for that start and builds
		// MainActivity from its intent.
		Robolectric.buildActivity(LoadingActivity.class, launch).setup();
		return openStarted(MainActivity.class);
	}

	/** The text of the app's last toast (LorleviaApplication.showToast), or null when none showed. */
	protected static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// The text comes from the view R.id.toastText inside the toast's own view. It is the
		// latest toast shown in the test, not necessarily one caused by the last action.
		return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
	}

	/** The visible texts under a view, one per line. */
	protected static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/**
	 * Walks the tree depth-first, parents before children. A view that is not VISIBLE cuts off its
	 * whole subtree, and an empty TextView adds no line. For example, a visible layout holding a
	 * TextView "A", an empty TextView and a GONE TextView "B" yields "A\n".
	 */
	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
