/*
 * Drives WebViewActivity's progress bar from page-load progress and closes the activity around
 * full-screen custom views. onShowCustomView keeps the callback and finishes. onHideCustomView
 * tells that callback the view is gone, if one was kept, and then finishes.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewChromeClient extends WebChromeClient {

    @Override
    public void onHideCustomView() {
        if (customViewCallback != null)
        {
            customViewCallback.onCustomViewHidden();
        }
        activity.finish();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100 and goes straight into pageProgress.
        activity.pageProgress.setProgress(newProgress);
    }

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		customViewCallback = callback;
		activity.finish();
	};

    final WebViewActivity activity;
    CustomViewCallback customViewCallback;

    private WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; only the private constructor runs.
     */
    WebViewChromeClient(WebViewActivity activity, byte unused) {
        this(activity);
    }


}
