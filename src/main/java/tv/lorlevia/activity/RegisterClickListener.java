/*
 * Shows a loading message and starts RegisterTask; execute returns the task itself, which is
 * stored in activity.loadTask.
 */
package tv.lorlevia.activity;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
	@Override
	public void onClick(View v) {
		activity.showLoading("正在提交注册...");
		activity.loadTask = new RegisterTask(this).execute(new Integer[0]);
	}

	final CheckAccountInfoActivity  activity;

	RegisterClickListener(CheckAccountInfoActivity activity) {
		this.activity = activity;
	}

}
