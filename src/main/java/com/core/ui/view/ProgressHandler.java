/*
 * Redraw loop for MyProgressBar: while its state is 1, each message invalidates the bar and at
 * once sends a new message to its refreshHandler.
 */
package com.core.ui.view;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler
{
	final MyProgressBar progressBar;
	
	ProgressHandler(MyProgressBar bar)
	{
		progressBar = bar;
	}

	@Override
	public final void handleMessage(Message message)
	{
		super.handleMessage(message);
		if (progressBar.state == 1)
		{
			progressBar.invalidate();
			progressBar.refreshHandler.sendEmptyMessage(0);
		}
	}
}
