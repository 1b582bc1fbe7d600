/*
 * PinchListener that ignores the detector and always returns true.
 */
package com.mivorio.dev307571.app301941;

public class SimplePinchListener implements PinchListener {

  @Override
  public boolean onPinch(PinchGestureDetector detector) {
    return true;
  }

}
