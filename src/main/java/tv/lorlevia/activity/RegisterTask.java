/*
 * Signs up a third-party account for CheckAccountInfoActivity. doInBackground sends the token's
 * type, uid and url together with the nickname typed into nameView. On success onPostExecute saves
 * the user, dispatches event code 1024 through EventBus, confirms and closes the screen. On
 * failure it shows an error and the screen stays open.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import com.core.base.EventBus;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._UserItem;

final class RegisterTask extends AsyncTask {

	@Override
	protected Object doInBackground(Object[] arg0) {
		   int trdType = task.activity.token.getTrdType();
			String nickname = task.activity.nameView.getText().toString().trim();
			String uid = task.activity.token.uid;
			return ApiClient.getInstance().signupThirdParty(trdType, uid, "mao", task.activity.token.url, nickname);
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		_UserItem item = (_UserItem)result;
		task.activity.hideBottomBar();
		if (item == null || (!item.isSuccess()) || item.data == null
            || item.data.user == null) {
			task.activity.showMessage(R.drawable.message_icon_error, "注册失败，请稍后重试！");
			return;
        }
		// The user is saved under "user", the same key UpdateNickNameTask writes.
		FileCache.save("user", item.data.user);
		EventBus.getInstance().dispatch(1024);
		task.activity.showMessage(R.drawable.message_icon_ok, "注册成功，欢迎加入快放大家庭~");
		task.activity.finish();
	}

	@Override
	protected void onPreExecute() {
	       super.onPreExecute();
	       task.activity.showBottomBar();
	}

	final RegisterClickListener  task;

	RegisterTask(RegisterClickListener task) {
		this.task = task;
	}

}
