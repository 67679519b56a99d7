/*
 * Empty marker interface that declares no methods.
 */
package com.core.ui.view;

public interface ScrollMarker
{
}
