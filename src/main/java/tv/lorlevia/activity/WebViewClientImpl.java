/*
 * Updates WebViewActivity when a page finishes, by hiding the progress bar and showing the page
 * title as the right-hand text. Empty URLs are not followed.
 */
package tv.lorlevia.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientImpl extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.pageProgress.setVisibility(View.GONE);
        activity.setRightText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for a null or empty URL tells WebView not to load it; other URLs get
        // WebViewClient's default handling.
        if (TextUtils.isEmpty(url))
            return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    final WebViewActivity activity;

    private WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this constructor only forwards to the private one.
     */
    WebViewClientImpl(WebViewActivity activity, byte unused) {
        this(activity);
    }
}
