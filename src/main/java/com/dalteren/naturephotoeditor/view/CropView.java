/*
 * Lets the user trace an outline over a photo, cuts that region out and hands the result to
 * EditActivity. onCreate decodes the image named by the "image_Uri" extra and scales it to fit the
 * screen into the static sourceBitmap. It then places a CropPathView over that bitmap inside
 * cropLayout. Choosing done turns the static CropPathView.points into a blurred mask, fills it
 * with sourceBitmap, trims it with cropToContent and shows it in resultImage. It then captures
 * rootRelative, writes it as a PNG, registers it with MediaStore and starts EditActivity with the
 * file's Uri, while reset rebuilds the CropPathView on the same scaled bitmap.
 */
package com.dalteren.naturephotoeditor.view;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.CropPathView;
import com.BaseActivity;
import com.dalteren.naturephotoeditor.R;
import com.dalteren.naturephotoeditor.model.AppController;
import com.dalteren.naturephotoeditor.ui.EditActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

public class CropView extends BaseActivity {
    /**
     * Replaced in onCreate by the scaled copy, so the reset and done handlers work in scaled
     * pixels.
     */
    static Bitmap sourceBitmap;
    RelativeLayout rootLayout;
    /**
     * Display size in pixels, read in onCreate; the done handler's mask bitmap is made exactly
     * this large.
     */
    int screenWidth, screenHeight;
    ProgressDialog progressDialog;
    ImageView resultImage;
    /**
     * File Uri of the written PNG, assigned only when a screenshot was saved, then passed to
     * EditActivity.
     */
    Uri savedUri;
    RelativeLayout closeLayout;
    private ImageButton closeButton;
    private String manufacturer;
    private CropPathView cropView;
    private RelativeLayout cropLayout;
    private Uri imageUri;

    /**
     * Returns the sub-bitmap spanning the first and last columns and rows that hold any non-zero
     * pixel. For example, if those columns run from 10 to 50, the result has x = 10 and width =
     * 41.
     */
    static Bitmap cropToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int topmost = 0, leftmost = 0, rightmost = 0, bottommost = 0, i = 0, j = 0;

