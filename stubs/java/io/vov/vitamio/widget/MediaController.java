// Stand-in for Vitamio's MediaController, on the platform controller (anchored by VideoView.setMediaController).
package io.vov.vitamio.widget;

import android.content.Context;
import android.view.View;

public class MediaController extends android.widget.MediaController {
	public MediaController(Context context, View container) {
		super(context);
	}

	// The platform controller has no full-screen control, so nothing calls this; subclasses override it.
	public void onFullScreen() {
	}
}
