package com.dalteren.naturephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.EraserView;
import com.dalteren.naturephotoeditor.ui.EditActivity;
import com.dalteren.naturephotoeditor.ui.EraserActivity;
import com.dalteren.naturephotoeditor.view.ZoomView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class EditEraseTest extends AppRun {
    static final int RED = Color.rgb(200, 0, 0);
    static final int NEAR_RED = Color.rgb(215, 0, 0);
    static final int FAR_RED = Color.rgb(230, 0, 0);

    @Before
    public void zoomModeFirst() {
        // the eraser's mode flags are static: each test starts as a new launch would
        EraserActivity.zoomMode = true;
        EraserActivity.eraseMode = true;
        EraserActivity.autoEraseMode = false;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A two-finger event; action is ACTION_MOVE or the pointer down/up of the second finger. */
    static void twoFingers(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        float[][] points = {{x0, y0}, {x1, y1}};
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        int masked = action == MotionEvent.ACTION_MOVE ? action : action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, masked, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static void pinch(View view, float fromSpacing, float toSpacing) {
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        twoFingers(view, MotionEvent.ACTION_POINTER_DOWN, 100, 100, 100 + fromSpacing, 100);
        twoFingers(view, MotionEvent.ACTION_MOVE, 100, 100, 100 + toSpacing, 100);
        twoFingers(view, MotionEvent.ACTION_POINTER_UP, 100, 100, 100 + toSpacing, 100);
        touch(view, MotionEvent.ACTION_UP, 100, 100);
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static EditActivity edit() throws Exception {
        File picture = GalleryCropTest.picture("Temp", "Temp_5.png", 80, 60, RED);
        return start(EditActivity.class, new Intent().putExtra("image_Uri", Uri.fromFile(picture).toString())).get();
    }

    static EraserActivity eraser(Bitmap image) {
        EditActivity.sharedBitmap = image;
        EraserActivity eraser = start(EraserActivity.class, new Intent()).get();
        idleFor(100);
        return eraser;
    }

    static EraserView eraserView(EraserActivity eraser) {
        return (EraserView) ((ViewGroup) eraser.findViewById(R.id.paintlayout)).getChildAt(0);
    }

    @Test
    public void editShowsTheCutOutWhereOneFingerPansAndTwoPinchZoom() throws Exception {
        EditActivity edit = edit();
        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.photo_image)).getDrawable()).getBitmap();
        assertEquals(80, shown.getWidth());
        assertEquals(RED, shown.getPixel(40, 30));
        View zoom = (View) edit.findViewById(R.id.photo).getParent();
        assertTrue(zoom instanceof ZoomView);
        // wherever the zoom view stands in its parent, the photo starts at its top left
        ((ViewGroup.MarginLayoutParams) zoom.getLayoutParams()).setMargins(30, 20, 0, 0);
        zoom.requestLayout();
        idleFor(100);
        assertEquals(30, zoom.getLeft());
        assertEquals(0, edit.findViewById(R.id.photo).getLeft());
        assertEquals(0, edit.findViewById(R.id.photo).getTop());

        touch(zoom, MotionEvent.ACTION_DOWN, 100, 100);
        touch(zoom, MotionEvent.ACTION_MOVE, 130, 120);
        touch(zoom, MotionEvent.ACTION_UP, 130, 120);
        assertEquals(30, zoom.getTranslationX(), 0.01);
        assertEquals(20, zoom.getTranslationY(), 0.01);

        pinch(zoom, 100, 200);
        assertEquals(2, zoom.getScaleX(), 0.01);
        assertEquals(2, zoom.getScaleY(), 0.01);
    }

    @Test
    public void eraseHandsTheBitmapToTheEraserAndShowsTheErasedOne() throws Exception {
        EditActivity edit = edit();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.erase));
        Intent erase = shadowOf(edit).getNextStartedActivityForResult().intent;
        ActivityController<EraserActivity> eraser = Robolectric.buildActivity(EraserActivity.class, erase).setup();
        idleFor(100);
        assertEquals(RED, eraserView(eraser.get()).image.getPixel(40, 30));
        GalleryCropTest.tap(eraser.get().findViewById(R.id.ll_erase));
        stroke(eraserView(eraser.get()));
        eraser.get().onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idleFor(1000);
        shadowOf(edit).receiveResult(erase, shadowOf(eraser.get()).getResultCode(), shadowOf(eraser.get()).getResultIntent());
        eraser.pause().stop().destroy();

        Bitmap shown = ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.photo_image)).getDrawable()).getBitmap();
        assertFalse(shown.isRecycled());
        assertErased(shown.getPixel(50, 50));
        assertEquals(RED, shown.getPixel(10, 10));
    }

    @Test
    public void zoomDragPansPinchZoomsWithinItsBoundsDoubleTapZoomsInAndOut() {
        EraserView view = eraserView(eraser(solid(100, 100, RED)));
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 80, 70);
        touch(view, MotionEvent.ACTION_UP, 80, 70);
        // the image moved by 30, 20: a finger at 100, 180 lies over the image's 70, 160, and
        // the erase point stands 100 above it
        touch(view, MotionEvent.ACTION_DOWN, 100, 180);
        assertEquals(70, view.touchX, 0.01);
        assertEquals(60, view.touchY, 0.01);
        touch(view, MotionEvent.ACTION_UP, 100, 180);

        pinch(view, 50, 100);
        assertEquals(2, view.scale, 0.01);
        // one finger lifted after a pinch: the other one moving on keeps the zoom
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        twoFingers(view, MotionEvent.ACTION_POINTER_DOWN, 100, 100, 150, 100);
        twoFingers(view, MotionEvent.ACTION_MOVE, 100, 100, 200, 100);
        twoFingers(view, MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 100);
        idleFor(1000);
        touch(view, MotionEvent.ACTION_MOVE, 130, 100);
        touch(view, MotionEvent.ACTION_UP, 130, 100);
        assertEquals(4, view.scale, 0.01);
        pinch(view, 20, 400);
        assertEquals(8, view.scale, 0.01);
        pinch(view, 400, 11);
        assertEquals(0.4, view.scale, 0.01);

        doubleTap(view);
        assertEquals(8, view.scale, 0.01);
        doubleTap(view);
        assertEquals(0.4, view.scale, 0.01);
    }

    static void doubleTap(View view) {
        for (int tap = 0; tap < 2; tap++) {
            idleFor(100);
            touch(view, MotionEvent.ACTION_DOWN, 100, 100);
            touch(view, MotionEvent.ACTION_UP, 100, 100);
        }
        idleFor(3000);
    }

    /** The brush's edge is blurred, so even its middle keeps a trace of alpha. */
    static void assertErased(int pixel) {
        assertTrue("alpha " + Color.alpha(pixel), Color.alpha(pixel) <= 5);
    }

    /** A finger stroke along y = 150, from x 20 to 80: it erases 100 above, along y = 50. */
    static void stroke(EraserView view) {
        touch(view, MotionEvent.ACTION_DOWN, 20, 150);
        touch(view, MotionEvent.ACTION_MOVE, 50, 150);
        touch(view, MotionEvent.ACTION_MOVE, 80, 150);
        touch(view, MotionEvent.ACTION_UP, 80, 150);
    }

    @Test
    public void eraseStrokesClearPixelsAtTheBrushSizeWhichTheSliderSets() {
        EraserActivity eraser = eraser(solid(100, 100, RED));
        EraserView view = eraserView(eraser);
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_erase));
        stroke(view);
        Bitmap screen = drawn(view);
        assertErased(screen.getPixel(50, 50));
        assertEquals(RED, screen.getPixel(20, 95));

        View sliders = eraser.findViewById(R.id.seekbar_layout);
        assertEquals(View.INVISIBLE, sliders.getVisibility());
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_brush));
        assertEquals(View.VISIBLE, sliders.getVisibility());
        ((SeekBar) eraser.findViewById(R.id.seek)).setProgress(80);
        assertEquals(80, view.eraserPaint.getStrokeWidth(), 0.01);
        // 25 from this stroke's line: outside a 30 wide brush, inside an 80 wide one (and clear
        // of the cursor circle, drawn where the finger left)
        touch(view, MotionEvent.ACTION_DOWN, 20, 170);
        touch(view, MotionEvent.ACTION_MOVE, 80, 170);
        touch(view, MotionEvent.ACTION_UP, 80, 170);
        assertErased(drawn(view).getPixel(20, 95));
    }

    @Test
    public void eraseUndoAndRedoTakeStrokesOffAndBackOn() {
        EraserActivity eraser = eraser(solid(100, 100, RED));
        EraserView view = eraserView(eraser);
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_erase));
        stroke(view);
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_undo));
        assertEquals(RED, drawn(view).getPixel(50, 50));
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_redo));
        assertErased(drawn(view).getPixel(50, 50));
    }

    /** Red on the left, a near red and a far red patch, blue on the right. */
    static Bitmap patches() {
        Bitmap image = solid(100, 100, RED);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, y < 20 ? NEAR_RED : y < 40 ? FAR_RED : Color.BLUE);
            }
        }
        return image;
    }

    /** Taps the image with the auto eraser: it samples the point 50 above the finger. */
    static void autoTap(EraserView view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y + 50);
        touch(view, MotionEvent.ACTION_UP, x, y + 50);
        idleFor(50);
    }

    @Test
    public void autoRemovesTheSampledColourWithinTheThresholdAndABlackSampleNothing() {
        EraserActivity eraser = eraser(patches());
        EraserView view = eraserView(eraser);
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_auto_erase));
        assertEquals(View.VISIBLE, eraser.findViewById(R.id.Threshold_layout).getVisibility());
        ((SeekBar) eraser.findViewById(R.id.seek_distance)).setProgress(0);
        autoTap(view, 20, 70);
        // threshold 20 around (200, 0, 0): 215 goes, 230 and blue stay, all over the image
        assertEquals(0, view.image.getPixel(10, 10));
        assertEquals(0, view.image.getPixel(60, 10));
        assertEquals(FAR_RED, view.image.getPixel(60, 30));
        assertEquals(Color.BLUE, view.image.getPixel(60, 70));

        Bitmap before = view.image;
        ((SeekBar) eraser.findViewById(R.id.seek_thresold)).setProgress(50);
        autoTap(view, 20, 70);
        assertTrue(before.sameAs(view.image));
        autoTap(view, 60, 30);
        assertEquals(0, view.image.getPixel(60, 30));
        assertEquals(Color.BLUE, view.image.getPixel(60, 70));
    }

    @Test
    public void autoUndoAndRedoStepThroughTheSavedSteps() {
        EraserActivity eraser = eraser(patches());
        EraserView view = eraserView(eraser);
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_auto_erase));
        ((SeekBar) eraser.findViewById(R.id.seek_distance)).setProgress(0);
        autoTap(view, 20, 70);
        File temp = new File(Environment.getExternalStorageDirectory(), "Temp");
        assertTrue(new File(temp, "cut_out_temp_1.png").exists());
        assertTrue(new File(temp, "cut_out_temp_2.png").exists());

        GalleryCropTest.tap(eraser.findViewById(R.id.ll_undo));
        assertEquals(RED, view.image.getPixel(10, 10));
        assertEquals(RED, drawn(view).getPixel(10, 10));
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_undo));
        assertEquals(RED, view.image.getPixel(10, 10));
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_redo));
        assertEquals(0, view.image.getPixel(10, 10));
        assertEquals(0, Color.alpha(drawn(view).getPixel(10, 10)));
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_redo));
        assertEquals(0, view.image.getPixel(10, 10));
    }

    @Test
    public void doneReturnsTheErasedBitmapWithResultCodeTwo() {
        EraserActivity eraser = eraser(solid(100, 100, RED));
        GalleryCropTest.tap(eraser.findViewById(R.id.ll_erase));
        stroke(eraserView(eraser));
        eraser.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idleFor(1000);
        assertTrue(eraser.isFinishing());
        assertEquals(2, shadowOf(eraser).getResultCode());
        assertErased(EditActivity.sharedBitmap.getPixel(50, 50));
        assertEquals(RED, EditActivity.sharedBitmap.getPixel(50, 95));
        assertEquals(RED, EditActivity.sharedBitmap.getPixel(5, 5));
        assertFalse(EditActivity.sharedBitmap.isRecycled());
    }
}
