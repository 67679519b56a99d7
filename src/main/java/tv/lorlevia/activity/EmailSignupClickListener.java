/*
 * Click handler that starts an EmailSignupTask for the LoginActivity it holds. The task reads the
 * email and password fields through this listener's activity field.
 */
package tv.lorlevia.activity;

import android.view.View;

final class EmailSignupClickListener implements android.view.View.OnClickListener {

    final LoginActivity activity;

    EmailSignupClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A login starts only when the input check passes. The task handle is kept in loadTask.
        if (LoginActivity.isInputValid(activity)) {
            activity.loadTask = (new EmailSignupTask(this)).execute(new Integer[0]);
        }
    }
}
