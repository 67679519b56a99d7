/*
 * Splash screen that clears the app badge, enables push, refreshes online config and then opens
 * MainActivity. If the stored key item is not signed, LoadingKeyTask fetches a key on a background
 * thread and navigates afterwards. Otherwise LoadingJumpTask navigates after a fixed delay.
 */
package tv.lorlevia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import tv.lorlevia.activity.TitleActivity;
import tv.lorlevia.data.UmengHelper;

public class LoadingActivity extends TitleActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; only the presence of
     * the "param" extra matters here, since onCreate never reads its value.
     */
    public static void startLoading(Context context, String param) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("param", param);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        try {
            UmengHelper.setBadge(this, 0);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        PushAgent.getInstance(this).setDebugMode(false);
        PushAgent.getInstance(this).enable();

        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        String hint = OnlineConfigAgent.getInstance().getConfigParams(this,
                "searchhint");
        // An empty or missing "searchhint" parameter keeps the hint already stored in
        // LorleviaApplication.searchHint.
        if (!TextUtils.isEmpty(hint)) {
            LorleviaApplication.searchHint = hint;
        }

        if (!LorleviaApplication.keyItem.isSign())
            new Thread(new LoadingKeyTask(this)).start();
        else {
            // A launch carrying "param" waits 100 ms instead of 2500 ms before jumping to
            // MainActivity.
            int delay = 2500;
            if (getIntent().hasExtra("param")) {
                delay = 100;
            }
            new Handler().postDelayed(new LoadingJumpTask(this), delay);
        }
    }
}
