/*
 * Reports a click on one recommended ad from its own thread. It resolves the group from the parent
 * listener's row position, takes the ad at this task's cell position and passes that ad's id to
 * ApiClient.recordRecommendClick.
 */
package tv.lorlevia.adapter;

import tv.lorlevia.data.ApiClient;
import tv.lorlevia.model._AdsItemDataSource;
import tv.lorlevia.model._RecommendItemDataSource;

final class ItemReportTask implements Runnable
{
    private final int position;
    final RecommendItemClickListener parent;
    
    ItemReportTask(RecommendItemClickListener parent, int position)
    {
    	this.parent = parent;
    	this.position = position;
    }
    
    @Override
    public final void run()
    {
      // Runs off the UI thread, so the lookup reads the adapter's data when the thread runs, not
      // when the click happened.
      String id = ((_AdsItemDataSource)((_RecommendItemDataSource)parent.adapter.getItem(parent.position)).list.get(this.position)).id;
      ApiClient.getInstance().recordRecommendClick(id);
    }
}
