/*
 * Runnable posted with a delay by LoadingActivity that opens MainActivity and finishes the splash
 * screen so Back does not return to it.
 */
package tv.lorlevia;

import android.content.Intent;

import tv.lorlevia.activity.MainActivity;

final class LoadingJumpTask implements Runnable
{
  final LoadingActivity activity;

  LoadingJumpTask(LoadingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
