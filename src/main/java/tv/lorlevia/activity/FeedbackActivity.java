package tv.lorlevia.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import tv.lorlevia.LorleviaApplication;

/**
 * Sends feedback text. The contact field is optional.
 */
public class FeedbackActivity extends TitleActivity {

	EditText contentInput;
	EditText contactInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903045);
		setRightText("意见反馈");
		showRetryButton();
		setLeftText("发送");
		contentInput = ((EditText) findViewById(2131427347));
		contactInput = ((EditText) findViewById(2131427348));
	}

	@Override
	protected final void onReload() {
		super.onReload();
		String content = this.contentInput.getText().toString().trim();

		// Whitespace-only feedback is treated as empty, so a prompt is shown instead of sending.
		if (TextUtils.isEmpty(content)) {
			LorleviaApplication.showToast(2130837518, "请输入你的反馈意见");
		} else
			new FeedbackTask(this, (byte)0).execute(new Integer[0]);
	}
}
