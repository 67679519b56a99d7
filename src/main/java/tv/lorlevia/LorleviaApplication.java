/*
 * Holds app-wide static state and helpers that depend on onCreate having set appContext and
 * mainHandler. onCreate also prepares the cache directory, loads the key item from FileCache,
 * configures the image loader and registers the push message handler. Event helpers send to
 * MobclickAgent, and some also report to the server on new threads. Login state lives in userItem,
 * which isLoggedIn fills lazily from FileCache.
 */
package tv.lorlevia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.io.File;
import java.util.HashMap;

import tv.lorlevia.adapter.BitmapUtils;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._KeyItemData;
import tv.lorlevia.model._UserItemDataSource;

public class LorleviaApplication extends Application {

    public static String cacheDirPath;
    private static Bitmap roundAvatar;
    /**
     * Computed once when the class loads, from the external storage path at that moment.
     */
    private static String storageDir = Environment.getExternalStorageDirectory().getPath() + "/LorleviaTV";
    private static Toast toast;

    public static Context appContext;
    public static String searchHint = "搞笑、内涵、恶搞、奇趣";
    public static _UserItemDataSource userItem;
    public static _KeyItemData keyItem;
    public static long lastTime = 0;
    public static boolean debugMode = false;
    public static boolean ready = false;
    public static HashMap paramMap = new HashMap();
    public static Handler mainHandler;

