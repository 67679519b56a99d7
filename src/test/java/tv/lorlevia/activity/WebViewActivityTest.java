/*
 * Drives the web view screen through both ways of opening it and checks what Robolectric's WebView
 * shadow recorded. A URL reaches loadUrl untouched. The chrome client's progress moves
 * pageProgress, and onPageFinished hides the bar and shows the title label. HTML data reaches
 * loadDataWithBaseURL with its two "%@" slots filled and allowfullscreen="" turned into "true".
 */
package tv.lorlevia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tv.lorlevia.AppHarness;
import tv.lorlevia.R;

public class WebViewActivityTest extends AppHarness {

	/** Job 14: a URL loads with progress and then the page title; HTML data gets the screen size in dp and loads unchanged otherwise. */
	@Test
	public void opensUrlOrData() {
		Application app = RuntimeEnvironment.getApplication();
		String url = "http://www.videoapp.example/files/web.html?vid=v1";
		WebViewActivity.openUrl(app, url);
		WebViewActivity page = openStarted(WebViewActivity.class);
		WebView view = (WebView) page.findViewById(R.id.webview);
		// The exact URL, query included, must reach loadUrl.
		assertEquals(url, shadowOf(view).getLastLoadedUrl());
		// What the engine reports while and after loading.
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
		// The reported value goes straight into pageProgress, so 40 in reads back as 40.
		assertEquals(40, page.pageProgress.getProgress());
		shadowOf(view).getWebViewClient().onPageFinished(view, url);
		// Finishing takes the bar out of the layout (GONE, not INVISIBLE).
		assertEquals(View.GONE, page.pageProgress.getVisibility());
		TextView title = (TextView) page.findViewById(R.id.title_right_label);
		assertEquals(View.VISIBLE, title.getVisibility());
		// Compared against the view's own title rather than a fixed string, so whatever the
		// WebView reports is what the label must show.
		assertEquals(view.getTitle(), title.getText().toString());

		// The page goes in as it is, "100%" and "#top" included.
		WebViewActivity.openData(app, "<iframe width=\"%@\" height=\"%@\" style=\"max-width:100%\" src=\"p.html#top\" allowfullscreen=\"\"></iframe>");
		WebViewActivity embed = openStarted(WebViewActivity.class);
		DisplayMetrics dm = embed.getResources().getDisplayMetrics();
		// Each slot gets pixels divided by density as a float, width first and then height: 480 by
		// 720 px at density 1.5 gives 320.0 and 480.0. Apart from the slots, only allowfullscreen
		// changes.
		assertEquals("<iframe width=\"" + dm.widthPixels / dm.density + "\" height=\"" + dm.heightPixels / dm.density
				+ "\" style=\"max-width:100%\" src=\"p.html#top\" allowfullscreen=\"true\"></iframe>",
				shadowOf((WebView) embed.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
		// A page opened from data shows no ad container.
		assertEquals(View.GONE, embed.findViewById(R.id.adContainer).getVisibility());
	}
}
