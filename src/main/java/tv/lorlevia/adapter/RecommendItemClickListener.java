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
    
  public RecommendItemClickListener(RecommendListAdapter paramRecommendListAdapter, int paramInt)
  {
    this.adapter = paramRecommendListAdapter;
	this.position = paramInt;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
	 HashMap localHashMap = new HashMap();
	  // Reported values are 1-based: a tap on row 0, cell 2 is sent as group "1", position "3".
	  localHashMap.put("group", String.valueOf(this.position + 1));
	  localHashMap.put("position", String.valueOf(1 + paramInt));
	  LorleviaApplication.recordEventMap("recommend_videolist", localHashMap);

	  // The click report runs on its own thread so the ApiClient call does not block the UI
	  // thread.
	  new Thread(new ItemReportTask(RecommendItemClickListener.this, paramInt)).start();
	  
	  _RecommendItemDataSource localRecommendItemContent = (_RecommendItemDataSource)adapter.getItem(this.position);
	  
	  // Delegates to AdClickListener so grid cells open the same kinds of targets as banner ads.
	  new AdClickListener(adapter.getContext(), (_AdsItemDataSource)localRecommendItemContent.list.get(paramInt)).onClick(paramView);
  }
}
