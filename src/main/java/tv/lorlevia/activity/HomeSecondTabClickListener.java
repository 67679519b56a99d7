/*
 * Switches HomeActivity's ViewPager to its second page, index 1, when the second tab is clicked.
 */
package tv.lorlevia.activity;

import android.view.View;

final class HomeSecondTabClickListener implements View.OnClickListener   {
	   HomeSecondTabClickListener(HomeActivity homeActivity)
	   {
	      activity =   homeActivity;
	   }

	   @Override
	   public void onClick(View v) {
		   activity.viewPager.setCurrentItem(1);
	   }

	   final HomeActivity activity;

}
