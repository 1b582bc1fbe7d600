/*
 * Empty abstract base type that ConcreteItemA and ConcreteItemB both extend.
 */
package com.mivorio.dev307571.app301941;

public abstract class BaseItem {
	
}
