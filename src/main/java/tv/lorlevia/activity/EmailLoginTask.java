/*
 * Logs in on an AsyncTask. onPreExecute shows the activity's bottom bar. doInBackground reads the
 * two input fields through the click listener's activity and calls ApiClient.login. onPostExecute
 * hides the bar and judges the _UserItem. Only a non-null, successful result with data.user counts
 * as a login. Then the user is saved to FileCache, event 1024 goes out on the EventBus, a message
 * shows and the activity finishes. Otherwise only a message shows and the form stays open.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.core.base.EventBus;

import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._UserItem;

final class EmailLoginTask extends AsyncTask {
    final EmailLoginClickListener clickListener;

    EmailLoginTask(EmailLoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Both fields are trimmed, so surrounding spaces never reach the server.
        String email = this.clickListener.activity.emailInput.getText().toString().trim();
        String password = this.clickListener.activity.passwordInput.getText().toString().trim();
        return ApiClient.getInstance().login(email, password);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.clickListener.activity.showBottomBar();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // The result is cast straight away, so any non-null result from login must be a _UserItem.
        _UserItem item = (_UserItem) result;
        super.onPostExecute(item);
        this.clickListener.activity.hideBottomBar();
        // The checks run left to right, so data and data.user are read only after the earlier
        // checks pass.
        if (item == null || !item.isSuccess() || item.data == null || item.data.user == null) {
            // The server's message is shown when present; otherwise a fixed failure message.
            if (item == null || TextUtils.isEmpty(item.msg)) {
                LoginActivity.showMessage(R.drawable.emoticon_han, "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            } else {
                LoginActivity.showMessage(R.drawable.emoticon_han, item.msg);
            }
        } else {
            // The user is cached under the allowed "user" key before the event is posted and the
            // screen closes.
            FileCache.save("user", item.data.user);
            EventBus.getInstance().dispatch(1024);
            LoginActivity.showMessage(R.drawable.emoticon_happy, "\u767b\u5f55\u6210\u529f\uff01");
            this.clickListener.activity.finish();
        }
    }
}
