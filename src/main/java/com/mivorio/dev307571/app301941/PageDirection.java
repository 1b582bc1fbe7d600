package com.mivorio.dev307571.app301941;

/**
 * Direction to move pages
 */
enum PageDirection {
	/**
	 * Declaration order fixes the ordinals: TO_PREVIOUS is 0, TO_NEXT is 1.
	 */
	TO_PREVIOUS, TO_NEXT
}
