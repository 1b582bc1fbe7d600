package com.mivorio.dev307571.app301941;

/**
 * One shared marker is created when the class loads. Use it rather than creating new markers.
 */
final class ConstructorMarkerHolder
{
  // shared instance of the marker
  public static final ConstructorMarker tokenInstance = new ConstructorMarker((byte) 0);
}
