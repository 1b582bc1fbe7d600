/*
 * Single-method callback that receives a PinchGestureDetector and returns a boolean.
 */
package com.mivorio.dev307571.app301941;

public interface PinchListener {
 public boolean onPinch(PinchGestureDetector detector);
}
