/*
 * Switches HomeActivity's ViewPager to its first page, index 0, when the first tab is clicked.
 */
package tv.lorlevia.activity;

import android.view.View;

final class HomeFirstTabClickListener implements View.OnClickListener {

	HomeFirstTabClickListener(HomeActivity homeActivity)
	{
	   activity =  homeActivity;
	}
	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(0);
	}
	final HomeActivity activity;

}
