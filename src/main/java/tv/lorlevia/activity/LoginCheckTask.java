/*
 * Asks the server whether a third-party account, given by the token's type and uid, maps to a
 * user. On success the user is cached under "user", event 1024 is dispatched, a done toast shows
 * and the activity's onViewsReady runs. Any other reply, null included, opens
 * CheckAccountInfoActivity with the same token.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import com.core.base.EventBus;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._Token;
import tv.lorlevia.model._UserItem;

/**
 * 检测用户是否存在
 */
final class LoginCheckTask extends AsyncTask {
    LoginCheckTask(TitleActivity activity, _Token token) {
        super();
        this.activity = activity;
        this.token = token;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int ttype = token.getTrdType();
        _UserItem resp = ApiClient.getInstance().loginThirdParty(ttype, token.uid);
        return resp;
    }

    @Override
    protected final void onPostExecute(Object result) {
        _UserItem resp = (_UserItem) result;

        super.onPostExecute(resp);
        // Both outcomes first clear the loading indicator shown in onPreExecute and the bottom
        // bar, before branching.
        this.activity.hideBottomBar();
        this.activity.hideLoading();
        if (resp != null && resp.isSuccess() && resp.data != null && resp.data.user != null) {
            FileCache.save("user", resp.data.user);
            EventBus.getInstance().dispatch(1024);
            this.activity.showMessage(R.drawable.toast_state_done, "登录成功 ");
            this.activity.onViewsReady();
        } else {
            CheckAccountInfoActivity.start(this.activity, this.token);
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.showLoading("检测账户信息");
    }

    private final _Token token;

    final TitleActivity activity;
}
