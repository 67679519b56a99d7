/*
 * Sends the feedback form of FeedbackActivity through ApiClient on a worker thread. On success it
 * thanks the user and closes the screen. On a null or failed reply it shows an error and leaves
 * the form open with its text, so the user can send it again.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model.BaseHttpResponse;

final class FeedbackTask extends AsyncTask {
    @Override
    protected Object doInBackground(Object[] params) {
        String contact =   activity.contactInput.getText().toString().trim();
        String content = activity.contentInput.getText().toString().trim();
        // The argument order is content first, then contact, the reverse of the reads above.
        return ApiClient.getInstance().submitFeedback(content, contact);
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        BaseHttpResponse response = (BaseHttpResponse) result;
        if (response == null || !response.isSuccess()) {
        	activity.showMessage(R.drawable.message_icon_error, "发送失败，请稍后重试！");
            return;
        }
        activity.showMessage(R.drawable.message_icon_ok, "感谢你的反馈，我们将抓紧处理");
        activity.finish();
    }

	private FeedbackTask(FeedbackActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	FeedbackTask(FeedbackActivity activity, byte unused) {
		this(activity);
	}

    final FeedbackActivity activity;
}
