/*
 * Moves a PagerView to its next page, going back to page 0 after the last, and repeats every three
 * seconds.
 */
package com.core.ui.view;

import android.os.Handler;
import android.os.Message;

final class PagerAutoScrollHandler extends Handler
{
	final PagerView pager;
	
	PagerAutoScrollHandler(PagerView pager)
    {
		this.pager = pager;
    }
	
	@Override
	public final void handleMessage(Message message)
	{
		if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0)
			pager.setCurrentItem(pager.getCurrentItem() >= pager.getAdapter().getCount() - 1 ? 0 : pager.getCurrentItem() + 1);
		// This is sent even when the adapter is null or empty, so the three-second loop keeps
		// running.
		pager.autoScrollHandler.sendEmptyMessageDelayed(2013, 3000L);
	}
}
