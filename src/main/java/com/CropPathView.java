package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the bitmap at 0,0 and the line the finger traces over it. Every touch point is kept in
 * the static points list (bitmap coordinates), which the cut screen turns into its mask.
 */
public class CropPathView extends View {
    public static List<Point> points = new ArrayList<Point>();

    private final Bitmap bitmap;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropPathView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        points = new ArrayList<Point>();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.YELLOW);
    }

    /**
     * Closes the outline: its last point leads back to the first.
     */
    public static void finishPath() {
        if (!points.isEmpty()) {
            points.add(points.get(0));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                Point point = new Point((int) event.getX(), (int) event.getY());
                if (points.isEmpty()) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
                points.add(point);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }
}
