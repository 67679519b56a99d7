/*
 * Launches the app through to MainActivity. For each of the four tabs it selects the tab, runs the
 * looper for 3 s so the tab's loads can finish, and prints the visible texts under the window's
 * root view. It then lays that view out at a fixed size and draws it into a PNG. NATIVE graphics
 * mode makes the drawing produce real pixels in the bitmap.
 */
package tv.lorlevia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabHost;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, and no more: starts the stand-in server, lets Robolectric create the application
 * from the manifest, launches the launcher activity, lets it go on to MainActivity, then prints
 * what each tab shows and writes target/tab-N.png.
 * Run: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppHarness {

	@Test
	public void start() throws Exception {
		TabHost tabs = launchMain().getTabHost();
		for (int tab = 0; tab < 4; tab++) {
			tabs.setCurrentTab(tab);
			// Gives the newly selected tab's network and image tasks time to finish before its
			// texts are read.
			settle(3000);
			View screen = tabs.getRootView();
			System.out.println("== tab " + tab + "\n" + texts(screen));
			// An exact 480 x 800 measure and layout make the view's size match the bitmap,
			// whatever the display settings are.
			screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			screen.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// The path is relative to the working directory, and each run overwrites tab-0.png to
			// tab-3.png.
			try (FileOutputStream out = new FileOutputStream("target/tab-" + tab + ".png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
