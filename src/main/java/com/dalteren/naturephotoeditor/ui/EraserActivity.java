/*
 * Builds an erase screen around an EraserView made from EditActivity.sharedBitmap and placed first
 * in paintlayout, which is sized to the screen width and the screen height less 120 dp. The zoom,
 * erase and auto-erase buttons set the static zoomMode, eraseMode and autoEraseMode flags,
 * highlight the chosen button and show or hide the brush and threshold panels. Three sliders feed
 * brush size, offset distance and threshold into the view. Undo and redo move strokes between the
 * view's paired path and paint stacks in manual erasing, and step through its saved image history
 * in auto-erase mode. Done scales a zoomed view back and reads the result one second later.
 */
package com.dalteren.naturephotoeditor.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.EraserView;
import com.BaseActivity;
import com.dalteren.naturephotoeditor.R;

import java.io.File;

/**
 * Erase screen. It takes its image from EditActivity.sharedBitmap. On Done it puts the erased bitmap back
 * into EditActivity.sharedBitmap and returns result code 2.
 */
public class EraserActivity extends BaseActivity implements View.OnClickListener {

	/** Set the brush size. */
	int brushSize;
	private Uri pendingImageUri = null;
	/** Width of image. */
	private int imageWidth;
	/** Height of image. */
	private int imageHeight;
	/** original Bitmap*/
	private Bitmap originalBitmap;
	/** View that shows and erases the image. */
	EraserView eraserView;
	/** SeekBar to manipulate brush size. */
	private SeekBar brushSeekBar;
	/** Progress Dialog. */
	ProgressDialog progressDialog;
	/** Set to true if zoom mode is on. */
	public static boolean zoomMode=true;
	/** Set true if erase mode is on. */
	public static boolean eraseMode=true;
	/**true if auto erase mode is on.*/
	public static boolean autoEraseMode=false;
	public static boolean brushMode=true;
	/** Undo Button. */
	private FloatingActionButton undoButton;
	/** Redo Button. */
	private FloatingActionButton redoButton;
	/** To manipulate Zoom operation. */
	private LinearLayout zoomLayout;
	/** To manipulate Erase operation. */
	private LinearLayout eraseLayout;
	/** To switch to auto-erase mode. */
	private LinearLayout autoEraseLayout;
	/** SeekBar for Distance slider in auto-erase operation.*/
	private SeekBar distanceSeekBar;
	/** SeekBar for threshold slider in auto-erase operation.*/
	private SeekBar thresholdSeekBar;
	
	/** value of threshold size.*/
	int thresholdSize;
	/** value of offset Distance size in auto-erase.*/
	int offsetDistance;
	/** Erased bitmap handed back to the editor. */
	Bitmap resultBitmap;
	/** Currently selected tool button.*/
	LinearLayout selectedToolLayout;
	
	/**
	 * Panel that the auto-erase button toggles; the erase and brush buttons hide it.
	 */
	RelativeLayout thresholdLayout;
	 
