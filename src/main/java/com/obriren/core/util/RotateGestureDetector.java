/*
 * Turns two-finger moves into rotation deltas. It keeps the slope of the line between the first
 * two pointers, and on each move reports the change in its arctangent, in degrees, about the
 * pointers' midpoint.
 */
package com.obriren.core.util;

import android.view.MotionEvent;

import com.obriren.core.lnterface.OnRotateListener;

public class RotateGestureDetector {

    private float lastAngle;
    private float currentAngle;

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    private OnRotateListener listener;




    public RotateGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        float deltaX = secondX - firstX;
        float deltaY = secondY - firstY;
        return deltaY / deltaX;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentAngle = computeSlope(event);
                    // atan of a slope spans -90 to 90 degrees, so the difference spans -180 to
                    // 180; e.g. slopes 0 then 1 give 45.
                    Double angle = Math.toDegrees(Math.atan(currentAngle)) - Math.toDegrees(Math.atan(lastAngle));

                    // Jumps over 120 degrees, as when the line passes vertical and atan flips
                    // sign, are not reported, but lastAngle still advances.
                    if (Math.abs(angle) <= 120) {
                        listener.onRotate(angle.floatValue(), (firstX + secondX) / 2, (firstY + secondY) / 2);
                    }
                    lastAngle = currentAngle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The baseline resets when the event holds exactly two pointers, e.g. the second
                // finger landing, so the next move reports only change since then.
                if (event.getPointerCount() == 2) {
                    lastAngle = computeSlope(event);
                }
                break;
            default:
                break;
        }
    }
}
