/*
 * Toggles select-all for HistoryActivity's list, using the button's own label as the state. The
 * select-all label selects every row and switches to the cancel label; any other label clears the
 * selection and restores the select-all label.
 */
package tv.lorlevia.activity;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {

	SelectAllClickListener(HistoryActivity historyActivity)
	{
	   activity =  historyActivity;
	}

	@Override
	public void onClick(View v) {
		 if(activity.selectAllButton.getText().toString().equals("全选")){
			   activity.selectAllButton.setText("取消全选");
			   activity.adapter.selectAll(true);
		   }else{
			   activity.selectAllButton.setText("全选");
			   activity.adapter.selectAll(false);
		   }
	}

	final HistoryActivity  activity;

}
