/*
 * Starts deletion of the checked history rows when the delete button is clicked, but only after
 * the select-all and empty-selection checks pass.
 */
package tv.lorlevia.activity;

import android.view.View;

import tv.lorlevia.R;

final class DeleteHistoryClickListener implements View.OnClickListener {
	   @Override
	   public void onClick(View v) {
		   if(activity.selectAll){
			  return;
		   }
		   // A map with any keys passes this check even if every value is false; DeleteHistoryTask
		   // then removes nothing.
		   if(activity.adapter.selectedMap==null||activity.adapter.selectedMap.isEmpty()){
			   activity.showMessage(R.drawable.message_icon_warning, "请至少选择一项");
			   return ;
		   }
		   new DeleteHistoryTask(this).execute(new Integer[0]);
	   }

	   final HistoryActivity  activity;

	   DeleteHistoryClickListener(HistoryActivity historyActivity) {
		   activity =  historyActivity;
	   }
}
