/*
 * Sends a praise for one video off the main thread and updates the row in place when the response
 * succeeds. doInBackground calls the API with the video id. On success, onPostExecute runs back on
 * the main thread: it logs the event, shows a thank-you message and increments the item's count.
 * It also saves the per-video flag that VideoItemBaseHolder checks and switches the clicked row's
 * count and icon to the pressed look.
 */
package tv.lorlevia.adapter;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lorlevia.LorleviaApplication;
import tv.lorlevia.R;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.AppPrefs;
import tv.lorlevia.model.BaseHttpResponse;
import tv.lorlevia.model._VideoListItemDataSource;

final class PraiseTask extends AsyncTask {
    private final _VideoListItemDataSource source;
    private final View view;
    final VideoItemBaseHolder holder;

    PraiseTask(VideoItemBaseHolder holder, _VideoListItemDataSource source, View view) {
        this.holder = holder;
        this.source = source;
        this.view = view;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        return ApiClient.getInstance().recordVideoPraise(source.vid);
    }

    @Override
    protected final void onPostExecute(Object result) {
        BaseHttpResponse baseHttpResponse = (BaseHttpResponse) result;
        // A null or unsuccessful response leaves the row and the saved flag unchanged, so a later
        // tap can try again.
        if (baseHttpResponse != null && baseHttpResponse.isSuccess()) {
            LorleviaApplication.recordEvent("videolist_praise");
            holder.adapter
                    .getActivity().showMessage(R.drawable.b100x100_smile, "感谢点赞");

            source.digUp();
            // The key must match the one VideoItemBaseHolder reads, spelling included.
            AppPrefs.saveBoolean("priase_" + source.vid, true);
            // Both lookups search the view passed in, which is the tapped praise button, so these
            // ids must be that view or lie inside it.
            TextView priaseView = view.findViewById(R.id.videoitembase_priase);
            ImageView praiseIcon = view.findViewById(R.id.videoitembase_praiseicon);
            priaseView.setTextColor(holder.adapter.getContext().getResources().getColor(R.color.dark_orange));
            priaseView.setText(source.digs);
            praiseIcon.setImageResource(R.drawable.ic_praise_pressed);
        }
    }
}
