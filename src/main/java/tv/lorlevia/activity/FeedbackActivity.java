/*
 * Collects feedback text and a contact field. The send action refuses a blank message with a toast
 * and otherwise starts a FeedbackTask for this activity.
 */
package tv.lorlevia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class FeedbackActivity extends TitleActivity {

	EditText contentInput;
	EditText contactInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		setRightText("意见反馈");
		showBackButton();
		setLeftText("发送");
		contentInput = findViewById(R.id.feedback_et_content);
		contactInput = findViewById(R.id.feedback_et_email);
	}

	@Override
	protected final void onReload() {
		super.onReload();
		// Only the content is checked, and the contact field may be left empty. The content is
		// trimmed, so spaces alone count as empty.
		String content = this.contentInput.getText().toString().trim();

		if (TextUtils.isEmpty(content)) {
			LorleviaApplication.showToast(R.drawable.emoticon_sad, "请输入你的反馈意见");
		} else
			new FeedbackTask(this, (byte)0).execute(new Integer[0]);
	}
}
