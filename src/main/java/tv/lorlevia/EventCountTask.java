package tv.lorlevia;

import tv.lorlevia.data.ApiClient;

/**
 * The work run on the thread that recordCount starts.
 */
final class EventCountTask implements Runnable
{
  private final String eventName;
  private final int count;

  EventCountTask(String paramString, int paramInt)
  {
    this.eventName = paramString;
    this.count = paramInt;
  }

  @Override
  public final void run()
  {
    ApiClient.getInstance().recordVideoAction(this.eventName, this.count);
  }
}
