/*
 * Loads every saved history entry from local storage into HistoryActivity's list. doInBackground
 * reads all _VideoListItemDataSource rows through ClassHolder. onPostExecute hides the bottom bar
 * and ends the pull-to-refresh. It then replaces or extends the SelectionAdapter and shows the
 * empty tip when no rows remain.
 */
package tv.lorlevia.activity;

import android.os.AsyncTask;

import com.core.util.db.EntityList;
import tv.lorlevia.R;
import tv.lorlevia.adapter.SelectionAdapter;
import tv.lorlevia.data.ClassHolder;
import tv.lorlevia.model._VideoListItemDataSource;

final class LoadHistoryTask extends AsyncTask
{

	@Override
    protected Object doInBackground(Object params[])
    {
        final ClassHolder cls = new ClassHolder(_VideoListItemDataSource.class);
        return cls.loadAll();
    }

    @Override
    protected void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        activity.hideBottomBar();
        activity.refreshList.onRefreshComplete();
        EntityList entities = (EntityList)result;
        if (entities != null)
        {
            // loadMore appends to an existing adapter; any other load builds a new adapter and
            // drops the rows shown before.
            if (loadMore)
            {
                if (activity.adapter == null)
                {
                    activity.adapter = new SelectionAdapter(activity, entities);
                    activity.listView.setAdapter(activity.adapter);
                } else
                {
                    activity.adapter.addAll(entities);
                    activity.adapter.notifyDataSetChanged();
                }
            } else
            {
                activity.adapter = new SelectionAdapter(activity, entities);
                activity.listView.setAdapter(activity.adapter);
            }
        }
        // A null result leaves the adapter as it was, so this check still shows the tip when
        // nothing was loaded earlier.
        if (activity.adapter == null || activity.adapter.getCount() == 0)
            activity.refreshList.showEmptyTip(R.drawable.refresh_default_empty_icon, "这里空荡荡的~~");
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Only a plain load shows the bottom bar; refresh is read nowhere else in this class.
        if (!refresh && !loadMore)
            activity.showBottomBar();
    }

    public LoadHistoryTask(HistoryActivity activity, boolean refresh, boolean loadMore)
    {
        super();
        this.activity = activity;
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    final HistoryActivity activity;
    boolean                 refresh;
    boolean                 loadMore;

}
