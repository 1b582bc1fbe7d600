package com.mivorio.dev307571.app301941;

/**
 * One shared token is created when the class loads. Use it rather than creating new tokens.
 */
final class ConstructorTokenHolder
{
  // shared instance of the token
  public static final ConstructorToken tokenInstance = new ConstructorToken((byte) 0);
}
