/*
 * Runnable that starts an animation on a view later and holds the view weakly; it does nothing if
 * the view has been collected, the animation is null, or the view is GONE by then.
 */
package com.mivorio.dev307571.app301941;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class ShowAnimationRunnable implements Runnable
{
  private final WeakReference viewRef;
  private final Animation animation;
  
  public ShowAnimationRunnable(final View view, final Animation animation)
  {
    this.viewRef = new WeakReference(view);
    this.animation = animation;
  }

  @Override
  public final void run()
  {
    final View view = (View) viewRef.get();

    if (view != null && null != animation
        && view.getVisibility() != View.GONE)
      view.startAnimation(animation);
  }
}
