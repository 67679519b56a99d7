/*
 * Prints each URL the WebView is about to load and returns true, so the WebView itself never loads
 * it.
 */
package tv.lorlevia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class VideoWebViewClient extends WebViewClient {
    private VideoWebViewClient(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        System.out.println(url);
        return true;
    }

    final VideoDetailActivity activity;

    /**
     * The byte argument is ignored, and the call goes straight to the private constructor.
     */
    VideoWebViewClient(VideoDetailActivity activity, byte unused) {
        this(activity);
    }
}
