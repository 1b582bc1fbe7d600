/*
 * Empty interface with no methods.
 */
package com.mivorio.dev307571.app301941;

public interface Marker {
    
}
