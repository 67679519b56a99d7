/*
 * Handles a tap on one cell in a recommended group's grid: it logs analytics, starts a background
 * click report, then navigates exactly as an ad tap would.
 */
package tv.lorlevia.adapter;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.model._AdsItemDataSource;
import tv.lorlevia.model._RecommendItemDataSource;

final class RecommendItemClickListener implements AdapterView.OnItemClickListener
{
  final RecommendListAdapter adapter;
  int position;
    
  public RecommendItemClickListener(RecommendListAdapter adapter, int position)
  {
    this.adapter = adapter;
	this.position = position;
  }
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int cellPosition, long id)
  {
	 HashMap params = new HashMap();
	  // Group and cell are logged 1-based: row 0, cell 2 logs group "1" and position "3".
	  params.put("group", String.valueOf(this.position + 1));
	  params.put("position", String.valueOf(1 + cellPosition));
	  LorleviaApplication.recordEventMap("recommend_videolist", params);

	  new Thread(new ItemReportTask(RecommendItemClickListener.this, cellPosition)).start();
	  
	  _RecommendItemDataSource group = (_RecommendItemDataSource)adapter.getItem(this.position);
	  
	  // Navigation is delegated by calling AdClickListener.onClick directly with the tapped cell's
	  // ad.
	  new AdClickListener(adapter.getContext(), (_AdsItemDataSource)group.list.get(cellPosition)).onClick(view);
  }
}
