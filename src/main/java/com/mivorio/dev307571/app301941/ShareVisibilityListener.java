package com.mivorio.dev307571.app301941;

/**
 * Tells whether the share item is to be shown.
 */
public interface ShareVisibilityListener {
	boolean isVisible();
}
