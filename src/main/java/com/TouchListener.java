package com;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the view it is set on with one finger and pinch-zooms it with two.
 */
public class TouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private float startSpacing;
    private float startScale;
    private boolean zooming;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Event coordinates are in the view's own, untransformed space: the grab point
                // is kept under the finger by moving the view by the scaled difference.
                downX = event.getX();
                downY = event.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(event) * view.getScaleX();
                startScale = view.getScaleX();
                zooming = startSpacing > 10f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    float scale = startScale * spacing(event) * view.getScaleX() / startSpacing;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + (event.getX() - downX) * view.getScaleX());
                    view.setTranslationY(view.getTranslationY() + (event.getY() - downY) * view.getScaleY());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the view goes on panning from where it is
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                downX = event.getX(remaining);
                downY = event.getY(remaining);
                zooming = false;
                break;
            case MotionEvent.ACTION_UP:
                zooming = false;
                break;
        }
        return true;
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
