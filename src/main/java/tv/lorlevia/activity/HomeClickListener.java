/*
 * Forwards a click to HomeActivity.scrollToTop together with the view that was clicked.
 */
package tv.lorlevia.activity;

import android.view.View;

final class HomeClickListener implements View.OnClickListener {

	HomeClickListener(HomeActivity homeActivity) {
	    activity = homeActivity;
	}

	@Override
	public void onClick(View v) {
	    activity.scrollToTop(v);
	}

    final HomeActivity activity;
}
