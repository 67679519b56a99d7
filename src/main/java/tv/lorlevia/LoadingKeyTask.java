package tv.lorlevia;

import android.content.Intent;

import tv.lorlevia.activity.MainActivity;
import tv.lorlevia.data.ApiClient;
import tv.lorlevia.data.FileCache;
import tv.lorlevia.model._KeyItem;

final class LoadingKeyTask implements Runnable
{
  final LoadingActivity activity;

  LoadingKeyTask(LoadingActivity paramLoadingActivity)
  {
    this.activity = paramLoadingActivity;
  }

  @Override
  public final void run()
  {
    // This runs on a background thread. With no reply or a failed one, the previous keyItem stays
    // and the app still continues.
    _KeyItem localKeyItem = ApiClient.getInstance().getWsKey();
    if ((localKeyItem != null) && (localKeyItem.isSuccess()))
    {
      // Saved before loadKeyItem because that method reads the key back from FileCache.
      FileCache.save("keyData", localKeyItem.data);
      LorleviaApplication.loadKeyItem();
    }
    Intent localIntent = new Intent(activity, MainActivity.class);
    activity.startActivity(localIntent);
    activity.finish();
  }
}
