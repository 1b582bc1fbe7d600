package com.mivorio.dev307571.app301941;

/**
 * Easing equations for animations.
 * 
 */
public final class Easing {
    /**
     * Easing equation function for a cubic (t^3) easing out: decelerating
     * to zero velocity.
     * 
     * @param t Current time (in frames or seconds).
     * @param c Change in value.
     * @param d Duration (total number of frames or seconds).
     * @return The eased value, starting from zero.
     */
    public static float easeOut(float t, float c, float d) {
        // t is reused as t/d - 1, giving c*((t/d-1)^3 + 1). For example, t = d/2 gives c*(1 -
        // 0.125) = 0.875c, and t = d gives c.
        return c * ((t = t / d - 1) * t * t + 1) + 0.0F;
    }
}
