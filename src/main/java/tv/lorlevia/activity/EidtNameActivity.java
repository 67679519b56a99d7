/*
 * Edits a nickname. Started with a "name" extra, it pre-fills that name and, on save, hands the
 * new value back through EventBus event 1023. Started without one, it pre-fills the current user's
 * nickname and, on submit, sends it with UpdateNickNameTask. Both paths go through the same checks
 * in onReload: the name must be non-blank and weigh at most 30.
 */
package tv.lorlevia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.core.base.EventBus;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

public class EidtNameActivity extends TitleActivity {
	private EditText nameInput;
	private String originalName;

	public static void start(Context context) {
		Intent intent = new Intent(context, EidtNameActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void start(Context context, String name) {
		Intent intent = new Intent(context, EidtNameActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("name", name);
		context.startActivity(intent);
	}

	@Override
	protected final void onReload() {
		super.onReload();
		// Leading and trailing spaces are trimmed before any check, so an all-space entry counts
		// as empty and falls through to the empty-name toast.
		String name = this.nameInput.getText().toString().trim();
		if (!TextUtils.isEmpty(name)) {
			double num = 0.0D;
			// Weighs the name with the same per-character rule as CheckAccountInfoActivity, but
			// rejects it only above 30. Fifteen CJK characters weigh 30 and pass; sixteen weigh 32
			// and are refused. The loop exits only at its end check, where the decision is made.
			for (int i = 0;; i++) {
				if (i >= name.length()) {
					if (num > 30.0D) {
						LorleviaApplication.showToast( R.drawable.emoticon_sad,"昵称长度不能超过 15个汉字！");
						return;
					} 
					// An empty originalName means no "name" extra, or an empty one, so this is
					// submit mode; the loading message is shown before the task starts.
					if (TextUtils.isEmpty(originalName)) {  
						showLoading("正在提交昵称信息..."); 
						loadTask = new UpdateNickNameTask(this,name).execute(new Integer[0]);
						return;
					}
					if(!TextUtils.isEmpty(name)){
						
						// Hands the name to any listener for event 1023, such as
						// CheckAccountInfoActivity, then finishes without starting a task.
						EventBus.getInstance().dispatch(1023,name);
					}
					finish();
					return;
				}
				String sub = name.substring(i, i + 1);
				if (sub.matches("[一-龥]")) {
					num += 2.0D;
				} else {
					num += 1.0D;
				}
			}
		}
		LorleviaApplication.showToast(R.drawable.emoticon_sad, "请输入昵称");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_editname);
		setRightText("修改昵称");
		showBackButton();

		nameInput = findViewById(R.id.editname_et);
		if (getIntent().hasExtra("name")) {
			originalName = getIntent().getStringExtra("name");
			nameInput.setText(originalName);
			setLeftText("保存");
			nameInput.setSelection(originalName.length());
			nameInput.requestFocus();
		} else {
			setLeftText("提交");
			// Requires LorleviaApplication.userItem with a non-null nickname; the cursor is placed
			// at the end of the text.
			nameInput.setText(LorleviaApplication.userItem.nickname);
			nameInput
					.setSelection(LorleviaApplication.userItem.nickname.length());
			nameInput.requestFocus();
		}
	}

}
