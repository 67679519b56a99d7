/*
 * Click handler of the email login form. It checks the activity's input with
 * LoginActivity.isInputValid and, when that passes, runs an EmailLoginTask, which reaches the
 * input fields through this listener's activity.
 */
package tv.lorlevia.activity;

import android.view.View;

final class EmailLoginClickListener implements View.OnClickListener {
	
    final LoginActivity activity;

    EmailLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The task starts only after the input passes, and is kept on the activity.
        if (LoginActivity.isInputValid(this.activity)) {
            this.activity.loadTask = new EmailLoginTask(this).execute(new Integer[0]);
        }
    }
    
}
