/*
 * One queued icon load: an index into the icon array and the target that receives the drawable.
 */
package com.mivorio.dev307571.app301941;

final class IconRequest
{
	public int iconIndex;
	public DrawableTarget target;
	
	final IconLoader loader;
	
	IconRequest(IconLoader loader)
	{
		this.loader = loader;
	}
}
