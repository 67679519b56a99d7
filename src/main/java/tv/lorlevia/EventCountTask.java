/*
 * Runnable that passes a video id and action code to ApiClient.recordVideoAction;
 * LorleviaApplication.recordCount runs it on a new thread so the caller does not wait on it.
 */
package tv.lorlevia;

import tv.lorlevia.data.ApiClient;

final class EventCountTask implements Runnable
{
  private final String vid;
  private final int action;

  EventCountTask(String vid, int action)
  {
    this.vid = vid;
    this.action = action;
  }

  @Override
  public final void run()
  {
    ApiClient.getInstance().recordVideoAction(this.vid, this.action);
  }
}
