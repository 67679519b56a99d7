/*
 * Shows a bitmap for a URL in an ImageView through one shared instance, checking an in-memory
 * LruCache first. A hit is packed with its view and URL and sent to the handler built in init. A
 * miss starts a new thread running a$3 with the URL, the int argument and the view. The view's tag
 * is set to the requested URL before either path is taken.
 */
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.umeng.fb.util.c;

public class a_2
{
  private static final String TAG = a_2.class.getName();
  /**
   * volatile lets the double-checked locking in a() hand other threads a fully constructed
   * instance.
   */
  private static volatile a_2 instance;
  private Handler handler;
  private LruCache<String, Bitmap> memoryCache;

  private a_2()
  {
    init();
  }

  private Bitmap getCached(String url)
  {
    return this.memoryCache.get(url);
  }

  private Bitmap download(String url, int n)
  {
    return b.a(url, n);
  }

  /**
   * The first check skips the lock once the instance exists; the second, inside the lock, stops
   * two threads that both saw null from each building one.
   */
  public static a_2 a()
  {
    if (instance == null)
    {
      synchronized (a_2.class)
      {
        if (instance == null)
          instance = new a_2();
      }
    }
    return instance;
  }

  // memory cache sized to an eighth of the heap limit, plus the handler that sets loaded bitmaps
  private void init()
  {
    // The heap limit is cast to int before dividing. For a 256 MiB limit, maxMemory is 268435456 and
    // 33554432 goes to a$1.
    int maxMemory = (int)Runtime.getRuntime().maxMemory();
    this.memoryCache = new a$1(this, maxMemory / 8);
    this.handler = new a$2(this);
  }

  /**
   * Handler() with no looper binds to the thread whose call to a() ran the constructor, so
   * messages sent here are handled on that thread; cache hits also go through here rather than
   * setting the view directly.
   */
  private void postBitmap(String url, ImageView imageView, Bitmap bitmap)
  {
    Message message = Message.obtain();
    a$a holder = new a$a(this);
    holder.a = bitmap;
    holder.c = url;
    holder.b = imageView;
    message.obj = holder;
    this.handler.sendMessage(message);
  }

  /**
   * LruCache.put throws on a null value, hence the bitmap check; an entry already cached for the
   * URL is left unchanged.
   */
  private void putCached(String url, Bitmap bitmap)
  {
    if ((getCached(url) == null) && (bitmap != null))
      this.memoryCache.put(url, bitmap);
  }

  /**
   * Each miss starts its own thread, so two requests for the same uncached URL run two separate
   * loads.
   */
  private void loadAsync(String url, ImageView imageView, int n)
  {
    new Thread(new a$3(this, url, n, imageView)).start();
  }

  public void a(String url, ImageView imageView, int n)
  {
    if ((url == null) || (!c.c(url)) || (imageView == null))
      return;
    imageView.setTag(url);
    Bitmap bitmap = getCached(url);
    if (bitmap != null)
      postBitmap(url, imageView, bitmap);
    else
      loadAsync(url, imageView, n);
  }
}
