// Stand-in for Umeng feedback's image handler: on the main thread, sets a loaded bitmap when the view still shows that URL.
package com.umeng.fb.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class a$2 extends Handler {
	a$2(a_2 owner) {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		a$a holder = (a$a) msg.obj;
		if (holder.c.equals(holder.b.getTag()))
			holder.b.setImageBitmap(holder.a);
	}
}
