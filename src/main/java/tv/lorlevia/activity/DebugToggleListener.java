/*
 * Each click flips the application-wide debug flag and relabels the debug button, so the label
 * always names the mode that the next click switches to.
 */
package tv.lorlevia.activity;

import android.view.View;
import android.widget.TextView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;

final class DebugToggleListener implements View.OnClickListener {

    final MyActivity activity;

    DebugToggleListener(MyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LorleviaApplication.debugMode = ! LorleviaApplication.debugMode;
        TextView textview = activity.findViewById(R.id.btnDebug);
        textview.setText(LorleviaApplication.debugMode ? "转为线上模式"
                : "转为调试模式");
    }
}
