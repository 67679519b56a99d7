package tv.lorlevia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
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

/**
 * Holds process-wide static state. appContext and mainHandler are only set in onCreate, so the
 * static helpers that use them must not run before it.
 */
public class LorleviaApplication extends Application {

    public static String cacheDirPath;
    private static Bitmap roundAvatar;
    /**
     * Computed once at class load from the external storage path, whether or not storage is
     * mounted.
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

    public static Bitmap getRoundAvatar() {
        Bitmap bitmap;
        // Rebuilt when it was never made or has been recycled.
        if (roundAvatar == null || roundAvatar.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(appContext.getResources(),
                    R.drawable.ic_avatar);
            roundAvatar = bitmap;
            // The radius is half the width; a 96 px wide icon gets radius 48.
            bitmap = BitmapUtils.toRoundBitmap(bitmap, bitmap.getWidth() / 2);
            roundAvatar = bitmap;
        } else {
            bitmap = roundAvatar;
        }
        return bitmap;
    }

    public static void showToast(int paramInt, String paramString) {
        View localView;
        TextView tView;
        ImageView imageView;
        ProgressBar progressBar;
        // One Toast is reused, and later calls refill the same view.
        if (toast == null) {
            toast = new Toast(appContext);
            localView = LayoutInflater.from(appContext)
                    .inflate(R.layout.layout_toast, null);
            // 17 is Gravity.CENTER and duration 0 is Toast.LENGTH_SHORT.
            toast.setGravity(17, 0, 0);
            toast.setDuration(0);
            toast.setView(localView);
        } else {
            localView = toast.getView();
        }
        tView = (TextView) localView.findViewById(R.id.toastText);
        imageView = (ImageView) localView.findViewById(R.id.toastIcon);
        progressBar = (ProgressBar) localView.findViewById(R.id.toastProgress);
        // The visibilities are reset on every call because the reused view may have been changed
        // since the last show.
        localView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        imageView.setImageResource(paramInt);
        tView.setText(paramString);
        toast.show();
    }

    public static void addQqShare(Activity activity) {
        new UMQQSsoHandler(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
                .addToSocialSDK();
    }

    /**
     * This needs onCreate to have created mainHandler, or it throws NullPointerException.
     */
    public static void postToMain(Runnable paramRunnable) {
        mainHandler.post(paramRunnable);
    }

    public static void recordEvent(String paramString) {
        MobclickAgent.onEvent(appContext, paramString);
    }

    public static void recordCount(String paramString, int paramInt) {
        // Every call starts a new thread.
        new Thread(new EventCountTask(paramString, paramInt)).start();
    }

    /**
     * Both objects are converted with toString, so a null argument throws. The event is recorded
     * through MobclickAgent and also sent to ApiClient on a new thread.
     */
    public static void recordEventPair(String paramString, Object paramObject1,
            Object paramObject2) {
        HashMap localHashMap = new HashMap();
        localHashMap.put(paramObject1.toString(), paramObject2.toString());
        MobclickAgent.onEvent(appContext, paramString, localHashMap);
        new Thread(new EventPostTask(paramString, paramObject1, paramObject2))
                .start();
    }

    public static void recordEventMap(String paramString, HashMap paramHashMap) {
        MobclickAgent.onEvent(appContext, paramString, paramHashMap);
    }

    public static void initKeyItem() {
        keyItem = new _KeyItemData();
    }

    public static void addQZoneShare(Activity activity) {
        new QZoneSsoHandler(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
                .addToSocialSDK();
    }

    /**
     * Same as recordEventPair but with no server post.
     */
    public static void recordEventPairLocal(String paramString,
            Object paramObject1, Object paramObject2) {
        HashMap localHashMap = new HashMap();
        localHashMap.put(paramObject1.toString(), paramObject2.toString());
        MobclickAgent.onEvent(appContext, paramString, localHashMap);
    }

    public static void loadKeyItem() {
        // keyItem is reset first, so it is never null afterwards, even when nothing is stored or
        // the stored object has another type.
        keyItem = new _KeyItemData();
        Object localObject = FileCache.load("keyData");
        if (localObject != null) {
            if (!(localObject instanceof _KeyItemData))
                return;
            keyItem = (_KeyItemData) localObject;
            // A stored item that is not signed gets the placeholder client credentials.
            if (!keyItem.isSign()) {
                keyItem.client_id = "YOUR_CLIENT_ID";
                keyItem.key = "YOUR_CLIENT_KEY";
            }
        }
    }

    /**
     * The first handler registers plain WeChat sharing; the second, with setToCircle(true),
     * registers the circle target.
     */
    public static void addWeChatShare(Activity activity) {
        UMWXHandler localUMWXHandler1 = new UMWXHandler(activity,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        localUMWXHandler1.addToSocialSDK();
        localUMWXHandler1.showCompressToast(false);
        UMWXHandler localUMWXHandler2 = new UMWXHandler(activity,
                "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        localUMWXHandler2.setToCircle(true);
        localUMWXHandler2.addToSocialSDK();
        localUMWXHandler2.showCompressToast(false);
    }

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
     * With userItem set, the answer comes from its uid alone and the file is not read. Otherwise
     * the "user" entry is adopted only when it has the right type and a non-empty uid.
     */
    public static boolean isLoggedIn() {
        Object localObject;
        if (userItem != null) {
            if (!TextUtils.isEmpty(userItem.uid))
                return true;
        } else {
            localObject = FileCache.load("user");
            if (localObject != null) {
                // 如果uid有值 获取 _UserItemDataSource的实例
                if (!(localObject instanceof _UserItemDataSource)
                        || TextUtils
                                .isEmpty(((_UserItemDataSource) localObject).uid))
                    return false;
                userItem = (_UserItemDataSource) localObject;
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        // Assigned first, because the static helpers read appContext.
        appContext = this;
        mainHandler = new Handler();

        File localFile = appContext.getCacheDir();
        // getCacheDir can return null, so the package cache path is built by hand.
        if (localFile == null)
            localFile = new File(
                    "data/data/" + appContext.getPackageName() + "/cache");
        if (!localFile.exists())
            localFile.mkdirs();
        // Only the path is composed; this directory is not created here.
        cacheDirPath = localFile + "/" + "LorleviaTV";
        loadKeyItem();

        // image loader configuration; the disk cache goes to external storage when it is mounted
        Context localContext = getApplicationContext();
        h configBuilder = new h(
                localContext).a()
                .b()
                .a(new com.a.a.a.a.b.c())
                .a(com.a.a.b.a.h.LIFO);

        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals("mounted")) {
            File localFile1 = new File(storageDir + "/image");
            localFile = localFile1;
        } else {
            File localFile2 = appContext.getCacheDir();
            localFile = localFile2;
        }
        // The same fallback as above, for when the internal cache dir is null.
        if (localFile == null)
            localFile = new File(
                    "data/data/" + appContext.getPackageName() + "/cache");
        if (!localFile.exists())
            localFile.mkdirs();

        g_2 config = configBuilder
                .a(new com.a.a.a.a.a.c(localFile)).c()
                .d();
        f_2.a().a(config);

        MobclickAgent.setDebugMode(debugMode);
        PushAgent.getInstance(this).setMessageHandler(
                new PushMessageHandler(this));
    }
}
