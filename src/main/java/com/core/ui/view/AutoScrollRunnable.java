/*
 * Moves an AutoScrollGallery forward one item every five seconds, going back to the first item
 * after the last.
 */
package com.core.ui.view;

final class AutoScrollRunnable implements Runnable
{
	final AutoScrollGallery gallery;

	AutoScrollRunnable(AutoScrollGallery gallery)
	{
		this.gallery = gallery;
	}

	@Override
	public final void run()
	{
		// Exceptions from changing the selection are swallowed, so the repost below still runs and
		// the loop keeps going.
		try
		{
			if (gallery.getSelectedItemPosition() == gallery.getCount() - 1)
				gallery.setSelection(0);
			else
				gallery.showNext();
		}
		catch (Exception e)
		{
		}
		gallery.scrollHandler.postDelayed(this, 5000L);
	}
}
