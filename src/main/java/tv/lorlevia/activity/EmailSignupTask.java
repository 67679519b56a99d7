/*
 * Signup counterpart of the login task. The background step calls ApiClient.signup with the two
 * fields and the fixed third argument "游客", and the main-thread steps act on the _UserItem. On
 * success the user is saved in FileCache, event 1024 is dispatched, a success notice shows and the
 * LoginActivity finishes. On any failure an error notice shows and the form stays open.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.R;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._UserItem;
import com.core.base.EventBus;

/**
 * Registers with the trimmed email and password. The bottom bar is shown before the request and
 * hidden after it.
 */
final class EmailSignupTask extends AsyncTask {

    final EmailSignupClickListener clickListener;

    EmailSignupTask(EmailSignupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        String email = clickListener.activity.emailInput.getText().toString()
                .trim();
        String passwd = clickListener.activity.passwordInput.getText()
                .toString().trim();
        // The third argument is the same fixed string for every signup.
        return ApiClient.getInstance().signup(email, passwd, "游客");
    }

    @Override
    protected final void onPostExecute(Object result) {
        _UserItem userItem = (_UserItem) result;
        super.onPostExecute(userItem);
        clickListener.activity.hideBottomBar();
        // A null result, a failure flag, or missing data or user all count as failure. Only a
        // complete user is cached under "user" and sets flag 1024.
        if (userItem == null || !userItem.isSuccess() || userItem.data == null || userItem.data.user == null) {
            // Every kind of failure shows this fixed text; the result's msg is not read here.
            LoginActivity.showMessage(R.drawable.notice_bar_error, "注册失败，请稍后重试！");
        } else {
            FileCache.save("user", userItem.data.user);
            EventBus.getInstance().dispatch(1024);
            LoginActivity.showMessage(R.drawable.notice_bar_ok, "注册成功！");
            clickListener.activity.finish();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        clickListener.activity.showBottomBar();
    }
}
