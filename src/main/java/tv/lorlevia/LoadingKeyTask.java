/*
 * Runnable run on a background thread by LoadingActivity when no signed key is held. It fetches a
 * key, saves a successful result under "keyData" and reloads it into LorleviaApplication.keyItem.
 */
package tv.lorlevia;

import android.content.Intent;

import tv.lorlevia.activity.MainActivity;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._KeyItem;

final class LoadingKeyTask implements Runnable
{
  final LoadingActivity activity;

  LoadingKeyTask(LoadingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    _KeyItem keyItem = ApiClient.getInstance().getWsKey();
    if ((keyItem != null) && (keyItem.isSuccess()))
    {
      FileCache.save("keyData", keyItem.data);
      LorleviaApplication.loadKeyItem();
    }
    // MainActivity opens whether or not the fetch succeeded; on failure keyItem keeps whatever
    // loadKeyItem set at startup.
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
