// Stand-in for Umeng feedback's image message holder: bitmap, target view and the URL it was loaded for.
package com.umeng.fb.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class a$a {
	Bitmap a;
	ImageView b;
	String c;

	a$a(a_2 owner) {
	}
}
