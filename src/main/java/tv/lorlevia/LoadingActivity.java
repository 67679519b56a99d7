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
     * NEW_TASK lets a non-Activity context start this screen. A "param" extra shortens the wait
     * before leaving it.
     */
    public static void startLoading(Context paramContext, String paramString) {
        Intent localIntent = new Intent(paramContext, LoadingActivity.class);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.putExtra("param", paramString);
        paramContext.startActivity(localIntent);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_loading);

        try {
            // A failed badge reset is only logged, and startup goes on.
            UmengHelper.setBadge(this, 0);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        PushAgent.getInstance(this).setDebugMode(false);
        PushAgent.getInstance(this).enable();

        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        String ss = OnlineConfigAgent.getInstance().getConfigParams(this,
                "searchhint");
        if (!TextUtils.isEmpty(ss)) {
            LorleviaApplication.searchHint = ss;
        }

        // Without a signed key, a background task fetches one and then moves on. Otherwise the
        // jump waits 2500 ms, or 100 ms when started with "param".
        if (!LorleviaApplication.keyItem.isSign())
            new Thread(new LoadingKeyTask(this)).start();
        else {
            int delay = 2500;
            Intent localIntent = getIntent();
            if (localIntent.hasExtra("param")) {
                delay = 100;
            }
            new Handler().postDelayed(new LoadingJumpTask(this), delay);
        }
    }
}
