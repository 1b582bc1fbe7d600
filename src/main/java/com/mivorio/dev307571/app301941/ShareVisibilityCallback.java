/*
 * Reports the share item visible only when the provider has a visibilityCheck and it returns true.
 * With no check set, the item is hidden.
 */
package com.mivorio.dev307571.app301941;

final class ShareVisibilityCallback implements ShareVisibilityListener {
	final ShareActionProvider provider;
	
	ShareVisibilityCallback(ShareActionProvider provider) {
		this.provider = provider;
	}
	
	@Override
	public final boolean isVisible() {
		if (this.provider.visibilityCheck != null) {
			return this.provider.visibilityCheck.isAvailable();
		} else {
			return false;
		}
	}
}
