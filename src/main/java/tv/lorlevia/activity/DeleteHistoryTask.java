/*
 * Deletes the checked history rows from local storage and then from the list. doInBackground walks
 * adapter.selectedMap, whose keys are adapter positions, removing each item marked true through
 * ClassHolder and collecting the same items. onPostExecute removes that list from the adapter,
 * clears the selection and refreshes the view, then shows the empty tip and a confirmation. The
 * bottom bar shown in onPreExecute is hidden again in onPostExecute.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tv.lorlevia.R;
import tv.lorlevia.data.ClassHolder;
import tv.lorlevia.model._VideoListItemDataSource;

  final class DeleteHistoryTask extends AsyncTask {
	  @Override protected Object doInBackground(Object[] params) {
	      final ClassHolder cls = new ClassHolder(_VideoListItemDataSource.class);
	      Set<Integer> set =  task.activity.adapter.selectedMap.keySet();
	      // For example, {0:true, 2:false, 3:true} removes the items at positions 0 and 3 from
	      // storage and keeps position 2.
	      for(Integer key :set){
	    	  if((Boolean) task.activity.adapter.selectedMap.get(key))
	    		  cls.remove((_VideoListItemDataSource)(task.activity.adapter.getItem(key)));
	      }
	      List<_VideoListItemDataSource> deleteList = new ArrayList<_VideoListItemDataSource> ();
	      // The second pass runs while the adapter is still unchanged, so getItem(key) yields the
	      // same rows just removed from storage.
	      for(Integer key :set){
	    	  if((Boolean) task.activity.adapter.selectedMap.get(key))
	    		  deleteList.add((_VideoListItemDataSource)(task.activity.adapter.getItem(key)));
	      }
	      // The rows leave the adapter on the main thread, where the list reads it.
	      return deleteList;
	  }

	  @Override protected void onPostExecute(Object result) {
	       super.onPostExecute(result);
	       task.activity.hideBottomBar();
	       task.activity.adapter.removeAll((List) result);
	       // Clearing must follow removeAll, because the keys are positions and no longer match
	       // rows once they shift.
	       task.activity.adapter.selectedMap.clear();
	       task.activity.adapter.notifyDataSetChanged();
	       if (task.activity.adapter == null || task.activity.adapter.getCount() == 0)
	           task.activity.refreshList.showEmptyTip(R.drawable.refresh_default_empty_icon, "这里空荡荡的~~");
	       task.activity.showMessage(R.drawable.message_icon_warning, "删除成功");
	  }

	  @Override protected void onPreExecute() {
	      super.onPreExecute();
	      task.activity.showBottomBar();
	  }

	  final DeleteHistoryClickListener task ;

	  DeleteHistoryTask(DeleteHistoryClickListener deleteHistoryClickListener) {
	      super();
	      this.task = deleteHistoryClickListener;
	  }

}
