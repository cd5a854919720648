/*
 * A touch-driven Android view that shows a bitmap through imageMatrix and, depending on static
 * mode flags in EraserActivity, pans and zooms it, erases freehand, or erases every pixel near a
 * sampled color. onTouchEvent maps each touch into image coordinates, puts an erase cursor
 * offsetDistance above the finger, then updates the matrix, records a stroke, or runs
 * eraseColorRange on lift. Two Runnables posted on taskHandler animate double-tap zoom and the
 * snap back into bounds, sharing scale, translateX/Y and animating with the touch code. onDraw
 * redraws the image and replays the strokes. Color erases save numbered PNG snapshots under
 * external storage's Temp folder, keyed by undoIndex, which the undo and redo getters load back.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dalteren.naturephotoeditor.ui.EraserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EraserView extends View implements View.OnTouchListener {
	/**
	 * Horizontal scale of imageMatrix (matrixValues[0]), copied back after each matrix change;
	 * imageScaleTask also steps it on its own while animating.
	 */
	public  float scale;
	/**
	 * Mirrors the matrix translation entries 2 and 5; checkImageConstraints and imagePositionTask
	 * compare these against targetX and targetY.
	 */
	float translateX;
	float translateY;

	/**
	 * Stroke width in image units; drawBrushCursor recomputes it from savedBrushSize divided by
	 * zoomFactor.
	 */
	public int brushSize = 30;

	public float touchX;
	public float touchY;

	/**
	 * Vertical gap, in image units, between the touch point (focusX, focusY) and the erase point
	 * (touchX, touchY).
	 */
	private int offsetDistance = 100;

	/**
	 * Set only by setImageBitmap. The fitting in onSizeChanged and all of checkImageConstraints
	 * run only when it is non-null.
	 */
	private Bitmap sourceBitmap = null;
	/**
	 * Scratch buffer for Matrix.getValues: index 0 is x scale, 2 is x translation, 4 is y scale
	 * and 5 is y translation.
	 */
	private float[] matrixValues = new float[9];
	Matrix imageMatrix = new Matrix();
	/**
	 * Snapshot taken when a gesture starts. Each move resets imageMatrix to it and applies the
	 * total change since then, so per-event rounding does not pile up.
	 */
	private Matrix savedMatrix = new Matrix();
	private PointF startPoint = new PointF();

	/**
	 * Becomes true after any pan or zoom event; getBitmap2 then captures at the matrix-scaled
	 * size.
	 */
	public  boolean globalMode = false;
	/**
	 * Translation that imagePositionTask eases toward, chosen by checkImageConstraints.
	 */
	float targetX;
	float targetY;

	private int touchMode = TOUCH_MODE_NONE;

	private static final int TOUCH_MODE_NONE = 0;
	private static final int TOUCH_MODE_DRAG = 1;
	private static final int TOUCH_MODE_ZOOM = 2;

	/**
	 * True while either animation Runnable is running; the pan and zoom code and onDoubleTap
	 * ignore input while it is set.
	 */
	boolean animating = false;

	/**
	 * Finger distance at the second pointer's down; each zoom move uses currentSpacing divided by
	 * it as the total pinch factor.
	 */
	private float initialSpacing = 1;
	private PointF midPoint = new PointF();

	private int viewWidth;
	private int viewHeight;
	private int imageWidth;
	private int imageHeight;
	// 0: scale the image to fit the view, otherwise keep its size and center it
	private int fitMode;
	
	public Handler taskHandler = new Handler();

	/**
	 * Lower bound for pinch and for checkImageConstraints; the fitting code overwrites it with the
	 * fit ratio or with 1.
	 */
	float minScale = .4f;
	float maxScale = 8.0f;

	public float initialScale = 1.0f;

	public Canvas drawCanvas;
	public Bitmap image;
	private Bitmap savedBitmap;

	public Paint eraserPaint;
	public Paint bitmapPaint;
	public Paint markerPaint;
	public Paint outlinePaint;
	public Paint crossPaint;

	private float currentSpacing;

	private Path currentPath;
    public ArrayList<Path> paths =new ArrayList<Path>();
    public ArrayList<Paint> paints =new ArrayList<Paint>();
    public ArrayList<Path> pendingPaths =new ArrayList<Path>();
    public ArrayList<Paint> pendingPaints =new ArrayList<Paint>();
	private int scaledOffset;

	private GestureDetector gestureDetector;

	private float debugX = 100;
	private float debugY = 50;

	private float focusX = 100;
	private float focusY = 250;

	/**
	 * Per-channel inclusive window around the sampled color, each bound the channel value plus or
	 * minus threshold.
	 */
	private int redMin;
	private int redMax;
	private int greenMin;
	private int greenMax;
	private int blueMin;
	private int blueMax;
	/**
	 * Half-width of the color window; with 20, each channel accepts 41 consecutive values.
	 */
	private int threshold = 20;

	/**
	 * Number used in snapshot file names (cut_out_temp_<n>.png). The undo and redo getters and
	 * getPixelsBack all move it.
	 */
	public int undoIndex = 1;
	public int historyIndex = 0;
	private float handleRadius = 10;
	/**
	 * Unscaled brush size from setBrushSize. drawBrushCursor divides this value and not brushSize,
	 * so repeated calls do not shrink the brush again and again.
	 */
	private int savedBrushSize = 30;
	private float zoomFactor = 1.0f;
	/**
	 * Raw list of maps read by getPixelsBack, indexed by undoIndex.
	 */
	private List pixelHistory = new ArrayList();


	/**
	 * The cursor starts at the image center, with the erase point offsetDistance above it.
	 * drawCanvas wraps a screen-sized offscreen bitmap that receives the cursor drawings.
	 */
	public EraserView(Context context, Bitmap bitmap) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnTouchListener(this);
		this.setBackgroundColor(Color.TRANSPARENT);
		this.image = bitmap;
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		
		focusX = imageWidth / 2;
		focusY = imageHeight / 2;
		touchX = focusX;
		touchY = focusY - offsetDistance;

		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		int height = displayMetrics.heightPixels;
		drawCanvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444));
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		// bitmapPaint is still null at this point; Canvas.drawBitmap accepts a null paint.
		drawCanvas.drawBitmap(image, imageMatrix, bitmapPaint);

		currentPath = new Path();

		eraserPaint = new Paint();
		eraserPaint.setColor(Color.TRANSPARENT);
		eraserPaint.setAntiAlias(true);
		eraserPaint.setStrokeWidth(brushSize);
		eraserPaint.setAlpha(0);
		eraserPaint.setStyle(Paint.Style.STROKE);
		eraserPaint.setStrokeJoin(Paint.Join.ROUND);
		eraserPaint.setStrokeCap(Paint.Cap.ROUND);
		eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraserPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

		System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% :-- " + image);
		setFocusable(true);
		setFocusableInTouchMode(true);
		bitmapPaint = new Paint();
		
		markerPaint = new Paint();
		markerPaint.setAntiAlias(true);
		markerPaint.setColor(Color.RED);
		markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		outlinePaint = new Paint();
		outlinePaint.setColor(Color.BLUE);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		outlinePaint.setStrokeJoin(Paint.Join.ROUND);
		outlinePaint.setStrokeCap(Paint.Cap.ROUND);

		crossPaint = new Paint();
		crossPaint.setAntiAlias(true);
		crossPaint.setColor(Color.RED);
		crossPaint.setStrokeWidth(3);

		currentPath = new Path();

		// eraserPaint is built a second time and replaces the first one. What erases is the CLEAR
		// transfer mode, which zeroes destination pixels under the stroke whatever the paint
		// color.
		eraserPaint = new Paint();
		eraserPaint.setColor(Color.TRANSPARENT);
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		eraserPaint.setAntiAlias(true);
		// A software layer gives the view its own offscreen bitmap, so CLEAR strokes in onDraw
		// remove image pixels already drawn into that layer. It also lets the blur mask filter
		// render.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		eraserPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		eraserPaint.setStrokeWidth(this.brushSize);
		eraserPaint.setStyle(Paint.Style.STROKE);
		eraserPaint.setStrokeJoin(Paint.Join.ROUND);
		eraserPaint.setStrokeCap(Paint.Cap.ROUND);
		eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		GestureListener gestureListener = new GestureListener();
		gestureDetector = new GestureDetector(context, gestureListener);
		setDrawingCacheEnabled(true);

	}

	/**
	 * Only double taps do work here; the detector sees every event while zoom mode is on.
	 */
	final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return super.onFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		/**
		 * Toggles between the zoom limits around the tap point. If scale is more than 0.1 away
		 * from maxScale the target is maxScale, otherwise minScale. For example, scale 1 animates
		 * to 8, and a second double tap at 8 animates back to minScale. Removing pending callbacks
		 * first keeps a single animation chain queued.
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {

			if (!animating) {
				scaleStep = 1;
				animating = true;
				pivotX = e.getX();
				pivotY = e.getY();

				if (Math.abs(scale - maxScale) > .1) {
					targetScale = maxScale;
				} else {
					targetScale = minScale;
				}
				taskHandler.removeCallbacks(imageScaleTask);
				taskHandler.post(imageScaleTask);
				System.out.println("Entered GestureListener");
			}
			return true;
		}

	}

	/**
	 * Requires at least two pointers. It returns their straight-line distance, so pointers at
	 * (0,0) and (30,40) give 50.
	 */
	private static float calculateSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		System.out.println("spacing x :---- " + x + "  spacing y :---- " + y);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Checks the flags in priority order: zoom gives 1, freehand erase 2, color erase 3, and 0
	 * when none is set.
	 */
	public static int getEraserMode() {
		if (EraserActivity.zoomMode)
			return 1;

		if (EraserActivity.eraseMode)
			return 2;

		if (EraserActivity.autoEraseMode)
			return 3;

		return 0;
	}

	/**
	 * Clears the offscreen canvas and re-derives touchY with the offset divided by zoomFactor. For
	 * example, an offset of 100 at zoom 2 places the erase point 50 image units above the touch.
	 * touchX is left as it is.
	 */
	public void drawOffsetCircle() {
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		scaledOffset = (int) ((offsetDistance) / zoomFactor);
		touchY = (focusY - scaledOffset);
		drawCanvas.drawCircle(touchX, touchY, offsetDistance, outlinePaint);
	}

	/**
	 * The brush is recomputed from savedBrushSize, so 30 at zoom 2.5 gives int 12. The stroke
	 * width and the outline radius both use the scaled value.
	 */
	public void drawBrushCursor() {
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		handleRadius = (10 / zoomFactor);
		drawCanvas.drawCircle(focusX, focusY, handleRadius, markerPaint);
		brushSize = savedBrushSize;
		brushSize = (int) ((brushSize / zoomFactor));
		eraserPaint.setStrokeWidth(brushSize);

		drawCanvas.drawCircle(touchX, touchY, brushSize, outlinePaint);
	}

	/**
	 * Only true changes anything; false leaves the cursor colors as they are.
	 */
	public void setEraseFlag(boolean erase) {
		if (erase) {
			markerPaint.setColor(Color.RED);
			outlinePaint.setColor(Color.BLUE);
		}
	}

	public void setZoomFlag(boolean zoom) {
		if (zoom) {
			markerPaint.setColor(Color.TRANSPARENT);
			outlinePaint.setColor(Color.TRANSPARENT);
		}

	}

	/**
	 * drawBrushCursor overwrites brushSize with the zoom-scaled value, so eraserPaint gets the
	 * scaled width. The cross arms leave a 2-pixel gap at the center.
	 */
	public void setBrushSize(int size) {
		brushSize = size;
		savedBrushSize = size;

		drawBrushCursor();

		eraserPaint.setStrokeWidth(brushSize);
		drawCanvas.drawLine(touchX - 10, touchY, touchX - 2, touchY, crossPaint);
		drawCanvas.drawLine(touchX + 2, touchY, touchX + 10, touchY, crossPaint);
		drawCanvas.drawLine(touchX, touchY - 10, touchX, touchY - 2, crossPaint);
		drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + 10, crossPaint);
		drawCanvas.drawCircle(touchX, touchY, brushSize / 2, outlinePaint);

	}

	/**
	 * Moves the erase point back above the current touch point. drawOffsetCircle then recomputes
	 * touchY using the current zoomFactor.
	 */
	public void setOffsetDistanceSize(int offsetDistance) {

		this.offsetDistance = offsetDistance;
		touchX = focusX;
		touchY = focusY - this.offsetDistance;

		drawOffsetCircle();
		drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, crossPaint);
		drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, crossPaint);
		drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, crossPaint);
		drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, crossPaint);

		drawCanvas.drawCircle(touchX, touchY, offsetDistance, outlinePaint);

	}

	public void setThresholdSize(int thresholdSize) {
		this.threshold = thresholdSize;
	}

	


	/**
	 * Refits once the real view size is known. Unlike setImageBitmap, it does not reset
	 * imageMatrix: setScale replaces the matrix contents in fit mode 0, while the other branch's
	 * postTranslate adds to the existing translation. Canvas(Bitmap) throws for an immutable
	 * bitmap, so sourceBitmap must be mutable.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;

		if (sourceBitmap != null) {
			drawCanvas = new Canvas(sourceBitmap);
			int imageHeight = sourceBitmap.getHeight();
			int imageWidth = sourceBitmap.getWidth();

			// A wider image is fitted to the width and centered vertically: 2000x1000 in a
			// 1000x1500 view gives ratio 0.5 and padding 500. Otherwise the image is fitted to the
			// height: 500x1000 gives ratio 1.5, width 750 and padding 125.
			if (fitMode == 0) {
				if (imageWidth > viewWidth) {
					float ratio = (float) viewWidth / imageWidth;
					int scaledHeight = (int) (imageHeight * ratio);
					int paddingVertical = (viewHeight - scaledHeight) / 2;

					imageMatrix.setScale(ratio, ratio);
					imageMatrix.postTranslate(0, paddingVertical);

					translateX = 0;
					translateY = paddingVertical;
					scale = ratio;
					minScale = ratio;
				} else {
					float ratio = (float) viewHeight / imageHeight;
					int scaledWidth = (int) (imageWidth * ratio);
					int paddingHorizontal = (viewWidth - scaledWidth) / 2;

					imageMatrix.setScale(ratio, ratio);
					imageMatrix.postTranslate(paddingHorizontal, 0);

					translateX = paddingHorizontal;
					translateY = 0;
					scale = ratio;
					minScale = ratio;
				}
			} else {
				int paddingVertical = 0;
				int paddingHorizontal = 0;
				if (imageWidth > viewWidth) {
					paddingVertical = (viewHeight - imageHeight) / 2;
					paddingHorizontal = 0;
					imageMatrix.postTranslate(paddingHorizontal, paddingVertical);
				} else {
					paddingVertical = 0;
					paddingHorizontal = (viewWidth - imageWidth) / 2;
					imageMatrix.postTranslate(paddingHorizontal, paddingVertical);
				}

				translateX = paddingHorizontal;
				translateY = paddingVertical;
				scale = 1;
				minScale = scale;
			}

			invalidate();
			System.out.println("Entered onSizeChanged");
		}

	}

	/**
	 * Returning false lets the event reach onTouchEvent.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Get the current touch point
		this.imageMatrix.getValues(matrixValues);

		// Inverts the matrix, assuming no rotation and the y scale for both axes: imageX = (x -
		// tx) / scale. With scale 2, tx 100 and touch x 300, the image x is 100.
		focusX = ((event.getX() * (1 / matrixValues[4])) - (matrixValues[2] / matrixValues[4]));
		focusY = ((event.getY() * (1 / matrixValues[4])) - (matrixValues[5] / matrixValues[4]));

		// A zero scale occurs when fitting ran against a view of width 0, and the guard keeps
		// zoomFactor from dividing by zero.
		if (scale == 0.0) {
			zoomFactor = 1.0f;
		} else {
			zoomFactor = scale;
		}
		touchX = focusX;
		touchY = focusY - offsetDistance;
		System.out.println("touchX" + touchX + "touchY" + touchY);

		drawBrushCursor();
		drawOffsetCircle();

		if (EraserActivity.zoomMode) // pan and zoom
		{
			// The detector consumes a double tap and returns true; otherwise manual handling runs
			// unless an animation is active. Zoom mode always reports the event as handled.
			if (!gestureDetector.onTouchEvent(event) && animating == false) {


				globalMode = true;

				// Masking removes the pointer index bits, so secondary-finger down and up events
				// match whichever finger caused them.
				switch (event.getAction() & MotionEvent.ACTION_MASK) {

				case MotionEvent.ACTION_DOWN: // first finger down only
					if (animating == false) {
						savedMatrix.set(imageMatrix);
						startPoint.set(event.getX(), event.getY());
						touchMode = TOUCH_MODE_DRAG;
					}
					break;
				// Any lift ends the gesture, syncs the fields from the matrix, and starts the snap
				// back into bounds.
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_UP: // first finger lifted
					touchMode = TOUCH_MODE_NONE;
					imageMatrix.getValues(matrixValues);
					translateX = matrixValues[2];
					translateY = matrixValues[5];
					scale = matrixValues[0];

					if (animating == false)
						checkImageConstraints();

					break;

				case MotionEvent.ACTION_POINTER_DOWN: // second finger down
					initialSpacing = calculateSpacing(event);
					// Spacing of 10 px or less is ignored and the gesture stays a drag; a tiny
					// starting distance would make the pinch ratio jump.
					if (initialSpacing > 10f) {
						savedMatrix.set(imageMatrix);
						midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
						touchMode = TOUCH_MODE_ZOOM;
					}

					break;
				case MotionEvent.ACTION_MOVE:
					// Zoom restarts from savedMatrix and clamps the result to exactly minScale or
					// maxScale. With a saved scale of 1 and spacing going from 100 to 300, the
					// factor is 3, giving scale 3. Going from 100 to 1000 gives factor 10, which
					// is clamped to postScale(8).
					if (touchMode == TOUCH_MODE_ZOOM && animating == false) {
						currentSpacing = calculateSpacing(event);
						if (currentSpacing > 10f) {
							imageMatrix.set(savedMatrix);
							float scaleFactor = (currentSpacing / initialSpacing);

							imageMatrix.getValues(matrixValues);
							scale = matrixValues[0];
							System.out.println(" @@@@@@@@@ " + scale);

							if (scale * scaleFactor <= minScale) {
								System.out.println("##### min" + scale * scaleFactor + "min" + minScale);
								imageMatrix.postScale(minScale / scale, minScale / scale, midPoint.x, midPoint.y);
							} else if (scale * scaleFactor >= maxScale) {
								System.out.println("##### max" + scale * scaleFactor + "max" + maxScale);
								imageMatrix.postScale(maxScale / scale, maxScale / scale, midPoint.x, midPoint.y);
							} else {
								System.out.println("##### scale" + scaleFactor);
								imageMatrix.postScale(scaleFactor, scaleFactor, midPoint.x, midPoint.y);
								System.out.println();
							}

							imageMatrix.getValues(matrixValues);
							translateX = matrixValues[2];
							translateY = matrixValues[5];
							scale = matrixValues[0];
							// A successful zoom move leaves here; a zoom move with spacing of 10
							// or less falls through to the pan code below.
							break;
						}
					}
					// Once a finger has lifted, moves of the one left wait for a new first touch:
					// savedMatrix still holds the matrix from before the pinch.
					if (touchMode == TOUCH_MODE_NONE)
						break;
					// any other move pans the image
					imageMatrix.set(savedMatrix);
					// The offset is the total finger movement since the first down, applied to
					// savedMatrix.
					imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

					imageMatrix.getValues(matrixValues);
					translateX = matrixValues[2];
					translateY = matrixValues[5];
					scale = matrixValues[0];

					System.out.println(" curX :---- " + translateX + " curY :---- " + translateY);
					System.out.println("Entered DRAG");
					break;
				}

				
			}
			return true;
		}
		


else if (EraserActivity.autoEraseMode) // color-range erase
		{
			// Compares raw getAction values, so multi-touch actions that carry a pointer index
			// match neither DOWN, MOVE nor UP. The crosses are drawn only to the offscreen
			// drawCanvas.
			outlinePaint.setColor(Color.TRANSPARENT);
			markerPaint.setColor(Color.RED);
			drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, crossPaint);
			drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, crossPaint);
			drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, crossPaint);
			drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, crossPaint);
			crossPaint.setColor(Color.RED);

			if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
				markerPaint.setColor(Color.RED);
				crossPaint = new Paint();
				crossPaint.setColor(Color.RED);
				crossPaint.setStrokeWidth(3);
				drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, crossPaint);
				drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, crossPaint);
				drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, crossPaint);
				drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, crossPaint);

				invalidate();
			}

			else if (event.getAction() == MotionEvent.ACTION_UP) {

				if (touchY > image.getHeight()) {
					System.out.println("     ");
				}
				try {
					int r, b, g;
					int touchColor;

					// touchX and touchY are image coordinates, so they index the image bitmap
					// directly. getPixel throws when the erase point lies outside the bitmap, and
					// the empty catch makes such a lift do nothing.
					touchColor = image.getPixel((int) touchX, (int) touchY);
					r = Color.red(touchColor);
					g = Color.green(touchColor);
					b = Color.blue(touchColor);

					System.out.println("### r bitmap b " + r + " " + g + " " + b);
					// The pixel (120,200,30) with threshold 20 gives red 100..140, green 180..220
					// and blue 10..50. Bounds outside 0..255 only widen the window.
					redMin = r - threshold;
					redMax = r + threshold;
					greenMin = g - threshold;
					greenMax = g + threshold;
					blueMin = b - threshold;
					blueMax = b + threshold;

					// Color.TRANSPARENT also has red, green and blue of 0, so tapping an already
					// erased area, or pure black, erases nothing.
					if (r != 0 || g != 0 || b != 0) {
						image = eraseColorRange(image, redMin, redMax, greenMin, greenMax, blueMin, blueMax);
					}

					drawCanvas.drawBitmap(image, 0, 0, eraserPaint);
					invalidate();
				}

				catch (Exception e) {

				}

			}
		}

	
		else if (EraserActivity.eraseMode) // freehand erase
		{
			
			// Points are stored in image coordinates, which match the paths drawn after
			// canvas.concat(imageMatrix) in onDraw.
			markerPaint.setColor(Color.RED);
			outlinePaint.setColor(Color.BLUE);
			crossPaint.setColor(Color.TRANSPARENT);
			drawCanvas.drawCircle(focusX, focusY, handleRadius, markerPaint);

			drawCanvas.drawCircle(touchX, touchY, brushSize / 2, outlinePaint);
			invalidate();

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				currentPath.moveTo(touchX, touchY);
				break;
			case MotionEvent.ACTION_MOVE:
				currentPath.lineTo(touchX, touchY);
				break;

			// The paint is copied so later brush-size changes do not alter finished strokes. A
			// fresh Path is started so the stored one is no longer extended.
			case MotionEvent.ACTION_UP:

				Paint paint = new Paint();
				paint.set(eraserPaint);

				paints.add(paint);
				paths.add(currentPath);

				currentPath = new Path();
				currentPath.reset();

				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				System.out.println("bleh");
				break;

			default:
				// Other actions, such as cancel, return false from the freehand branch without
				// recording anything.
				return false;
			}

		}
		invalidate();
		return true;

	}

	/**
	 * Before layout, getWidth and getHeight are 0. In fit mode 0 that makes ratio 0 and scale 0,
	 * until onSizeChanged refits with the real size.
	 */
	public void setImageBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			this.sourceBitmap = bitmap;

			viewWidth = this.getWidth();
			viewHeight = this.getHeight();

			int imageHeight = sourceBitmap.getHeight();
			int imageWidth = sourceBitmap.getWidth();
			imageMatrix.reset();

			if (fitMode == 0) {
				if (imageWidth > viewWidth) {
					float ratio = (float) viewWidth / imageWidth;
					int scaledHeight = (int) (imageHeight * ratio);
					int paddingVertical = (viewHeight - scaledHeight) / 2;

					imageMatrix.setScale(ratio, ratio);
					imageMatrix.postTranslate(0, paddingVertical);

					translateX = 0;
					translateY = paddingVertical;
					scale = ratio;
					minScale = ratio;
				} else {
					float ratio = (float) viewHeight / imageHeight;
					int scaledWidth = (int) (imageWidth * ratio);
					int paddingHorizontal = (viewWidth - scaledWidth) / 2;

					imageMatrix.setScale(ratio, ratio);
					imageMatrix.postTranslate(paddingHorizontal, 0);

					translateX = paddingHorizontal;
					translateY = 0;
					scale = ratio;
					minScale = ratio;
				}
			} else {
				int paddingVertical = 0;
				int paddingHorizontal = 0;
				if (imageWidth > viewWidth) {
					if (imageHeight > viewHeight) {
						paddingVertical = 0;
					} else {
						paddingVertical = (viewHeight - imageHeight) / 2;
					}
					paddingHorizontal = 0;
					imageMatrix.postTranslate(paddingHorizontal, paddingVertical);
				} else {
					paddingVertical = 0;
					paddingHorizontal = (viewWidth - imageWidth) / 2;
					if (imageHeight > viewHeight) {
						paddingVertical = 0;
					} else {
						paddingVertical = (viewHeight - imageHeight) / 2;
					}
					imageMatrix.postTranslate(paddingHorizontal, 0);
				}

				translateX = paddingHorizontal;
				translateY = paddingVertical;
				scale = 1;
				minScale = scale;
			}
		}
		invalidate();
	}

	/**
	 * Sets the cursor paints transparent, and they stay that way afterwards, so the capture shows
	 * only image and strokes. Both branches write /sign.png to external storage. The method
	 * returns savedBitmap, which only the globalMode branch assigns.
	 */
	public Bitmap getBitmap2() {
		int clearColor = Color.TRANSPARENT;
		markerPaint.setColor(clearColor);
		outlinePaint.setColor(clearColor);
		crossPaint.setColor(clearColor);
		if (globalMode == true) {
			float[] values = new float[9];
			this.imageMatrix.getValues(values);
			float curX = values[Matrix.MTRANS_X];
			float curY = values[Matrix.MTRANS_Y];

			float width = values[Matrix.MSCALE_X] * this.image.getWidth();
			float height = values[Matrix.MSCALE_Y] * this.image.getHeight();

			// The matrix is shifted to the origin for the capture and shifted back afterward; the
			// bitmap size is the image size times the matrix scale.
			this.imageMatrix.postTranslate(-curX, -curY);
			System.out.println("Global x :" + curX + "Global y :" + curY + "@@@@@@Width:" + width + "@@@@@@Height:"
					+ height + "x---" + debugX + "y--" + debugY);

			this.invalidate();

			savedBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(savedBitmap);
			this.draw(canvas);
			this.imageMatrix.postTranslate(curX, curY);
			try {
				FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/sign.png"));
				savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		else {
			Bitmap bitmap = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			this.draw(canvas);

			try {
				FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/sign.png"));
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return savedBitmap;

	}

	/**
	 * Clears to transparent every pixel whose red, green and blue all fall inside the inclusive
	 * windows; alpha is not compared. The cost is one pass over width times height pixels.
	 */
	private Bitmap eraseColorRange(Bitmap bitmap, int redStart, int redEnd, int greenStart, int greenEnd, int blueStart, int blueEnd) {
		if (bitmap == null) {
			return null;
		}
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		final int[] pixels = new int[width * height];

		// read the current pixels of the image
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		// store initial state of the image
		if (undoIndex == 1) {
			// Only the first erase, when undoIndex is 1, saves the untouched pixels as
			// cut_out_temp_1.
			saveTempBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
		}

		// change the color of the pixels using the erase color ranges
		for (int y = 0; y < height; y++) {

			for (int x = 0; x < width; x++) {

				final int currentPixel = y * width + x;

				if (Color.red(pixels[currentPixel]) >= redStart && Color.red(pixels[currentPixel]) <= redEnd && Color.green(pixels[currentPixel]) >= greenStart
						&& Color.green(pixels[currentPixel]) <= greenEnd && Color.blue(pixels[currentPixel]) >= blueStart
						&& Color.blue(pixels[currentPixel]) <= blueEnd) {

					pixels[currentPixel] = Color.TRANSPARENT;
				}
			}
		}

		// increase undoIndex with each additional erase step in order to support undo/redo
		undoIndex++;
		// The increment must come before saving, so erase n is written under index n+1. After the
		// first erase, the files are _1 for the original and _2 for the result.
		historyIndex = undoIndex;
		// create and return the changed bitmap
		Bitmap erasedBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
		saveTempBitmap(erasedBitmap);
		return erasedBitmap;
	}

	/**
	 * Decrements, then loads that index. With undoIndex 2 this loads _1, the original. A missing
	 * or unreadable file makes decodeFile return null. At 0, a toast is shown and null is
	 * returned.
	 */
	public Bitmap getUndoImage() {
		File tmpDirPath = new File(Environment.getExternalStorageDirectory() + "/Temp");
		if (tmpDirPath.exists() && undoIndex > 0) {
			undoIndex--;

			return BitmapFactory.decodeFile(new File(tmpDirPath, String.format("%s_%d.png", "cut_out_temp", undoIndex)).getAbsolutePath());

		} else {

			Toast.makeText(getContext(), "Its Original Image No need Undo", Toast.LENGTH_SHORT).show();
			return null;
		}

	}

	/**
	 * Increments, then loads that index, with no upper bound checked; an index past the last saved
	 * file gives null from decodeFile. The guard is the same as for undo, so the toast also
	 * appears here.
	 */
	public Bitmap getRedoImage() {
		File tmpDirPath = new File(Environment.getExternalStorageDirectory() + "/Temp");
		if (tmpDirPath.exists() && undoIndex > 0) {
			undoIndex++;

			return BitmapFactory.decodeFile(new File(tmpDirPath, String.format("%s_%d.png", "cut_out_temp", undoIndex)).getAbsolutePath());

		} else {

			Toast.makeText(getContext(), "Its Original Image No need Undo", Toast.LENGTH_SHORT).show();
			return null;
		}

	}

	/**
	 * Works on a copy of image's pixels and returns a new bitmap; image itself is not modified.
	 * Keys and list items are cast to Integer.
	 */
	public Bitmap getPixelsBack() {
		if (image == null)
			return null;

		final int width = image.getWidth();
		final int height = image.getHeight();
		final int[] pixels = new int[width * height];
		image.getPixels(pixels, 0, width, 0, 0, width, height);
		// The index is decremented before lookup; below 0, or past the steps kept in
		// pixelHistory, the image is returned unchanged. Each map entry holds a pixel index and
		// an [r, g, b] list, restored as an opaque pixel.
		undoIndex--;
		if (undoIndex < 0 || undoIndex >= pixelHistory.size())
			return image;

		Map map = (Map) pixelHistory.get(undoIndex);

		Iterator<Map.Entry> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = it.next();

			Integer index = (Integer) entry.getKey();
			List rgb = (List) entry.getValue();
			if (rgb == null) {
				continue;
			}

			int newPixel = Color.rgb(((Integer) rgb.get(0)).intValue(), ((Integer) rgb.get(1)).intValue(), ((Integer) rgb.get(2)).intValue());
			pixels[index.intValue()] = newPixel;
		}

		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

	}

	/**
	 * First raises the scale to minScale around the view center, then picks a target translation
	 * for each axis. An image smaller than the view is centered. Take a view 1000 wide and an
	 * 800-wide image at scale 2, so 1600 wide with available space -600: tx 50 snaps to 0, tx -700
	 * to -600, and tx -300 stays.
	 */
	private void checkImageConstraints() {
		if (sourceBitmap != null) {
			imageMatrix.getValues(matrixValues);
			scale = matrixValues[0];
			if (scale < minScale) {
				imageMatrix.postScale(minScale / scale, minScale / scale, viewWidth / 2, viewHeight / 2);
				invalidate();
			}

			imageMatrix.getValues(matrixValues);

			scale = matrixValues[0];
			translateX = matrixValues[2];
			translateY = matrixValues[5];

			int scaledImageWidth = (int) (sourceBitmap.getWidth() * scale);
			int scaledImageHeight = (int) (sourceBitmap.getHeight() * scale);
			int availableSpaceHorizontal = viewWidth - scaledImageWidth;
			int availableSpaceVertical = viewHeight - scaledImageHeight;

			boolean updateX = false;
			boolean updateY = false;

			if (availableSpaceHorizontal >= 0) {
				updateX = true;
				targetX = availableSpaceHorizontal / 2;
			} else if (translateX > 0) {
				updateX = true;
				targetX = 0;
			} else if (translateX < availableSpaceHorizontal) {
				updateX = true;
				targetX = availableSpaceHorizontal;
			}
			if (availableSpaceVertical >= 0) {
				updateY = true;
				targetY = availableSpaceVertical / 2;
			} else if (translateY > 0) {
				updateY = true;
				targetY = 0;
			} else if (translateY < availableSpaceVertical) {
				updateY = true;
				targetY = availableSpaceVertical;
			}

			// The axis that needs no change keeps its current translation as its target. The
			// animation starts after 100 ms.
			if (updateX || updateY) {
				if (!updateY)
					targetY = translateY;
				if (!updateX)
					targetX = translateX;
				animating = true;
				taskHandler.removeCallbacks(imagePositionTask);
				taskHandler.postDelayed(imagePositionTask, 100);
			}
			System.out.println("Entered checkImageConstraints");
		}
	}

	float pivotX;
	float pivotY;
	public float scaleStep;
	public float targetScale;

	/**
	 * Each frame moves the scale a fraction of the remaining ratio. Zooming from 1 to 8, the step
	 * is 1+0.2*7=2.4, then 1.467, giving 2.4 and then 3.52. Zooming from 8 to 0.5, the step is
	 * 1-0.5*(1-0.0625)=0.531, giving 4.25. Frames are reposted every 15 ms.
	 */
	public  Runnable imageScaleTask = new Runnable() {
		public void run() {
			float scaleDiff = targetScale / scale;
			float scaleDiffAbsolute = scaleDiff - 1;
			if (Math.abs(scaleDiffAbsolute) > .05) {
				animating = true;
				// zooming in
				if (targetScale > scale) {
					scaleStep = 1 + .2f * scaleDiffAbsolute;
					scale = scale * scaleStep;
					// A step that would overshoot is undone and the step set to 1, so the final
					// block applies the exact remaining ratio.
					if (scale > targetScale) {
						scale = scale / scaleStep;
						scaleStep = 1;
					}
				}
				// zooming out
				else {
					scaleStep = 1 - (.5f * (1 - scaleDiff));
					scale = scale * (scaleStep);
					if (scale < targetScale) {
						scale = scale / scaleStep;
						scaleStep = 1;
					}
				}
				// animate zoom
				if (scaleStep != 1.0f) {
					imageMatrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
					taskHandler.postDelayed(imageScaleTask, 15);
					invalidate();
					System.out.println("Entered mUpdateImageScale");
					return;
				}

			}

			// Ends within 5% of the target: the last postScale lands exactly on targetScale, and
			// checkImageConstraints then snaps the position.
			animating = false;
			scaleStep = 1;
			imageMatrix.postScale((targetScale / scale), (targetScale / scale), pivotX, pivotY);
			scale = targetScale;
			taskHandler.removeCallbacks(imageScaleTask);

			invalidate();
			checkImageConstraints();
			System.out.println("Entered mUpdateImageScale");
		}

	};

	/**
	 * Each 25 ms frame moves 30% of the remaining distance. A 100 px gap shrinks to 70, 49 and so
	 * on, and drops under 5 after 9 frames. The exact remainder is then applied and animating is
	 * cleared.
	 */
	private Runnable imagePositionTask = new Runnable() {
		public void run() {
			if (!(Math.abs(targetX - translateX) >= 5) && !(Math.abs(targetY - translateY) >= 5)) {
				animating = false;
				taskHandler.removeCallbacks(imagePositionTask);
				imageMatrix.getValues(matrixValues);
				scale = matrixValues[0];
				translateX = matrixValues[2];
				translateY = matrixValues[5];
				imageMatrix.postTranslate(targetX - translateX, targetY - translateY);

			} else {
				animating = true;
				imageMatrix.getValues(matrixValues);
				scale = matrixValues[0];
				translateX = matrixValues[2];
				translateY = matrixValues[5];
				float animationScale = .3f;
				imageMatrix.postTranslate((targetX - translateX) * animationScale, (targetY - translateY) * animationScale);
				taskHandler.postDelayed(this, 25);
			}

			invalidate();
			System.out.println("Entered mUpdateImagePositionTask");
		}
	};

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The image is drawn through imageMatrix, then concat applies the same matrix so strokes
		// and cursor, stored in image coordinates, line up. CLEAR strokes erase within the
		// software layer.
		canvas.save();
		if (image != null && canvas != null)
		{
			if (drawCanvas == null)
				drawCanvas = new Canvas(image);
			drawCanvas.drawColor(0xFFAAAAAA);
			canvas.drawBitmap(image, imageMatrix, bitmapPaint);
			canvas.concat(imageMatrix);

			for (int i = 0; i < paints.size(); i++) {
				Path path = paths.get(i);
				Paint paint = paints.get(i);
				canvas.drawPath(path, paint);

			}

			canvas.drawPath(currentPath, eraserPaint);

			// Whenever EraserActivity.autoEraseMode is set, drawing clears EraserActivity.eraseMode
			// and EraserActivity.zoomMode, so only autoEraseMode stays set.
			if (EraserActivity.autoEraseMode) {
				EraserActivity.eraseMode = false;
				EraserActivity.zoomMode = false;
				outlinePaint.setColor(Color.TRANSPARENT);
				canvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, crossPaint);
				canvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, crossPaint);
				canvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, crossPaint);
				canvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, crossPaint);

			}

			// The marker sits at the touch point and the outline at the erase point, both in image
			// coordinates.
			canvas.drawCircle(focusX, focusY, handleRadius, markerPaint);
			canvas.drawCircle(touchX, touchY, brushSize / 2, outlinePaint);

			drawCanvas.drawColor(Color.RED);
			invalidate();

		}

		canvas.restore();

		// invalidate inside onDraw schedules another draw, so the view keeps redrawing while it is
		// shown.
		invalidate();
	}

	/**
	 * The file name uses undoIndex at call time, so an existing file with the same index is
	 * overwritten. Write failures are ignored.
	 */
	private void saveTempBitmap(Bitmap bitmap) {

		if (bitmap != null && !bitmap.isRecycled()) {
			File tmpDirPath = new File(Environment.getExternalStorageDirectory() + "/Temp");
			if (!tmpDirPath.exists()) {
				tmpDirPath.mkdirs();
			}
			FileOutputStream outputStream = null;

			try {

				outputStream = new FileOutputStream(new File(tmpDirPath, String.format("%s_%d.png", "cut_out_temp", undoIndex)));
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
				outputStream.close();

			} catch (Throwable e) {

			}
		}
	}
}
