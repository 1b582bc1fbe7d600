/*
 * Keeps an open flag and changes state only through setOpen, which returns at once when asked for
 * the state it already has. An animated hide leaves the view visible and attaches
 * PanelHideListener to the slide, while a hide without animation, or one made while no part of the
 * panel is on screen, sets GONE directly. SavedState carries the flag across instance-state saves,
 * and it is reapplied without animation on restore.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Panel that slides up from the bottom edge and slides down with a fade when hidden. The slide
 * time is read from its android:duration attribute, in milliseconds, with 300 as the default.
 */
public class SlidingPanel extends LinearLayout
{
  private int duration = 300;
  private boolean open = false;

  private Animation fadeAnimation = null;

  public SlidingPanel(Context p_Context, AttributeSet p_AttrSet)
  {
    super(p_Context, p_AttrSet);

    TypedArray a = p_Context.obtainStyledAttributes(p_AttrSet, R.styleable.SlidingPanel, 0, 0);
    duration = a.getInt(R.styleable.SlidingPanel_android_duration, 300);
    a.recycle();

    fadeAnimation = AnimationUtils.loadAnimation(p_Context, R.anim.fade);
  }

  Animation.AnimationListener animationListener = new PanelHideListener(this);

  public final void setOpen(boolean p_bVisible, boolean p_bAnimate)
  {
    if (p_bVisible == open)
      return;

    final Rect rect = new Rect();
    // This is true when any part of the panel is on screen; a hide is animated only then.
    boolean viewVis = getLocalVisibleRect(rect);

    Animation anim =  null;
    // Passing true makes the interpolator set below apply to every child animation, the fade
    // included.
    AnimationSet animSet = new AnimationSet(true);

    open = p_bVisible;

    if (open)
    {
      // Opening pins the panel to the bottom of its parent at full width and content height, which
      // requires the parent to be a RelativeLayout.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      setLayoutParams(layoutParams);
      setVisibility(VISIBLE);
      // The slide starts one panel height below the resting place; getHeight() can be 0 if the
      // panel has never been laid out, and then the slide covers no distance.
      if (p_bAnimate)
        anim = new TranslateAnimation(0f, 0f, getHeight(), 0f);
    }
    else
    {
      if (p_bAnimate && viewVis)
      {
        anim = new TranslateAnimation(0f, 0f, 0f, getHeight());
        anim.setAnimationListener(this.animationListener);
        animSet.addAnimation(fadeAnimation);
      }
      else
        setVisibility(GONE);
    }

    if (p_bAnimate && anim != null)
    {
      animSet.addAnimation(anim);
      // The set's duration is passed to every child, so it overrides the fade's own duration too.
      animSet.setDuration(duration);
      animSet.setInterpolator(new AccelerateInterpolator(1.0f));

      startAnimation(animSet);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState()
  {
    SavedState state = new SavedState(super.onSaveInstanceState());
    // The flag is stored as an int because it is written to the parcel with writeInt.
    state.openState = open ? 1 : 0;
    return state;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable p_State)
  {
    SavedState state = (SavedState) p_State;
    super.onRestoreInstanceState(state.getSuperState());
    // Restoring never animates. Because setOpen returns early on a matching flag, restoring the
    // closed state on a new panel changes nothing.
    setOpen(state.openState != 0, false);
  }

  static class SavedState extends BaseSavedState
  {
    int openState;

    SavedState(Parcelable superState)
    {
      super(superState);
    }

    SavedState(Parcel p)
    {
      super(p);
      // Reads in the same order that writeToParcel writes: the superclass state first, then
      // openState.
      openState = p.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
      super.writeToParcel(dest, flags);
      dest.writeInt(openState);
    }

    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
  }
}
