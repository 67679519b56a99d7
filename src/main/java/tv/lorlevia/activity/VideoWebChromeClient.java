/*
 * Sends a page's full-screen request to WebViewActivity with the video's html instead of showing
 * the given view. It keeps the callback so onHideCustomView can tell the WebView the view is gone.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 打开全屏播放
 */
final class VideoWebChromeClient extends WebChromeClient {
    CustomViewCallback customViewCallback;

    private VideoWebChromeClient(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onHideCustomView() {
        if (this.customViewCallback != null) {
            this.customViewCallback.onCustomViewHidden();
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        this.customViewCallback = callback;
        WebViewActivity.openData(this.activity, this.activity.video.html);
    }

    final VideoDetailActivity activity;

    /**
     * The byte argument is unused. This constructor only forwards to the private one.
     */
    VideoWebChromeClient(VideoDetailActivity activity, byte unused) {
        this(activity);
    }
}
