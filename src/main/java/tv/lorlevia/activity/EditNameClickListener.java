/*
 * Opens the name-editing screen from CheckAccountInfoActivity, passing the current nickname text
 * with surrounding spaces trimmed.
 */
package tv.lorlevia.activity;

import android.view.View;

final class EditNameClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		EidtNameActivity.start(activity,activity.nameView.getText().toString().trim());
	}

	final CheckAccountInfoActivity activity;

	EditNameClickListener(CheckAccountInfoActivity activity) {
		this.activity = activity;
	}
}
