package com.mivorio.dev307571.app301941;

/**
 * Only code in this package can create a marker, through the byte overload. The byte value is
 * ignored.
 */
public final class ConstructorMarker
{
  // ensure this constructor can only be invoked from inside this class
  private ConstructorMarker()
  {
  }

  // package-level entry point for the holder
  ConstructorMarker(byte unused)
  {
    this();
  }
}
