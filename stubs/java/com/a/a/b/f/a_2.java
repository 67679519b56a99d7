// Stand-in for the obfuscated image-loader library's load listener; called on the main thread with the target view.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
	// load started
	void a(View view);

	// load complete; the bitmap may be null
	void a(View view, Bitmap bitmap);

	// load failed
	void b(View view);

	// load cancelled
	void c(View view);
}
