package com.mivorio.dev307571.app301941;

/**
 * Only code in this package can create a token, through the byte overload. The byte value is
 * ignored.
 */
public final class ConstructorToken
{
  // ensure this constructor can only be invoked from inside this class
  private ConstructorToken()
  {
  }

  // package-level entry point for the holder
  ConstructorToken(byte unused)
  {
    this();
  }
}
