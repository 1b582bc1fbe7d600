package com.mivorio.dev307571.app301941;

/**
 * Decides whether a menu item is available.
 */
public interface VisibilityCheck {

	/**
	 * Returns whether the menu item should currently be offered.
	 */
	boolean isAvailable();

}
