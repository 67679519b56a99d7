// Stand-in for Umeng feedback's image fetch task: loads the bitmap and hands it to a handler like a_2's (a_2's cache is private to it).
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.os.Message;
import android.widget.ImageView;

class a$3 implements Runnable {
	final a_2 owner;
	final String url;
	final int n;
	final ImageView view;

	a$3(a_2 owner, String url, int n, ImageView view) {
		this.owner = owner;
		this.url = url;
		this.n = n;
		this.view = view;
	}

	public void run() {
		Bitmap bitmap = b.a(url, n);
		if (bitmap == null)
			return;
		a$a holder = new a$a(owner);
		holder.a = bitmap;
		holder.b = view;
		holder.c = url;
		Message msg = Message.obtain();
		msg.obj = holder;
		new a$2(owner).sendMessage(msg);
	}
}