    /**
     * Decodes the avatar resource once and rounds it with a radius of half its width, so a 96 px
     * wide image gets radius 48. A recycled cached bitmap triggers a fresh decode.
     */
    public static Bitmap getRoundAvatar() {
        Bitmap bitmap;
        if (roundAvatar == null || roundAvatar.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(appContext.getResources(),
                    R.drawable.ic_avatar);
            roundAvatar = bitmap;
            bitmap = BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth() / 2);
            roundAvatar = bitmap;
        } else {
            bitmap = roundAvatar;
        }
        return bitmap;
    }

    /**
     * One Toast is reused: the first call inflates the layout, and later calls reuse its view.
     * Every call shows the icon, hides the progress bar and replaces the text.
     */
    public static void showToast(int iconResId, String text) {
        View view;
        TextView tView;
        ImageView imageView;
        ProgressBar progressBar;
        if (toast == null) {
            toast = new Toast(appContext);
            view = LayoutInflater.from(appContext)
                    .inflate(R.layout.layout_toast, null);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        } else {
            view = toast.getView();
        }
        tView = view.findViewById(R.id.toastText);
        imageView = view.findViewById(R.id.toastIcon);
        progressBar = view.findViewById(R.id.toastProgress);
        view.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        imageView.setImageResource(iconResId);
        tView.setText(text);
        toast.show();
    }

    public static void addQqShare(Activity activity) {
        new UMQQSsoHandler(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
                .addToSocialSDK();
    }

    /**
     * mainHandler is created in onCreate on the main thread, so posted runnables run there;
     * calling this before onCreate fails because the handler is still null.
     */
    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void recordEvent(String eventName) {
        MobclickAgent.onEvent(appContext, eventName);
    }

    public static void recordCount(String vid, int action) {
        new Thread(new EventCountTask(vid, action)).start();
    }

    /**
     * Records the pair with MobclickAgent and also sends it to the server through EventPostTask on
     * a new thread. toString on a null key or value throws before anything is recorded.
     */
    public static void recordEventPair(String eventName, Object key,
            Object value) {
        HashMap map = new HashMap();
        map.put(key.toString(), value.toString());
        MobclickAgent.onEvent(appContext, eventName, map);
        new Thread(new EventPostTask(eventName, key, value))
                .start();
    }

    public static void recordEventMap(String eventName, HashMap map) {
        MobclickAgent.onEvent(appContext, eventName, map);
    }

    public static void initKeyItem() {
        keyItem = new _KeyItemData();
    }

    public static void addQZoneShare(Activity activity) {
        new QZoneSsoHandler(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
                .addToSocialSDK();
    }

    /**
     * Same MobclickAgent record as recordEventPair, but with no server call.
     */
    public static void recordEventPairLocal(String eventName,
            Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key.toString(), value.toString());
        MobclickAgent.onEvent(appContext, eventName, map);
    }

    /**
     * keyItem is reset first, so a missing entry or one of the wrong type leaves an empty
     * _KeyItemData. A stored item that is not signed gets the placeholder client id and key.
     */
    public static void loadKeyItem() {
        keyItem = new _KeyItemData();
        Object stored = FileCache.load("keyData");
        if (stored != null) {
            if (!(stored instanceof _KeyItemData))
                return;
            keyItem = (_KeyItemData) stored;
            if (!keyItem.isSign()) {
                keyItem.client_id = "YOUR_CLIENT_ID";
                keyItem.key = "YOUR_CLIENT_KEY";
            }
        }
    }

    /**
     * Two handlers are registered: the first as is, the second with setToCircle(true); both
     * suppress the compression toast.
     */
    public static void addWeChatShare(Activity activity) {
        UMWXHandler wxHandler = new UMWXHandler(activity,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        wxHandler.addToSocialSDK();
        wxHandler.showCompressToast(false);
        UMWXHandler circleHandler = new UMWXHandler(activity,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        circleHandler.setToCircle(true);
        circleHandler.addToSocialSDK();
        circleHandler.showCompressToast(false);
    }

    /**
     * Returns null until userItem is set; unlike isLoggedIn, this does not read FileCache.
     */
    public static String getUid() {
        if (userItem != null) {
            return userItem.uid;
        }
        return null;
    }

    public static String getToken() {
        if (userItem != null) {
            return userItem.token;
        }
        return null;
    }

    /**
     * With userItem set, the result is whether its uid is non-empty. Otherwise the "user" entry is
     * read, and it is kept in userItem only when it is a _UserItemDataSource with a non-empty uid.
     * A cached item with an empty uid returns false without rereading the file.
     */
    public static boolean isLoggedIn() {
        Object stored;
        if (userItem != null) {
            if (!TextUtils.isEmpty(userItem.uid))
                return true;
        } else {
            stored = FileCache.load("user");
            if (stored != null) {
                // 如果uid有值 获取 _UserItemDataSource的实例
                if (!(stored instanceof _UserItemDataSource)
                        || TextUtils
                                .isEmpty(((_UserItemDataSource) stored).uid))
                    return false;
                userItem = (_UserItemDataSource) stored;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        appContext = this;
        mainHandler = new Handler();

        File dir = appContext.getCacheDir();
        // Falls back to the app's private cache path when getCacheDir returns null.
        if (dir == null)
            dir = new File(
                    "data/data/" + appContext.getPackageName() + "/cache");
        if (!dir.exists())
            dir.mkdirs();
        // Only the parent directory is created here; the LorleviaTV subdirectory is not.
        cacheDirPath = dir + "/" + "LorleviaTV";
        // Loaded before any activity starts, because LoadingActivity reads keyItem.isSign() in its
        // onCreate.
        loadKeyItem();

        // image loader configuration; the disk cache goes to external storage when it is mounted
        h configBuilder = new h(
                getApplicationContext()).a()
                .b()
                .a(new com.a.a.a.a.b.c())
                .a(com.a.a.b.a.h.LIFO);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(storageDir + "/image");
        } else {
            dir = appContext.getCacheDir();
        }
        // getCacheDir can return null on the unmounted branch, so the same fallback path applies.
        if (dir == null)
            dir = new File(
                    "data/data/" + appContext.getPackageName() + "/cache");
        if (!dir.exists())
            dir.mkdirs();

        g_2 config = configBuilder
                .a(new com.a.a.a.a.a.c(dir)).c()
                .d();
        f_2.a().a(config);

        MobclickAgent.setDebugMode(debugMode);
        // Registered here so custom and notification pushes are handled before any activity
        // exists.
        PushAgent.getInstance(this).setMessageHandler(
                new PushMessageHandler(this));
    }
}