	/**
	 * Panel that SLider_Show toggles; the zoom and auto-erase buttons hide it.
	 */
	RelativeLayout seekbarLayout;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_eraser);
		getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getDelegate().getSupportActionBar().setTitle("Erase Image");
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		brushSeekBar = (SeekBar) findViewById(R.id.seek);
		distanceSeekBar= (SeekBar) findViewById(R.id.seek_distance);
		
		thresholdSeekBar=(SeekBar) findViewById(R.id.seek_thresold);
		thresholdLayout=(RelativeLayout) findViewById(R.id.Threshold_layout);
		
		// Starts hidden, like seekbarLayout below, until a tool button shows it.
		thresholdLayout.setVisibility(View.INVISIBLE);
		zoomLayout = (LinearLayout) findViewById(R.id.ll_zoom);
		eraseLayout = (LinearLayout) findViewById(R.id.ll_erase);
		undoButton = (FloatingActionButton) findViewById(R.id.ll_undo);
		redoButton = (FloatingActionButton) findViewById(R.id.ll_redo);
		autoEraseLayout=(LinearLayout)findViewById(R.id.ll_auto_erase);
		
		seekbarLayout=(RelativeLayout) findViewById(R.id.seekbar_layout);
		seekbarLayout.setVisibility(View.INVISIBLE);
		
		 undoButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	EraserView eraser = eraserView;
	            	System.out.println("paths.size" + eraser.paths.size());
	            	// In auto-erase mode, undo walks the view's image history instead of the
	            	// stroke stacks.
	            	if (EraserActivity.autoEraseMode) {
	            		File[] files = new File(Environment.getExternalStorageDirectory() + "/Temp").listFiles();
	            		// A null listing only shows a message and goes on to the history step; an
	            		// empty folder ends the tap here.
	            		if (files == null) {
	            			Toast.makeText(eraser.getContext(), "content nuu", Toast.LENGTH_SHORT).show();
	            		} else if (files.length == 0) {
	            			Toast.makeText(eraser.getContext(), "content length " + files.length, Toast.LENGTH_SHORT).show();
	            			return;
	            		}
	            		// Steps back only while undoIndex is above 1.
	            		if (eraser.undoIndex > 1) {
	            			eraser.image = eraser.getUndoImage();
	            			// The restored image is painted over the drawing canvas from its
	            			// top-left corner.
	            			eraser.drawCanvas.drawBitmap(eraser.image, 0.0F, 0.0F, eraser.bitmapPaint);
	            		}
	            		return;
	            	}
	            	// When no stroke is left, the tap does nothing.
	            	if (eraser.paths.size() > 0) {
	            		// paths and paints are popped together so that entry i of one
	            		// still matches entry i of the other. Redo pushes them back in the same
	            		// pairs.
	            		eraser.pendingPaths.add(eraser.paths.remove(eraser.paths.size() - 1));
	            		eraser.pendingPaints.add(eraser.paints.remove(eraser.paints.size() - 1));
	            		eraser.invalidate();
	            	}
	            }
	        });
		 redoButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	EraserView eraser = eraserView;
	            	if (EraserActivity.autoEraseMode) {
	            		File[] files = new File(Environment.getExternalStorageDirectory() + "/Temp").listFiles();
	            		if (files == null) {
	            			Toast.makeText(eraser.getContext(), "content nuu", Toast.LENGTH_SHORT).show();
	            		} else if (files.length == 0) {
	            			Toast.makeText(eraser.getContext(), "content length " + files.length, Toast.LENGTH_SHORT).show();
	            			return;
	            		}
	            		// Redo moves forward while undoIndex is below historyIndex; with undoIndex
	            		// 2 and historyIndex 4, two redos are possible.
	            		if (eraser.undoIndex < eraser.historyIndex) {
	            			eraser.image = eraser.getRedoImage();
	            			eraser.drawCanvas.drawBitmap(eraser.image, 0.0F, 0.0F, eraser.bitmapPaint);
	            		}
	            		return;
	            	}
	            	// pendingPaths holds the strokes that undo took off, and redo restores the
	            	// most recent one first.
	            	if (eraser.pendingPaths.size() > 0) {
	            		eraser.paths.add(eraser.pendingPaths.remove(eraser.pendingPaths.size() - 1));
	            		eraser.paints.add(eraser.pendingPaints.remove(eraser.pendingPaints.size() - 1));
	            		eraser.invalidate();
	            	}
	            }
	        });
		zoomLayout.setOnClickListener(this);
		eraseLayout.setOnClickListener(this);

		// selectedToolLayout is still null at this point, so zoom simply becomes the first
		// highlighted tool.
		if (selectedToolLayout != null)
			selectedToolLayout.setBackgroundColor(Color.parseColor("#ededed"));
		selectedToolLayout = (LinearLayout) findViewById(R.id.ll_zoom);
		selectedToolLayout.setBackgroundColor(Color.parseColor("#44444444"));
		// EditActivity.sharedBitmap must be set before this activity starts.
		originalBitmap =EditActivity.sharedBitmap;
		imageWidth = originalBitmap.getWidth();
		imageHeight = originalBitmap.getHeight();
        
		final RelativeLayout paintLayout = (RelativeLayout) findViewById(R.id.paintlayout);
		int width = metrics.widthPixels;
		
		System.out.println("WIDTH -------"+width);
		// An auto-erase tap turns the other two modes off, redraws the cursor and the offset
		// circle, and draws a red cross at the touch point.
		autoEraseLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 if (selectedToolLayout != null)
			            selectedToolLayout.setBackgroundColor(Color.parseColor("#ededed"));
			            selectedToolLayout = (LinearLayout) findViewById(R.id.ll_auto_erase);
			            selectedToolLayout.setBackgroundColor(Color.parseColor("#44444444"));
				zoomMode=false;
				eraseMode=false;
				autoEraseMode=true;
				eraserView.drawBrushCursor();
				eraserView.drawOffsetCircle();
				 eraserView.outlinePaint.setColor(Color.TRANSPARENT);
				 eraserView.crossPaint.setColor(Color.RED);				
				 eraserView.markerPaint.setColor(Color.RED);
				 eraserView.markerPaint.setColor(Color.RED);
				 // crossPaint is replaced by a fresh Paint, so from here the cross has only a red
				 // color and a 3-pixel stroke.
				 eraserView.crossPaint= new Paint();
				 eraserView.crossPaint.setColor(Color.RED);
				 eraserView.crossPaint.setStrokeWidth(3f);
				 // There are four arms, each reaching from 2 pixels off the centre out to half the
				 // brush size; with brushSize 30 and touchX 100 the left arm runs from x 85 to x
				 // 98.
				 eraserView.drawCanvas.drawLine(eraserView.touchX-(eraserView.brushSize/2),eraserView.touchY, eraserView.touchX-2,eraserView.touchY, eraserView.crossPaint);
				 
				 eraserView.drawCanvas.drawLine(eraserView.touchX+2,eraserView.touchY, eraserView.touchX+(eraserView.brushSize/2),eraserView.touchY, eraserView.crossPaint);
				 
				 eraserView.drawCanvas.drawLine(eraserView.touchX, eraserView.touchY-(eraserView.brushSize/2), eraserView.touchX,eraserView.touchY-2, eraserView.crossPaint);
				 
				 eraserView.drawCanvas.drawLine(eraserView.touchX, eraserView.touchY+2, eraserView.touchX,eraserView.touchY+(eraserView.brushSize/2), eraserView.crossPaint);
		         
				 seekbarLayout.setVisibility(View.INVISIBLE);
				 
		          // Each tap flips the threshold panel between shown and hidden, while the brush
		          // panel is hidden every time.
		          if(thresholdLayout.getVisibility()==View.INVISIBLE)
		          {
		        	  System.out.println("@@@@@@@@@@");
		        	  thresholdLayout.setVisibility(View.VISIBLE);
		          }
		          else
		          { 
		        	  System.out.println("@@@@@@@@@@  ********");
		        	  thresholdLayout.setVisibility(View.INVISIBLE);
		          }
			}
		});
	
		/**
		 * Size the paint layout to the free screen area
		 */
		 DisplayMetrics metrics2 = getResources().getDisplayMetrics();
		    final int layoutWidth = metrics2.widthPixels;
	        // 120 dp are kept free; at density 3 on a 2160-pixel-high screen the layout gets 2160
	        // - 360 = 1800 pixels.
	        final int layoutHeight = (metrics2.heightPixels) - ((int) (120 * getResources().getDisplayMetrics().density));
	        int bitmapWidth = originalBitmap.getWidth();
	        System.out.print("I_width"+ bitmapWidth);
	        int bitmapHeight = originalBitmap.getHeight();
	        System.out.print("I_height"+ bitmapHeight);
	        
	        System.out.println("^^^^^^^^^^^^^^^^^"+(originalBitmap.getHeight()>originalBitmap.getWidth()?Bitmap.createScaledBitmap(originalBitmap,
	        		(int)((originalBitmap.getWidth()*((float)layoutHeight/originalBitmap.getHeight()))), layoutHeight, true):
	      		  Bitmap.createScaledBitmap(originalBitmap,
	      				  layoutWidth,(int)((originalBitmap.getHeight()*((float)layoutWidth/originalBitmap.getWidth()))), true)));
			       
		// Sizing waits for the pre-draw pass; the listener removes itself first so that it runs
		// once, and returning true lets the frame draw.
		paintLayout.getViewTreeObserver().addOnPreDrawListener(
			    new ViewTreeObserver.OnPreDrawListener() {

			        @Override
			        public boolean onPreDraw() {

			            paintLayout.getViewTreeObserver().removeOnPreDrawListener(this);
			            paintLayout.getLayoutParams().width = layoutWidth;
			            paintLayout.getLayoutParams().height = layoutHeight;
			            paintLayout.requestLayout();
			               return true;
			        }
			    });
		 // Index 0 puts the view behind the other children of paintlayout, and the Done fallback
		 // reads child 0 to reach it.
		 eraserView = new EraserView(this, originalBitmap);
		 
		paintLayout.addView(eraserView, 0);
		eraserView.setBackgroundColor(Color.TRANSPARENT);
		brushSeekBar.setMax(100);
		// setProgress runs before the listener is attached, so the starting value 30 is not sent
		// to the view, which keeps its own brush size until the slider moves.
		brushSeekBar.setProgress(30);
		brushSeekBar.setVisibility(View.VISIBLE);		
		// slider for brush size
		brushSeekBar
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						brushSize=progress;
						eraserView.setBrushSize(brushSize);
								System.out.println(".....333......."+String.valueOf(progress));
					}
				});
		// slider for distance seekbar
				distanceSeekBar.setMax(200);
				distanceSeekBar.setProgress(100);
				distanceSeekBar.setVisibility(View.VISIBLE);		
		         
		         distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							// The offset is progress plus 50, so the slider spans 50 to 250; the
							// starting progress of 100 would give 150, but it is not sent until
							// the slider moves.
							offsetDistance=(progress+50);
							
							eraserView.setOffsetDistanceSize(offsetDistance);
									System.out.println(".....333......."+String.valueOf(progress));
						}
					});		
		         	
		     	// slider for threshold seekbar
						thresholdSeekBar.setMax(50);
						// Threshold runs from 0 to 50 and starts at 20, and it too is applied only
						// once the slider moves.
						thresholdSeekBar.setProgress(20);
						thresholdSeekBar.setVisibility(View.VISIBLE);		
								 
						thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

								@Override
								public void onStopTrackingTouch(SeekBar seekBar) {

								}

								@Override
								public void onStartTrackingTouch(SeekBar seekBar) {

								}

								@Override
								public void onProgressChanged(SeekBar seekBar,
										int progress, boolean fromUser) {
									thresholdSize=progress;
									eraserView.setThresholdSize(thresholdSize);
											System.out.println(".....333......."+String.valueOf(progress));
								}
							});
		 
		 // The tool button is highlighted again from EraserView.getEraserMode(); any value other
		 // than 1, 2 or 3 leaves zoom highlighted as set above.
		 switch(EraserView.getEraserMode())
			{
			case 1:
				if (selectedToolLayout != null)
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#ededed"));
					selectedToolLayout = (LinearLayout) findViewById(R.id.ll_zoom);
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#44444444"));
			break;
			case 2:
				if (selectedToolLayout != null)
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#ededed"));
					selectedToolLayout = (LinearLayout) findViewById(R.id.ll_erase);
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#44444444"));
			break;
			case 3:
				if (selectedToolLayout != null)
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#ededed"));
					selectedToolLayout = (LinearLayout) findViewById(R.id.ll_auto_erase);
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#44444444"));
			break;
				
			}
		 
		System.gc();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_done, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		  Runtime.getRuntime().gc();
           super.onDestroy();

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		case R.id.done:
			// When the view is zoomed, the target scale goes back to initialScale and the scale
			// task is posted again so that the image returns to its starting size.
			if (eraserView.globalMode) {
				eraserView.scaleStep = 1f;
				eraserView.targetScale = eraserView.initialScale;
				// Remove the previous posted task for applying animation task.
				eraserView.taskHandler.removeCallbacks(eraserView.imageScaleTask);
				eraserView.taskHandler.post(eraserView.imageScaleTask);
			}
			progressDialog = ProgressDialog.show(EraserActivity.this,
					"Please Wait", "Image is saving");
			// The save runs 1000 ms later on the main thread, after the posted scale task has had
			// its turn.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// getBitmap2 is tried first, and a null result leads to the drawing-cache
					// fallback below.
					resultBitmap=eraserView.getBitmap2();
					
					// If the view has no bitmap, falls back to a copy of the drawing cache of
					// paintlayout's child 0, which is the eraser view: the cache itself is recycled
					// once this screen is gone.
					if(resultBitmap==null)
					{
						RelativeLayout paintLayout= (RelativeLayout) findViewById(R.id.paintlayout);
						View childView = paintLayout.getChildAt(0);
						childView.setDrawingCacheEnabled(true);
						resultBitmap= childView.getDrawingCache();
						if(resultBitmap!=null)
							resultBitmap= resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
					}
					EditActivity.sharedBitmap = resultBitmap;
					Intent resultIntent = new Intent();
					setResult(2, resultIntent);
					progressDialog.dismiss();
					EraserActivity.this.finish();
				}
			}, 1000);
			break;
		case android.R.id.home:
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Toggles the brush slider; when showing it, this resets the slider to 30 of 100 and gives it
	 * a fresh listener.
	 */
	public void showSlider(View v) {
		if (brushSeekBar.getVisibility() == View.VISIBLE) {
			brushSeekBar.setVisibility(View.INVISIBLE);
		} else {
			brushSeekBar.setVisibility(View.VISIBLE);		
			brushSeekBar.setMax(100);
			
			// This still fires the listener from onCreate when the value changes, so the view's
			// brush goes back to 30 before that listener is replaced.
			brushSeekBar.setProgress(30);
			
			brushSeekBar.setVisibility(View.VISIBLE);			
			// slider for brush size
			brushSeekBar
					.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {

						}

						@Override
						public void onProgressChanged(SeekBar seekBar,
								int progress, boolean fromUser) {
							brushSize=(progress);
							
							eraserView.setBrushSize(brushSize);
							
						}
					});

		}
	}

	/**
	 * Highlights the brush button, hides the threshold panel and flips seekbarLayout between shown
	 * and hidden.
	 */
	public void SLider_Show(View v) {
		if (selectedToolLayout != null)
			selectedToolLayout.setBackgroundColor(Color.parseColor("#ededed"));
		selectedToolLayout = (LinearLayout) findViewById(R.id.ll_brush);
		selectedToolLayout.setBackgroundColor(Color.parseColor("#44444444"));
		thresholdLayout.setVisibility(View.INVISIBLE);
		
		if (seekbarLayout.getVisibility() == View.VISIBLE)
			seekbarLayout.setVisibility(View.INVISIBLE);
		else
		{seekbarLayout.setVisibility(View.VISIBLE);
		thresholdLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Handles the zoom and erase buttons registered in onCreate; any other view does nothing here.
	 */
	@Override
	public void onClick(View v) {
		if (zoomLayout.equals(v)) {
			// Zoom only sets the static flags and the highlight, and unlike erase it makes no call
			// on eraserView.
			zoomMode=true;
			eraseMode=false;
			autoEraseMode=false;
				if (selectedToolLayout != null)
					selectedToolLayout.setBackgroundColor(Color
							.parseColor("#ededed"));
				selectedToolLayout = (LinearLayout) findViewById(R.id.ll_zoom);
				selectedToolLayout.setBackgroundColor(Color
						.parseColor("#44444444"));
				seekbarLayout.setVisibility(View.INVISIBLE);
		} 
		else if (eraseLayout.equals(v))  {
			
			
			if (selectedToolLayout != null)
				selectedToolLayout.setBackgroundColor(Color
						.parseColor("#ededed"));
			selectedToolLayout = (LinearLayout) findViewById(R.id.ll_erase);
			selectedToolLayout.setBackgroundColor(Color
					.parseColor("#44444444"));
			zoomMode=false;
			eraseMode=true;
			autoEraseMode=false;
			// Erase also passes the flag to the view and redraws the cursor and the offset circle.
			eraserView.setEraseFlag(eraseMode);
			thresholdLayout.setVisibility(View.INVISIBLE);
			eraserView.drawBrushCursor();
			 eraserView.drawOffsetCircle();
			
			}

	}
}
