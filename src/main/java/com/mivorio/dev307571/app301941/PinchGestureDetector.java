/*
 * Tracks a two-finger pinch by comparing each new MotionEvent with a stored initial event. update
 * copies the event, records the finger offsets, midpoint, elapsed time and summed pressure, and
 * marks the spans as stale. The span getters then compute distances lazily from those offsets, and
 * reset recycles the held events and clears the progress flags. update needs initialEvent to be
 * set and both events to carry at least two pointers.
 */
package com.mivorio.dev307571.app301941;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PinchGestureDetector {
    private MotionEvent prevEvent;
    float initialPressure;
    float currentPressure;
    private float currentSpan;
    private float previousSpan;
    float scaleFactor;
    private float fingerDiffX;
    private float fingerDiffY;
    private float prevFingerDiffX;
    private float prevFingerDiffY;
    float focusX;
    float focusY;

    public final float getCurrentSpan() {
        // A value of -1 marks the span stale after update, so it is computed once from the
        // offsets; offsets of 3 and 4 give a span of 5.
        if (currentSpan == -1.0F) {
            currentSpan = (float) Math.sqrt(fingerDiffX * fingerDiffX + fingerDiffY * fingerDiffY);
        }
        return currentSpan;
    }
    
    public final float getPreviousSpan() {
        // The previous span is measured from the initial event's finger offsets, not from the
        // event of the last update.
        if (previousSpan == -1.0F) {
            previousSpan = (float) Math.sqrt(prevFingerDiffX * prevFingerDiffX
                    + prevFingerDiffY * prevFingerDiffY);
        }
        return previousSpan;
    }    
    
    static float averageX(MotionEvent event) {
        return (event.getX() - event.getRawX()) + event.getX(1);
    }

    static float averageY(MotionEvent event) {
        return (event.getY() - event.getRawY()) + event.getY(1);
    }    
    
    long timeDelta;
    float minSpan;
    float maxSpan;
    boolean inProgress;
    float edgeSlop;
    Context context;
    PinchListener listener;
    
    boolean quickScale;
    
    MotionEvent initialEvent;

    public PinchGestureDetector(Context context, PinchListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        // Edge slop is in pixels, scaled for the screen density by ViewConfiguration.
        this.edgeSlop = config.getScaledEdgeSlop();
    }

    final void reset() {
        if (initialEvent != null) {
            initialEvent.recycle();
            initialEvent = null;
        }
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        quickScale = false;
        inProgress = false;
    }

    final void update(MotionEvent event) {
        if (prevEvent != null) {
            prevEvent.recycle();
        }
        // The event is copied with obtain because the caller may recycle its own instance; the old
        // copy is recycled first.
        prevEvent = MotionEvent.obtain(event);
        currentSpan = -1.0F;
        previousSpan = -1.0F;
        scaleFactor = -1.0F;
        MotionEvent initial = initialEvent;
        final float initialX0 = initial.getX(0);
        final float initialY0 = initial.getY(0);
        final float initialX1 = initial.getX(1);
        final float initialY1 = initial.getY(1);
        final float currentX0 = event.getX(0);
        final float currentY0 = event.getY(0);
        final float currentX1 = event.getX(1);
        final float currentY1 = event.getY(1);
        float currentXSpan = currentX1 - currentX0;
        float currentYSpan = currentY1 - currentY0;
        prevFingerDiffX = initialX1 - initialX0;
        prevFingerDiffY = initialY1 - initialY0;
        fingerDiffX = currentXSpan;
        fingerDiffY = currentYSpan;
        // The focus is the midpoint of the two pointers: x0 = 100 and x1 = 300 give focusX = 200.
        focusX = 0.5F * currentXSpan + currentX0;
        focusY = 0.5F * currentYSpan + currentY0;
        timeDelta = event.getEventTime() - initial.getEventTime();
        currentPressure = event.getPressure(0) + event.getPressure(1);
        initialPressure = initial.getPressure(0) + initial.getPressure(1);
    }
}
