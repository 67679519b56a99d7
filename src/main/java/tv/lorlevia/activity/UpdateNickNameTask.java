/*
 * Changes the user's nickname from EidtNameActivity. doInBackground sends the uid, the token, the
 * current nickname held in LorleviaApplication.userItem and the new one. On success the new name
 * replaces the stored one and is saved; on failure an error shows and the screen stays open.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model.BaseHttpResponse;

final class UpdateNickNameTask extends AsyncTask {

	@Override
	protected Object doInBackground(Object[] params) {
		 return ApiClient.getInstance().editNickname(LorleviaApplication.getUid() ,
                 LorleviaApplication.getToken(),LorleviaApplication.userItem.nickname,nickName);
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		BaseHttpResponse response = (BaseHttpResponse)result;
		activity.hideBottomBar();
		if(response == null ||!response.isSuccess()){
			activity.showMessage(R.drawable.message_icon_error, "修改失败，请稍后重试！");
			return;
		}
			// The in-memory user is updated before saving, so the "user" cache entry holds the new
			// name.
			LorleviaApplication.userItem.nickname = nickName;
			FileCache.save("user", LorleviaApplication.userItem);
			activity.showMessage(R.drawable.message_icon_ok, "昵称修改成功");
			activity.finish();
	}

	@Override
	protected void onPreExecute() {
	       super.onPreExecute();
	       activity.showBottomBar();
	}

	final EidtNameActivity  activity;
	private final String nickName;

	UpdateNickNameTask(EidtNameActivity activity,String nickName) {
		this.activity = activity;
		this.nickName = nickName;
	}

}
