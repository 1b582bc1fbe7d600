/*
 * Empty final class with no fields or methods.
 */
package com.mivorio.dev307571.app301941;

public final class Placeholder {
	
}
