/*
 * Names the kinds of change that can happen to an image's placement.
 */
package com.mivorio.dev307571.app301941;

public enum ImageChangeType {
	Center,
	Move,
	Zoom,
	Layout,
	Reset
}
