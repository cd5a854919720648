/*
 * Robolectric tests for the gallery, the rectangular crop screen and the free-hand cut screen,
 * driven through clicks, menu items, touch events and onActivityResult. Helpers write solid-colour
 * PNGs to external storage and register them with the MediaStoreProvider stub, so every assertion
 * can check a pixel's colour instead of a whole image. The screens hand work on in a chain that
 * the tests follow by reading each next started Intent: the gallery puts the picked picture in the
 * static CropActivity.sharedBitmap, CropActivity saves its crop and passes the file as "image_Uri"
 * to CropView, and CropView saves the traced region and passes it the same way to EditActivity.
 * CropPathView.points is static, so the tests read the traced path there.
 */
package com.dalteren.naturephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.CropPathView;
import com.dalteren.naturephotoeditor.model.AppController;
import com.dalteren.naturephotoeditor.ui.CropActivity;
import com.dalteren.naturephotoeditor.ui.EditActivity;
import com.dalteren.naturephotoeditor.ui.GalleryActivity;
import com.dalteren.naturephotoeditor.view.CropView;
import com.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class GalleryCropTest extends AppRun {

    /** Writes a solid PNG into a folder of external storage. */
    static File picture(String folder, String name, int width, int height, int color) throws IOException {
        // mkdirs returns false when the folder already exists, as it does for the second Camera
        // picture, so its result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // Every pixel gets the same colour, so sampling any single pixel later tells which source
        // picture reached the screen.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colour survives the round trip through the file; the
            // quality value of 100 has no effect on PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Builds two albums: Camera with two 40 x 30 pictures whose last addImage arguments are 1000
     * and 2000, and Trips with one 60 x 20 picture at 3000, the largest value, which the album
     * test expects to be listed first.
     */
    GalleryActivity gallery() throws IOException {
        MediaStoreProvider.addImage(application(), picture("DCIM/Camera", "a.png", 40, 30, Color.RED), 1000);
        MediaStoreProvider.addImage(application(), picture("DCIM/Camera", "b.png", 40, 30, Color.GREEN), 2000);
        MediaStoreProvider.addImage(application(), picture("Trips", "c.png", 60, 20, Color.BLUE), 3000);
        // The "gotoActivity" extra of "1" is expected to travel on to the crop intent, as the
        // album test checks.
        return start(GalleryActivity.class, new Intent().putExtra("gotoActivity", "1")).get();
    }

    static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    static String title(GalleryActivity gallery) {
        return gallery.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void albumsNewestFirstWithCoverAndCount() throws Exception {
        final GalleryActivity gallery = gallery();
        final GridView albums = gallery.findViewById(R.id.listView);
        assertEquals("Album", title(gallery));
        // Each album row shows its name and then its picture count in brackets; Trips (1) comes
        // before Camera (2).
        assertEquals(Arrays.asList("Trips", "(1)", "Camera", "(2)"), visibleTexts(albums));
        // The cover is set after the rows themselves appear, so the test waits until the ImageView
        // holds a BitmapDrawable before reading its pixels.
        waitFor(() -> ((ImageView) albums.getChildAt(0).findViewById(R.id.album_img)).getDrawable() instanceof BitmapDrawable);
        Bitmap cover = ((BitmapDrawable) ((ImageView) albums.getChildAt(0).findViewById(R.id.album_img)).getDrawable()).getBitmap();
        // A blue centre pixel shows that the cover comes from c.png, the only picture in Trips.
        assertEquals(Color.BLUE, cover.getPixel(cover.getWidth() / 2, cover.getHeight() / 2));
    }

    @Test
    public void anAlbumShowsItsImagesAndAnImageOpensTheCrop() throws Exception {
        GalleryActivity gallery = gallery();
        GridView albums = gallery.findViewById(R.id.listView);
        GridView images = gallery.findViewById(R.id.gridView);
        // Position 1 is Camera because the albums are listed newest first; the idle lets the image
        // grid fill.
        shadowOf(albums).performItemClick(1);
        idleFor(100);
        assertEquals("Camera", title(gallery));
        // The same activity swaps the album list for the image grid and changes the title, without
        // starting another screen.
        assertEquals(View.GONE, albums.getVisibility());
        assertEquals(2, images.getAdapter().getCount());

        // The Home (up) item goes back to the album list instead of leaving the activity.
        gallery.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals("Album", title(gallery));
        assertEquals(View.VISIBLE, albums.getVisibility());
        shadowOf(albums).performItemClick(0);
        idleFor(100);
        assertEquals("Trips", title(gallery));
        // Opening an image starts CropActivity and hands over the bitmap through the static
        // sharedBitmap field, not through the intent; a width of 60 and blue pixels identify
        // c.png.
        shadowOf(images).performItemClick(0);
        Intent crop = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("1", crop.getStringExtra("gotoActivity"));
        assertEquals(60, CropActivity.sharedBitmap.getWidth());
        assertEquals(Color.BLUE, CropActivity.sharedBitmap.getPixel(5, 5));
        // The gallery closes once the crop screen has been started.
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void backFromTheImagesReturnsToTheAlbumsThenLeaves() throws Exception {
        GalleryActivity gallery = gallery();
        shadowOf((GridView) gallery.findViewById(R.id.listView)).performItemClick(0);
        // The first Back, while images are showing, only returns to the albums; the second one
        // finishes the activity.
        gallery.onBackPressed();
        assertEquals("Album", title(gallery));
        assertFalse(gallery.isFinishing());
        gallery.onBackPressed();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void selectPhotoTurnsThePickedUriIntoAPath() throws Exception {
        GalleryActivity gallery = gallery();
        // d.png is added after the gallery has opened; only its Uri is used, as the result of the
        // pick.
        Uri picked = MediaStoreProvider.addImage(application(), picture("Download", "d.png", 10, 10, Color.YELLOW), 4000);
        assertTrue(gallery.findViewById(R.id.dGallery).performClick());
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.menu_select));
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The pick comes back under request code 102; a Uri that resolves to a file leads straight
        // to CropActivity with that file's pixels.
        gallery.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(CropActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Color.YELLOW, CropActivity.sharedBitmap.getPixel(1, 1));

        // Two failing picks: a file Uri for a file that does not exist gives "File not Exist !",
        // and a content Uri whose id of 99 is not in the store gives "Try Again !"; neither starts
        // an activity.
        gallery.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        assertEquals("File not Exist !", ShadowToast.getTextOfLatestToast());
        gallery.onActivityResult(102, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "99")));
        assertEquals("Try Again !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void withoutAMediaStoreTheErrorDialogClosesTheScreen() {
        // Registering null for the MediaStore authority leaves the gallery with no media provider
        // to query when it starts.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        GalleryActivity gallery = start(GalleryActivity.class, new Intent().putExtra("gotoActivity", "1")).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No SD card or media storage found", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled, so its positive button is the only way out, and pressing
        // it finishes the gallery.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idleFor(100);
        assertTrue(gallery.isFinishing());
    }

    /**
     * The frame buttons are expected to have plain colour backgrounds; the cast fails if a
     * button's background is anything else.
     */
    static int background(Activity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void cropFitsTheImageChangesItsFrameAndSavesTheCropToTemp() throws Exception {
        // A 2:1 blue source, so a free crop is wider than tall and the frame changes show up in
        // the proportions of the cropped image.
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        CropActivity.sharedBitmap = source;
        CropActivity crop = start(CropActivity.class, new Intent()).get();
        CropImageView cropView = crop.findViewById(R.id.CropImageView);
        // 320 x 470 screen, 150 dp kept for the bars: 200 x 100 grows to 320 x 160
        assertEquals(320, cropView.getLayoutParams().width);
        assertEquals(160, cropView.getLayoutParams().height);
        // The selected frame button has this pale background and the others are white; free size
        // is selected when the screen opens.
        int highlight = Color.parseColor("#FFFFF4F4");
        assertEquals(highlight, background(crop, R.id.free_size));

        tap(crop.findViewById(R.id.square));
        assertEquals(highlight, background(crop, R.id.square));
        assertEquals(Color.WHITE, background(crop, R.id.free_size));
        Bitmap square = cropView.getCroppedImage();
        // A square crop may differ from exact square by one pixel, from rounding the fitted view
        // back to the picture's pixels.
        assertEquals(square.getWidth(), square.getHeight(), 1);
        tap(crop.findViewById(R.id.free_size));
        assertEquals(highlight, background(crop, R.id.free_size));
        assertTrue(cropView.getCroppedImage().getWidth() > cropView.getCroppedImage().getHeight());
        // Rotate turns the 200 x 100 picture upright, so the free crop becomes taller than wide.
        tap(crop.findViewById(R.id.rotate));
        assertTrue(cropView.getCroppedImage().getWidth() < cropView.getCroppedImage().getHeight());

        // Done writes the crop to Temp/Temp_<digits>.png under external storage and passes its
        // file Uri as the "image_Uri" string extra to CropView.
        crop.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        Intent cut = shadowOf(crop).getNextStartedActivity();
        assertEquals(CropView.class.getName(), cut.getComponent().getClassName());
        File saved = new File(Uri.parse(cut.getStringExtra("image_Uri")).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Temp"), saved.getParentFile());
        assertTrue(saved.getName().matches("Temp_\\d+\\.png"));
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(saved.getPath()).getPixel(2, 2));
        assertTrue(crop.isFinishing());
    }

    static void tap(View view) {
        // performClick returns true only when a click listener ran, so a view that ignores taps
        // fails here; the idle lets work posted by the click run.
        assertTrue(view.performClick());
        idleFor(100);
    }

    /** CropView on a 200 x 200 red picture (shown at 319 x 319 on the 320 x 470 screen). */
    static CropView cut() throws IOException {
        // The picture is named and placed like a crop output, so CropView opens it just as it
        // would after CropActivity.
        File red = picture("Temp", "Temp_1.png", 200, 200, Color.RED);
        return start(CropView.class, new Intent().putExtra("image_Uri", Uri.fromFile(red).toString())).get();
    }

    /** A finger traces a diamond of radius 100 around 160,160. */
    static void traceDiamond(CropView cut) {
        // The drawing view is the first child of the crop_it container, and touch events are sent
        // to it directly.
        View pathView = ((ViewGroup) cut.findViewById(R.id.crop_it)).getChildAt(0);
        // Top, right, bottom and left corners, with the top repeated at the end so the fourth side
        // closes the diamond.
        int[][] corners = {{160, 60}, {260, 160}, {160, 260}, {60, 160}, {160, 60}};
        long time = 0;
        pathView.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_DOWN, 160, 60, 0));
        // Each side is split into 10 steps, so there are 40 MOVE events after one DOWN; the cut
        // test expects 41 recorded points. For example, step 5 of the first side is x = 160 + 100
        // * 5 / 10 = 210 and y = 60 + 100 * 5 / 10 = 110.
        for (int side = 0; side < 4; side++) {
            for (int step = 1; step <= 10; step++) {
                float x = corners[side][0] + (corners[side + 1][0] - corners[side][0]) * step / 10f;
                float y = corners[side][1] + (corners[side + 1][1] - corners[side][1]) * step / 10f;
                // Event times rise by 10 ms per move, from 10 to 400.
                pathView.dispatchTouchEvent(MotionEvent.obtain(0, time += 10, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        // The UP comes at 410 ms at the start corner, which ends the trace.
        pathView.dispatchTouchEvent(MotionEvent.obtain(0, time + 10, MotionEvent.ACTION_UP, 160, 60, 0));
    }

    @Test
    public void cutSavesTheTracedRegionWithSoftEdgesAndOpensTheEditor() throws Exception {
        CropView cut = cut();
        traceDiamond(cut);
        assertEquals(41, CropPathView.points.size());
        // The saved image is not ready at once, so the test idles 1200 ms before reading the
        // started intent.
        cut.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idleFor(1200);
        Intent edit = shadowOf(cut).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        Bitmap cutOut = BitmapFactory.decodeFile(Uri.parse(edit.getStringExtra("image_Uri")).getPath());
        int width = cutOut.getWidth();
        int height = cutOut.getHeight();
        // the diamond, 200 wide in screen pixels (about 125 of the picture's), plus the blurred edge
        assertTrue(width > 200 && width < 300 && Math.abs(width - height) <= 2);
        // The centre lies inside the diamond and keeps the picture's red, while the four corners
        // lie outside it and are fully transparent.
        assertEquals(Color.RED, cutOut.getPixel(width / 2, height / 2));
        for (int[] corner : new int[][] {{0, 0}, {width - 1, 0}, {0, height - 1}, {width - 1, height - 1}}) {
            assertEquals(0, Color.alpha(cutOut.getPixel(corner[0], corner[1])));
        }
        // Two pixels below the top edge, at the diamond's top point, the blurred border gives an
        // alpha strictly between 0 and 255.
        int edge = Color.alpha(cutOut.getPixel(width / 2, 2));
        assertTrue("soft edge " + edge, edge > 0 && edge < 255);
        assertTrue(cut.isFinishing());
    }

    @Test
    public void aCropOrCutThatCannotBeWrittenIsNeitherRegisteredNorHandedOn() throws Exception {
        File red = picture("DCIM", "red.png", 200, 200, Color.RED);
        // a file stands where the Temp folder should be
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Temp").createNewFile());
        // The same red picture feeds CropActivity here and CropView below, both of which must fail
        // to write because Temp is a file.
        CropActivity.sharedBitmap = BitmapFactory.decodeFile(red.getPath());
        CropActivity crop = start(CropActivity.class, new Intent()).get();
        // A failed save shows "Try Again !", starts nothing and keeps the crop screen open.
        crop.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        assertEquals("Try Again !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());
        assertFalse(crop.isFinishing());

        CropView cut = start(CropView.class, new Intent().putExtra("image_Uri", Uri.fromFile(red).toString())).get();
        traceDiamond(cut);
        // The cut fails the same way after the same 1200 ms wait.
        cut.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idleFor(1200);
        assertEquals("Try Again !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cut).getNextStartedActivity());
        // Neither failed save added a row to the media store.
        assertEquals(0, crop.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
    }

    @Test
    public void cutWithNothingTracedAsksForATraceAndResetClearsIt() throws Exception {
        CropView cut = cut();
        // Done with no trace starts nothing and shows "please Crop it" once 600 ms have passed.
        cut.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        idleFor(600);
        assertEquals("please Crop it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cut).getNextStartedActivity());

        traceDiamond(cut);
        View traced = ((ViewGroup) cut.findViewById(R.id.crop_it)).getChildAt(0);
        // Reset puts a new CropPathView in place of the traced one and empties the static point
        // list.
        cut.onOptionsItemSelected(new RoboMenuItem(R.id.reset));
        ViewGroup cropIt = cut.findViewById(R.id.crop_it);
        assertEquals(1, cropIt.getChildCount());
        assertTrue(cropIt.getChildAt(0) instanceof CropPathView && cropIt.getChildAt(0) != traced);
        assertEquals(0, CropPathView.points.size());
    }

    @Test
    public void cutShowsTheInterstitialAfterOneAndAHalfSecondsAndCloseHidesThePanel() throws Exception {
        // The ad lives on the AppController singleton; it is still loaded at 1400 ms and no longer
        // loaded at 1600 ms, which the test takes as the ad having been shown at 1500 ms.
        AppController controller = AppController.getInstance();
        CropView cut = cut();
        assertTrue(controller.interstitialAd.isAdLoaded());
        idleFor(1400);
        assertTrue(controller.interstitialAd.isAdLoaded());
        idleFor(200);
        assertFalse(controller.interstitialAd.isAdLoaded());
        assertNotNull(controller.adClosedListener);

        // The tapped CloseView button and the hidden closeView panel have ids that differ only in
        // case.
        tap(cut.findViewById(R.id.CloseView));
        assertEquals(View.INVISIBLE, cut.findViewById(R.id.closeView).getVisibility());
    }
}