        // each scan goes on while its bound is still 0
        for (i = 0; i < width && leftmost == 0; i++) {
            for (j = 0; j < height; j++) {
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    leftmost = i;
                    break;
                }

            }
        }

        // Scans from the right edge inward; rightmost takes the first column from the right that
        // holds content.
        for (i = width - 1; i >= 0 && rightmost == 0; i--) {
            for (j = 0; j < height; j++) {
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    rightmost = i;
                    break;
                }
            }
        }

        for (j = 0; j < height && topmost == 0; j++) {
            for (i = 0; i < width; i++) {
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    topmost = j;
                    break;
                }
            }
        }

        // Scans from the bottom row upward, mirroring the top scan.
        for (j = height - 1; j >= 0 && bottommost == 0; j--) {
            for (i = 0; i < width; i++) {
                if (bitmap.getPixel(i, j) != Color.TRANSPARENT) {
                    bottommost = j;
                    break;
                }
            }
        }
        // If the bitmap is fully transparent, all four bounds stay 0 and the result is its top
        // left pixel.
        return Bitmap.createBitmap(bitmap, leftmost, topmost, (rightmost - leftmost + 1), (bottommost - topmost + 1));
    }

    /**
     * Renders rootRelative into a new ARGB_8888 bitmap of its measured size. If drawing throws,
     * the partly drawn bitmap is still returned. If the bitmap cannot be made, for example because
     * the layout measured 0 wide, the result is null.
     */
    public final Bitmap captureScreenshot() {
        try {
            RelativeLayout captureLayout = findViewById(R.id.rootRelative);
            // With no background, areas the children leave uncovered stay at alpha 0 in the saved
            // PNG.
            captureLayout.setBackgroundColor(Color.TRANSPARENT);
            Bitmap bitmap = Bitmap.createBitmap(captureLayout.getMeasuredWidth(), captureLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            try {
                captureLayout.draw(new Canvas(bitmap));
                return bitmap;
            } catch (Exception e) {
                Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            }
            return bitmap;
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_view);

        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setTitle("Cut Image");
        getDelegate().getSupportActionBar().setElevation(0f);
        manufacturer = Build.MANUFACTURER;
        System.out.println("manufacturer:-" + manufacturer);
        cropLayout = findViewById(R.id.crop_it);

        closeLayout = findViewById(R.id.closeView);
        closeButton = findViewById(R.id.CloseView);
        resultImage = findViewById(R.id.our_image);
        rootLayout = findViewById(R.id.rootRelative);
        // Stays invisible until the done handler shows it, just before the cut-out is set and
        // captured.
        rootLayout.setVisibility(View.INVISIBLE);

        changeLayout();

        Intent intent = getIntent();
        // The image arrives as a Uri string under "image_Uri"; EditActivity receives its result
        // under the same key.
        String img_path = intent.getStringExtra("image_Uri");
        imageUri = Uri.parse(img_path);

        InputStream stream = null;
        try {
            stream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If opening failed, stream is null and decodeStream returns null.
        sourceBitmap = BitmapFactory.decodeStream(stream);
        try {
            if (stream != null)
                stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (manufacturer.equals("samsung") || manufacturer.equals("Sony")) {
            Toast.makeText(this, "Check now Rotation Required or not", Toast.LENGTH_SHORT).show();
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // (int) deviceDensity is cast before multiplying, so only one whole pixel per density unit
        // comes off the width, while 60 dp come off the height. For example, 1080x1920 at density
        // 3 leaves 1077x1740.
        float deviceDensity = getResources().getDisplayMetrics().density;
        Bitmap original = sourceBitmap;
        int customWidth = screenWidth - ((int) deviceDensity * 1);
        int customHeight = screenHeight - (int) (deviceDensity * 60);
        int bitmapWidth = original.getWidth();
        int bitmapHeight = original.getHeight();
        float scaledWidth = customWidth;
        float scaledHeight = customHeight;
        // fit the bitmap into the available area, keeping its aspect ratio
        if (bitmapHeight != customHeight || bitmapWidth != customWidth) {
            // The smaller ratio wins so both sides fit. A 4000x3000 photo in 1077x1740 gives
            // ratios 0.269 and 0.58, so 0.269 is used, giving 1077x807.75. Smaller photos are
            // scaled up the same way.
            float widthRatio = scaledWidth / bitmapWidth;
            float heightRatio = scaledHeight / bitmapHeight;
            float ratio = heightRatio;
            if (!(widthRatio >= heightRatio)) {
                ratio = widthRatio;
            }
            scaledWidth = bitmapWidth * ratio;
            scaledHeight = ratio * bitmapHeight;
        }
        // The int casts truncate, so 807.75 becomes 807.
        sourceBitmap = Bitmap.createScaledBitmap(original, (int) scaledWidth, (int) scaledHeight, true);

        // cropLayout takes the scaled bitmap's exact size, so the CropPathView added next covers
        // just the picture.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        layoutParams.height = sourceBitmap.getHeight();
        layoutParams.width = sourceBitmap.getWidth();
        cropLayout.setLayoutParams(layoutParams);


        cropView = new CropPathView(this, sourceBitmap);

        cropLayout.addView(cropView);


        // The close button only hides closeLayout.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /*
     * shows the interstitial ad, if one is loaded, shortly after start
     */
    private void changeLayout() {
        // Runs on this thread's Looper 1500 ms after onCreate. adClosedListener gets the empty
        // listener only when an ad was loaded at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppController.getInstance().interstitialAd.isAdLoaded()) {
                    AppController controller = AppController.getInstance();
                    AppController.Listener listener = new AppController.Listener() {};
                    if (controller.interstitialAd.isAdLoaded()) {
                        controller.interstitialAd.show();
                    }
                    controller.adClosedListener = listener;
                }
            }
        }, 1500);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_crop, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                onBackPressed();
                break;


            case R.id.reset:

                // Drops the last result, restores cropLayout to the scaled bitmap's size and swaps
                // in a fresh CropPathView over the same, still scaled, sourceBitmap.
                resultImage.setImageBitmap(null);
                RelativeLayout.LayoutParams layoutParamsCrop = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
                layoutParamsCrop.height = sourceBitmap.getHeight();
                layoutParamsCrop.width = sourceBitmap.getWidth();
                cropLayout.setLayoutParams(layoutParamsCrop);

                cropLayout.removeAllViews();
                cropView = new CropPathView(CropView.this, sourceBitmap);
                cropLayout.addView(cropView);
                break;

            case R.id.done:
                // Posting the work 500 ms later returns control first, so the dialog can be drawn
                // before the drawing below runs on the main thread.
                progressDialog = ProgressDialog.show(this, "Please Wait", "Image is saving");
                new Handler().postDelayed(new Runnable() {


                    public void run() {
                        rootLayout.setVisibility(View.VISIBLE);

                        // With no traced points there is nothing to cut, so the handler stops and
                        // this screen stays.
                        if (CropPathView.points.size() == 0) {
                            Toast.makeText(CropView.this, "please Crop it", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            return;
                        } else {
                            CropPathView.finishPath();
                        }
                        System.out.println("boolean_valuetrue");

                        System.out.println("ImageCrop=-=-=-=-=-");
                        // The mask is screen-sized and uses sourceBitmap's config. The source is
                        // drawn at 0,0, so the traced points line up with its pixels.
                        Bitmap savedMaskBitmap = Bitmap.createBitmap(screenWidth, screenHeight, sourceBitmap.getConfig());
                        Canvas canvas = new Canvas(savedMaskBitmap);
                        Paint paint = new Paint();
                        // The blur radius of 40 softens the mask edge, so the cut-out fades out
                        // instead of ending sharply.
                        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
                        paint.setAntiAlias(true);

                        Path path = new Path();
                        // the outline starts at its first point, not at the origin
                        path.moveTo(CropPathView.points.get(0).x, CropPathView.points.get(0).y);

                        // Starts at index 0 again, repeating the first point, which adds no
                        // length. Paint's default FILL style fills the path as if it were closed.
                        for (int i = 0; i < CropPathView.points.size(); i++) {

                            path.lineTo(CropPathView.points.get(i).x, CropPathView.points.get(i).y);
                        }
                        System.out.println("points" + CropPathView.points.size());
                        canvas.drawPath(path, paint);

                        // SRC_IN keeps source pixels only where the mask already has alpha, scaled
                        // by it. Inside the outline the photo shows, outside stays transparent and
                        // the blurred edge becomes semi-transparent.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                        if (sourceBitmap == null) {
                            Toast.makeText(CropView.this, "First Crop image", Toast.LENGTH_SHORT).show();
                        } else
                            canvas.drawBitmap(sourceBitmap, 0, 0, paint);

                        // Trims the screen-sized result to the outline's bounding box, blur
                        // included.
                        resultImage.setImageBitmap(cropToContent(savedMaskBitmap));

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs a further 500 ms later, after resultImage has been set, and
                                // saves a capture of rootRelative rather than the cut-out bitmap
                                // itself.
                                Bitmap bitmap = captureScreenshot();
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    // save bitmap to the Temp folder on external storage
                                    File file = null;
                                    int random;
                                    file = new File(Environment.getExternalStorageDirectory() + "/Temp");
                                    file.mkdirs();

                                    // Names run from Temp_0.png to Temp_999.png, so a repeated
                                    // number overwrites an earlier file.
                                    random = new Random().nextInt(1000);
                                    File cacheFile = new File(file, String.format("%s_%d.png", "Temp", random));
                                    try {
                                        OutputStream out = new FileOutputStream(cacheFile);
                                        try {
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                                        } finally {
                                            out.close();
                                        }
                                    } catch (Exception e) {
                                        // a cut-out that could not be written is neither
                                        // registered nor handed on: this screen stays
                                        Toast.makeText(CropView.this, "Try Again !", Toast.LENGTH_SHORT).show();
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    // insert saved file to database and update media library
                                    ContentValues values = new ContentValues(3);
                                    values.put(MediaStore.Images.Media.TITLE, "Temp");
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                                    values.put(MediaStore.Images.Media.DATA, cacheFile.getAbsolutePath());
                                    savedUri = Uri.fromFile(cacheFile.getAbsoluteFile());
                                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                }
                                Intent intentCrop = new Intent(CropView.this, EditActivity.class);
                                intentCrop.putExtra("image_Uri", savedUri.toString());
                                startActivity(intentCrop);
                                // finish() removes this screen, so going back from EditActivity
                                // does not return here.
                                finish();
                                resultImage.setImageBitmap(null);

                                progressDialog.dismiss();
                            }
                        }, 500);
                    }
                }, 500);
                break;
            default:
                break;
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
}
