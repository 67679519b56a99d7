/*
 * One-method callback that a caller runs to perform an action.
 */
package com.core.ui.view;

public interface ActionCallback
{
	public abstract void execute();
}
