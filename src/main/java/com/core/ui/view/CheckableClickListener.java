/*
 * Handles a click by toggling the ClickableCheckedTextView and then, if the view has a
 * CheckChangeListener, reporting the new checked state to it.
 */
package com.core.ui.view;

import android.view.View;

final class CheckableClickListener implements View.OnClickListener
{
	final ClickableCheckedTextView textView;

	CheckableClickListener(ClickableCheckedTextView view)
	{
		textView = view;
	}

	@Override
	public final void onClick(View view)
	{
		// Toggling comes first, so isChecked() below already gives the new state.
		textView.toggle();
		CheckChangeListener listener;
		if (textView.checkChangeListener != null)
		{
			listener = textView.checkChangeListener;
			listener.onCheckChanged(textView, textView.isChecked());
		}
	}
}
