/*
 * Shows web content in a WebView opened with either a URL or an HTML body passed as an intent
 * extra. openUrl and openData start the activity in a new task with the url or data extra.
 * onCreate checks for data first, so an intent carrying both extras shows the HTML. The WebView is
 * paused and resumed with the activity and torn down in onDestroy; finishing as the task root
 * starts LoadingActivity.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

import tv.lorlevia.LoadingActivity;
import tv.lorlevia.R;

public class WebViewActivity extends TitleActivity {

    private String url;
    private WebView webView;
    ProgressBar pageProgress;

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity, such as the application
        // context, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void openData(Context context, String body) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", body);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // When this activity is the root of its task, LoadingActivity is started with this class's
        // name, so the task is not left empty.
        if (isTaskRoot()) {
            LoadingActivity.startLoading(this, getClass().getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview);
        pageProgress = findViewById(R.id.progressBar3);
        webView = findViewById(R.id.webview);
        final WebSettings settings = webView.getSettings();
        // JavaScript, plugins and DOM storage are turned on before any content loads, so both the
        // HTML and URL modes get them.
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(android.webkit.WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClientImpl(this, (byte) 0));
        webView.setWebChromeClient(new WebViewChromeClient(this, (byte) 0));
        webView.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("data")) {
            // In HTML mode the ad container is hidden if the layout has one, and the back button
            // is not shown.
            final View view = findViewById(R.id.adContainer);
            if (view != null) view.setVisibility(View.GONE);
            final String screenHtml = getIntent().getStringExtra("data");
            // hasExtra can be true while the value is null or not a String; in that case the
            // activity just finishes.
            if (screenHtml == null) {
                finish();
            } else {
                // Fill the two "%@" placeholders with the screen width and height in dp
                String newHtml = screenHtml.replaceFirst("%@", String.valueOf(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density)).replaceFirst("%@", String.valueOf(getResources().getDisplayMetrics().heightPixels / getResources().getDisplayMetrics().density)).replaceFirst("allowfullscreen=\"\"", "allowfullscreen=\"true\"");
                // Example: a 1080x1920-pixel screen at density 3.0 fills the placeholders with
                // 360.0 and 640.0 as float strings. The first empty allowfullscreen attribute is
                // also set to "true". With a null base URL, the page loads against about:blank.
                webView.loadDataWithBaseURL(null, newHtml, "text/html", "UTF-8", null);
            }
        } else {
            showBackButton();
            url = getIntent().getStringExtra("url");
            // URL mode switches to portrait only when landscape was requested. Any other
            // orientation request is left as it is.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                // parent.removeAllViews removes every child of the parent, not only the WebView.
                // Any failure, such as a null parent, is swallowed, and the field is set to null
                // in every case.
                ViewGroup parent = (ViewGroup) webView.getParent();
                parent.removeAllViews();
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }
        webView = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                // WebView.onPause is looked up by reflection
                Method mPause = webView.getClass().getMethod("onPause");
                // A failed lookup or call is only logged, and the activity continues pausing.
                mPause.invoke(webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            try {
                // WebView.onResume is looked up by reflection
                Method mResume = webView.getClass().getMethod("onResume");
                // As in onPause, a failure is logged and the activity continues resuming.
                mResume.invoke(webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
