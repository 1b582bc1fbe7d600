package com.mivorio.dev307571.app301941;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Provides the "content" view for an animated banner.
 */
public abstract class AnimatedBanner {
    boolean visible = false;

    /**
     * Host of this banner.
     */
    Marker host;

    /**
     * Inflates the view represented by this banner, first determining if it can
     * actually be shown.
     * @param inflater The layout inflater to use; if NULL then the view cannot
     * be inflated.
     * @return The inflated view; will be NULL if this banner cannot be shown.
     */
    public View inflateView(LayoutInflater inflater) {
        View v = null;
        int layoutId = getLayoutId();
        // When the banner can't show or there is no inflater, the result is null and
        // onViewInflated is not called.
        if (canShow() && inflater != null) {
            v = inflater.inflate(layoutId, null);
            if (v != null) {
                // Notify the derived-class the view has been inflated.
                onViewInflated(v);
            }
        }
        return v;
    }

    /**
     * Determines if the banner is in a state in which it can be shown; the
     * view is not inflated if this method returns false.
     * 
     * @return True if the banner can be show.
     */
    protected abstract boolean canShow();

    /**
     * Shows the banner animated.
     * @param activity The owning activity.
     * @param vgParent The parent ViewGroup for the content.
     * @param edge enum value indicating panel edge.
     * @return True if the layout was inflated and successfully added to the
     * parent.
     */
    public boolean show(Activity activity, ViewGroup vgParent, PanelEdge edge) {
        // True whenever the view is added, even when no slide-out is scheduled for the edge.
        boolean retval = false;
        if (activity != null && vgParent != null) {
            // A null view means nothing is added and false is returned.
            View v = inflateView(activity.getLayoutInflater());
            if (v != null) {
                // Add the layout to the parent.
                vgParent.addView(v);
                // Schedule the animation that slides the view out.
                switch (edge) {
                // Bottom
                case DOWN:
                    // When AnimationSupport.isEnabled is false, the view stays added with no
                    // slide-out.
                    if (AnimationSupport.isEnabled(activity)) {
                        // The Handler binds to the calling thread's Looper, so show must run on a
                        // thread that has one.
                        Handler handler = new Handler();
                        // Y goes from 0 to 1.0 of the view's own height, sliding it down off its
                        // bottom edge.
                        TranslateAnimation anim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
                        anim.setDuration(500L);
                        anim.setInterpolator(new AccelerateInterpolator(1.0F));
                        anim.setAnimationListener(new HideOnAnimationEnd(v));
                        // The slide-out starts 20000 ms after the view is added and lasts 500 ms.
                        handler.postDelayed(new ShowAnimationRunnable(v, anim),
                                20000L);
                    }
                    break;
                // Top
                case UP:
                    if (AnimationSupport.isEnabled(activity)) {
                        Handler handler = new Handler();
                        // A Y target of -1.0 of the view's height slides it up off its top edge.
                        TranslateAnimation anim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
                        anim.setDuration(500L);
                        anim.setInterpolator(new AccelerateInterpolator(1.0F));
                        anim.setAnimationListener(new HideOnAnimationEnd(v));
                        handler.postDelayed(new ShowAnimationRunnable(v, anim),
                                20000L);
                    }
                    break;
                // Other edges add the view with no slide-out.
                default:
                    break;
                }
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Called to notify the derived class that the view represented by this
     * banner has been inflated.
     *
     * @param view The newly inflated View.
     * @return True if any initialization on the view was performed.
     */
    protected abstract boolean onViewInflated(View view);

    /**
     * Called when this banner starts.
     *
     * @param activity The host activity.
     */
    protected void onStart(Activity activity) {
    }

    /**
     * Called when this banner stops.
     *
     * @param activity The host activity.
     */
    protected void onStop(Activity activity) {
    }

    /**
     * Called to prepare this banner.
     *
     * @param activity The host activity.
     */
    protected void onPrepare(Activity activity) {
    }

    /**
     * Gets the layout resource ID to use for the ad contents.
     * 
     * @return The layout resource ID.
     */
    protected abstract int getLayoutId();
}
