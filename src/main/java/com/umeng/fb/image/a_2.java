package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.umeng.fb.util.c;

public class a_2
{
  private static final String a = a_2.class.getName();
  private static volatile a_2 b_3;
  private Handler d;
  private LruCache<String, Bitmap> c_3;

  private a_2()
  {
    b();
  }

  private Bitmap a(String paramString)
  {
    return (Bitmap)this.c_3.get(paramString);
  }

  private Bitmap a(String paramString, int paramInt)
  {
    return b.a(paramString, paramInt);
  }

  /**
   * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
   * second test inside the lock keeps two threads from each building one.
   */
  public static a_2 a()
  {
    if (b_3 == null)
    {
      synchronized (a_2.class)
      {
        if (b_3 == null)
          b_3 = new a_2();
      }
    }
    return b_3;
  }

  // memory cache sized to an eighth of the heap limit, plus the handler that sets loaded bitmaps
  private void b()
  {
    // The heap limit is cast to int before dividing. For a 256 MiB limit, i is 268435456 and
    // 33554432 goes to a$1.
    int i = (int)Runtime.getRuntime().maxMemory();
    this.c_3 = new a$1(this, i / 8);
    this.d = new a$2(this);
  }

  private void a(String paramString, ImageView paramImageView, Bitmap paramBitmap)
  {
    // A cache hit is still delivered through the handler as a message rather than set on the view
    // directly.
    Message localMessage = Message.obtain();
    a$a holder = new a$a(this);
    holder.a = paramBitmap;
    holder.c = paramString;
    holder.b = paramImageView;
    localMessage.obj = holder;
    this.d.sendMessage(localMessage);
  }

  private void a(String paramString, Bitmap paramBitmap)
  {
    // Only the first bitmap stored under a key is kept, and a null bitmap is never cached.
    if ((a(paramString) == null) && (paramBitmap != null))
      this.c_3.put(paramString, paramBitmap);
  }

  private void b(String paramString, ImageView paramImageView, int paramInt)
  {
    // Each cache miss starts its own thread.
    new Thread(new a$3(this, paramString, paramInt, paramImageView)).start();
  }

  public void a(String paramString, ImageView paramImageView, int paramInt)
  {
    // A null or rejected URL, or a null view, returns without touching the view.
    if ((paramString == null) || (!c.c(paramString)) || (paramImageView == null))
      return;
    // The tag is set before either path, so the view carries this URL whether the bitmap comes
    // from cache or from the thread.
    paramImageView.setTag(paramString);
    Bitmap localBitmap = a(paramString);
    if (localBitmap != null)
      a(paramString, paramImageView, localBitmap);
    else
      b(paramString, paramImageView, paramInt);
  }
}
