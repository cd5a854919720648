/*
 * A view group that draws its children zoomed and shifted, and keeps touch and invalidation
 * coordinates in step with that zoom. The scale and its pivot, written by ScaleListener, drive
 * three paths: dispatchDraw applies them to the canvas, dispatchTouchEvent maps touches back
 * through the inverse scale so children get unzoomed coordinates, and invalidateChildInParent maps
 * a child's dirty rectangle forward through the scale and translation matrices. Children are
 * measured with this view's own specs and laid out unscaled at its top left, so the zoom exists
 * only at draw and dispatch time.
 */
package com.dalteren.naturephotoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.TouchListener;

public class ZoomView extends ViewGroup {

    /**
     * Translation X applied when drawing
     */
    private float translateX;


    /**
     * Translation Y applied when drawing
     */
    private float translateY;

    /**
     * Last zoom X coordinate
     */
    private float pivotX;

    /**
     * Last zoom Y coordinate
     */
    private float pivotY;

    private Matrix tempMatrix = new Matrix();
    private Matrix scratchMatrix = new Matrix();
    private Matrix scratchMatrix2 = new Matrix();

    private int activePointerId = 0;

    private PointF lastTouchPoint = new PointF();
    private PointF startTouchPoint = new PointF();

    private float baseScale = 1.0f;
    private float[] touchBuffer = null;

    private boolean isScaling = false;

    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);

    }

    public ZoomView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    /**
     * Every constructor ends here; the scale and translation matrices start as identity, so the
     * mappings leave coordinates unchanged until a scale is set.
     */
    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        translateMatrix.setTranslate(0, 0);
        scaleMatrix.setScale(1, 1);
        
        TouchListener touchListener = new TouchListener();
        // Set the touch listener onto this view
        setOnTouchListener(touchListener);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Each visible child is placed at this view's own top left at its measured size;
                // GONE children keep their previous bounds.
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating before scaling about the pivot means a child point is scaled first and then
        // shifted, the same order invalidateChildInParent uses; restore keeps the zoom from
        // applying to anything drawn after the children.
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale, pivotX, pivotY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Maps the touch location through the inverse zoom before passing it to the children
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchPoint[0] = event.getX();
        touchPoint[1] = event.getY();

        // With a scale of 2 about pivot (0,0), a touch at (100,50) becomes (50,25), the child's
        // own coordinate under the finger.
        touchMatrix.mapPoints(touchPoint);
        inverseMatrix.mapPoints(touchPoint);

        // The event is changed in place, so every later receiver of it sees the mapped
        // coordinates.
        event.setLocation(touchPoint[0], touchPoint[1]);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Maps the dirty rectangle and location through the current zoom
     */
    @Override
    public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        rectBuffer[0] = dirty.left;
        rectBuffer[1] = dirty.top;
        rectBuffer[2] = dirty.right;
        rectBuffer[3] = dirty.bottom;

        // mapPoints reads the buffer as x,y pairs, so (left,top) and (right,bottom) are mapped as
        // corners; with scale 2 about (0,0), a dirty rectangle (10,10,20,20) becomes
        // (20,20,40,40).
        scaleMatrix.mapPoints(rectBuffer);
        translateMatrix.mapPoints(rectBuffer);

        dirty.set(Math.round(rectBuffer[0]), Math.round(rectBuffer[1]),
                Math.round(rectBuffer[2]), Math.round(rectBuffer[3]));

        // The location offsets are only multiplied by the scale and truncated, ignoring pivot and
        // translation.
        location [0] = (int) (location[0] * scale);
        location [1] = (int) (location[1] * scale);

        return super.invalidateChildInParent(location, dirty);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children get the same specs this view was given, not specs shrunk by the zoom.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Our zoom event callbacks.
     */
    final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Factors accumulate multiplicatively and are clamped afterwards: 4.0 times 1.5 gives
            // 6.0, clamped to 5.0; 0.12 times 0.5 gives 0.06, clamped to 0.1.
            scale *= scaleGestureDetector.getScaleFactor();

            // Outside an active gesture the previous pivot is kept.
            if(scaleGestureDetector.isInProgress()) {
                pivotX = scaleGestureDetector.getFocusX();
                pivotY = scaleGestureDetector.getFocusY();
            }

            scale = Math.max(0.1f, Math.min(scale, 5.0f));
            scaleMatrix.setScale(scale, scale, pivotX, pivotY);
            
            // dispatchTouchEvent reads this inverse; because the scale never drops below 0.1, the
            // matrix stays invertible.
            scaleMatrix.invert(inverseMatrix);

            invalidate();
            // Besides redrawing at the new zoom, measure and layout run again.
            requestLayout();
            return true;
        }
    }

	private float lastX = 0.0f;
	private float lastY = 0.0f;
	private int scaleMode = 1;
	/**
	 * Uniform zoom factor, 1.0 meaning unzoomed; onScale keeps it within 0.1 to 5.0.
	 */
	private float scale = 1.0f;
	private ScaleGestureDetector scaleDetector;
	private Matrix scaleMatrix = new Matrix();
	private Matrix inverseMatrix = new Matrix();
	private Matrix translateMatrix = new Matrix();
	private Matrix touchMatrix = new Matrix();
	private float[] touchPoint = new float[2];
	private float[] secondaryTouchPoint = new float[2];
	/**
	 * mapPoints treats these six floats as three x,y pairs; only the first four values are read
	 * back as the rectangle.
	 */
	private float[] rectBuffer = new float[6];

}
