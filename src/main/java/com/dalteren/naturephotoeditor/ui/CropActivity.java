/*
 * Takes the bitmap the caller left in the static sharedBitmap, scales it to fit the screen width
 * and the screen height less 150 dp, and shows the scaled copy in a CropImageView, which also
 * replaces sharedBitmap. Buttons switch the crop box between free and square and rotate the image.
 * Done crops the image, writes it as a PNG into a Temp folder on external storage and registers it
 * with the media store. It then opens CropView with the file's Uri string under "image_Uri" and
 * finishes; a failed save keeps this screen open.
 */
package com.dalteren.naturephotoeditor.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.BaseActivity;
import com.dalteren.naturephotoeditor.R;
import com.dalteren.naturephotoeditor.view.CropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class CropActivity extends BaseActivity  {
	 CropImageView cropImageView;
	 /**
	  * Static hand-off slot that must hold a bitmap before onCreate runs; onCreate reads it and
	  * then overwrites it with the scaled copy.
	  */
	 public static Bitmap sharedBitmap;
	 

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.chooseoption);

		getDelegate().getSupportActionBar().setTitle("Crop");
		getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getDelegate().getSupportActionBar().setElevation(0.0F);
		 DisplayMetrics metrics = getResources().getDisplayMetrics();
		 
		Bitmap bitmap = sharedBitmap;
		    int newWidth = metrics.widthPixels;
	        // 150 dp of the height are kept free; at density 2 on a 1920-pixel-high screen this
	        // leaves 1920 - 300 = 1620 pixels.
	        final int maxHeight = (metrics.heightPixels) - ((int) (150 * getResources().getDisplayMetrics().density));
	       
	        int imageWidth = bitmap.getWidth();
	        int newHeight = bitmap.getHeight();
	        // Fit the bitmap into the free screen area, keeping its aspect ratio
	        if(newHeight != maxHeight || imageWidth != newWidth){
	            float widthScale = (float)newWidth / (float)imageWidth;
	            float heightScale = (float)maxHeight / (float)newHeight;
	            // The smaller ratio makes both sides fit, and images smaller than the area are
	            // scaled up. For example, 2160x2880 in 1080x1470 gives widthScale 0.5 and heightScale
	            // about 0.51, so scale = 0.5 and the result is 1080x1440.
	            float scale = (widthScale >= heightScale) ? heightScale : widthScale;
		    newWidth = (int)(imageWidth * scale);
		    newHeight = (int)(newHeight * scale);
	            
	        }

		sharedBitmap = Bitmap.createScaledBitmap(bitmap,newWidth, newHeight, true);
		
		cropImageView = (CropImageView) findViewById(R.id.CropImageView);
		if (sharedBitmap != null) {
			  // These are set in onCreate before the first layout pass, so the view is laid out at
			  // exactly the scaled bitmap's size.
			  cropImageView.getLayoutParams().width = sharedBitmap.getWidth();
			  cropImageView.getLayoutParams().height = sharedBitmap.getHeight();
			
			cropImageView.setImageBitmap(sharedBitmap);
			
			// 5:5 is a 1:1 ratio, which is the ratio the square button locks the crop box to.
			cropImageView.setAspectRatio(5, 5);
		}

		
		// Free size starts as the marked button; each listener gives its own button this color and
		// the other one plain white, so only one is marked at a time.
		findViewById(R.id.free_size).setBackgroundColor(
				Color.parseColor("#FFFFF4F4"));
		findViewById(R.id.free_size).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						cropImageView.setFixedAspectRatio(false);
						findViewById(R.id.square).setBackgroundColor(Color.parseColor("#FFFFFF"));
						findViewById(R.id.free_size).setBackgroundColor(Color.parseColor("#FFFFF4F4"));

					}
		});

		findViewById(R.id.square).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						cropImageView.setFixedAspectRatio(true);
						
						findViewById(R.id.square).setBackgroundColor(Color.parseColor("#FFFFF4F4"));
						findViewById(R.id.free_size).setBackgroundColor(Color.parseColor("#FFFFFF"));
						

					}
		});
		
		findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
              // Each tap adds another quarter turn.
              cropImageView.rotateImage(90);
			}
});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_done, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onPostResume() {

		super.onPostResume();
	}

	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		case R.id.done:
						
			// The crop is taken from the scaled bitmap on screen, so its size is in scaled pixels,
			// not the caller's original ones.
			Bitmap bitmap = cropImageView.getCroppedImage();
			
			Uri pendingImageUri = saveTempImage(bitmap);
			// null when the crop could not be written: this screen stays for another try
			if (pendingImageUri == null) {
				Toast.makeText(this, "Try Again !", Toast.LENGTH_SHORT).show();
				break;
			}
		    Intent resultIntent = new Intent(CropActivity.this, CropView.class);
              resultIntent.putExtra("image_Uri", pendingImageUri.toString());
				startActivity(resultIntent);
				finish();
			break;

		case android.R.id.home:
			onBackPressed();
		}
		// This is reached for every item, including after Done and Up.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returns the file Uri of the written PNG, or null when the bitmap is null or recycled or when
	 * writing fails.
	 */
	private Uri saveTempImage(Bitmap bitmap) {
		Uri imageUri = null;

		// All files in Temp are deleted before the bitmap is checked, so the folder is cleared
		// even when nothing is saved.
		File f = new File(Environment.getExternalStorageDirectory() + "/Temp");

		if (f.isDirectory()) {
			String[] children = f.list();
			for (String file : children) {
				new File(f, file).delete();
			}
		}

		if (bitmap == null || bitmap.isRecycled()) {
			return imageUri;
		}
		File dir = new File(Environment.getExternalStorageDirectory() + "/"
				+ "Temp");
		if (!dir.exists()) {
			dir.mkdirs();
		}

		Random generator = new Random();
		// n runs from 0 to 999, so for 42 the file is named Temp_42.png.
		int n = generator.nextInt(1000);

		File file = new File(dir, String.format("%s_%d.png", "Temp", n));
		if (file.exists()) {
			if (file.delete()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		try {
			FileOutputStream stream = new FileOutputStream(file);
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			// a file that could not be written is neither registered nor handed on
			return null;
		} catch (Throwable e) {
			return null;
		}
		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.Media.TITLE, "Temp");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.ImageColumns.DATA,
				file.getAbsolutePath());
		// The Uri returned is the file: Uri built from the path; the content Uri that insert gives
		// back is not used.
		imageUri = Uri.fromFile(file.getAbsoluteFile());
		CropActivity.this.getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		return imageUri;
	}
}
