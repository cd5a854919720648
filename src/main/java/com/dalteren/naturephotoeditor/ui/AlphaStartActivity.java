/*
 * Runs the start screen, which shows a grid of promoted apps, a second list of apps below it, an
 * ad, and buttons that lead to the gallery and album screens. LoadAppListTask fetches a JSON feed
 * and splits its entries into the static appList and backAppList. It stores both lists as JSON in
 * default SharedPreferences through saveAppList, so that loadAppList can fill the lists when the
 * device is offline. The start and album buttons pass through a storage permission request and
 * record their view id in selectedViewId. They then show a loaded interstitial, whose close
 * callback opens the matching screen.
 */
package com.dalteren.naturephotoeditor.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.AppInfo;
import com.AppListAdapter;
import com.BackListAdapter;
import com.BaseActivity;
import com.PermissionListener;
import com.ServerRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.facebook.ads.AdChoicesView;
import com.dalteren.naturephotoeditor.R;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, from which the requestAppPermissions calls used by every permission path
 * are inherited.
 */
public class AlphaStartActivity extends BaseActivity
{
	/**
	 * Static, so entries stay in memory when the activity is recreated within one process.
	 * LoadAppListTask clears this list in onPreExecute and refills it with at most six feed
	 * entries.
	 */
	public static ArrayList<AppInfo> appList = new ArrayList<>();
	/**
	 * Holds the feed entries after the first six, built in doInBackground from fallbackAppList
	 * followed by overflowAppList. onPostExecute reads it to fill the second list.
	 */
	public static ArrayList<AppInfo> backAppList = new ArrayList<>();
	/**
	 * Holds a copy of the cached main list, shuffled for display when offline. It is replaced by a
	 * freshly loaded list each time, so the order stored in preferences never changes.
	 */
	public static ArrayList<AppInfo> shuffledAppList = new ArrayList<>();
	/**
	 * Preference key under which saveAppList writes the JSON of appList and from which loadAppList
	 * reads it back; backListKey does the same for backAppList.
	 */
	public static String mainListKey = "applistmain";
	public static String backListKey = "applistback";

	private static AppListAdapter appListAdapter;
	private static RecyclerView appListView;
	private BackListAdapter backListAdapter;
	private RecyclerView backListView;
	/**
	 * Id of the button whose screen should open next. The interstitial callbacks read it, and
	 * onAdClosed resets it to 0, which matches no button.
	 */
	int selectedViewId;
	InterstitialAd interstitialAd;
	/**
	 * Content URI of the banner once the share menu has inserted it into MediaStore; it stays null
	 * until the first share.
	 */
	Uri bannerUri;

	/**
	 * Reads the JSON string stored under key and parses it with Gson. A missing key gives a null
	 * string, for which Gson returns null; Gson also returns null for the literal null that
	 * saveAppList writes for a null list. The anonymous TypeToken subclass keeps the element type,
	 * so elements come back as AppInfo objects rather than generic maps. Each call parses anew and
	 * returns a new list.
	 */
	public static ArrayList<AppInfo> loadAppList(Context context, String key)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Gson gson = new Gson();
		return gson.fromJson(prefs.getString(key, null), new TypeToken<ArrayList<AppInfo>>()
		{
		}.getType());
	}

	/**
	 * Serializes value with Gson and stores it under key with apply, which commits to disk
	 * asynchronously. The steps follow Gson's own toJson. A lenient JsonWriter takes the
	 * HTML-escaping and null settings of this Gson instance, and the writer's earlier settings are
	 * restored in finally after the write.
	 */
	static void saveAppList(Context context, String key, ArrayList<AppInfo> value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		Gson gson = new Gson();
		String json;
		if(value == null)
		{
			// A null list is written as the JSON literal null, so a later loadAppList for this key
			// returns null.
			JsonNull jsonNull = JsonNull.INSTANCE;
			StringWriter writer = new StringWriter();
			try
			{
				JsonWriter jsonWriter = gson.newJsonWriter(writer);
				boolean oldLenient = jsonWriter.isLenient();
				jsonWriter.setLenient(true);
				boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
				jsonWriter.setHtmlSafe(gson.htmlSafe());
				boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
				jsonWriter.setSerializeNulls(gson.serializeNulls());
				try
				{
					Streams.write(jsonNull, jsonWriter);
				}
				catch(IOException e)
				{
					// IOException from the write is rethrown unchecked as JsonIOException, so callers of
					// saveAppList need no try block.
					throw new JsonIOException(e);
				}
				finally
				{
					jsonWriter.setLenient(oldLenient);
					jsonWriter.setHtmlSafe(oldHtmlSafe);
					jsonWriter.setSerializeNulls(oldSerializeNulls);
				}
			}
			catch(IOException e)
			{
				// newJsonWriter can itself throw IOException, and that exception is wrapped the
				// same way as a write error.
				throw new JsonIOException(e);
			}
			json = writer.toString();
		}
		else
		{
			Class valueClass = value.getClass();
			StringWriter writer = new StringWriter();
			try
			{
				JsonWriter jsonWriter = gson.newJsonWriter(writer);
				// The adapter is looked up from the runtime class, a raw ArrayList, so Gson writes
				// each element with the adapter for that element's own runtime class.
				TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(valueClass));
				boolean oldLenient = jsonWriter.isLenient();
				jsonWriter.setLenient(true);
				boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
				jsonWriter.setHtmlSafe(gson.htmlSafe());
				boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
				jsonWriter.setSerializeNulls(gson.serializeNulls());
				try
				{
					typeAdapter.write(jsonWriter, value);
				}
				catch(IOException e)
				{
					throw new JsonIOException(e);
				}
				finally
				{
					jsonWriter.setLenient(oldLenient);
					jsonWriter.setHtmlSafe(oldHtmlSafe);
					jsonWriter.setSerializeNulls(oldSerializeNulls);
				}
			}
			catch(IOException e)
			{
				throw new JsonIOException(e);
			}
			json = writer.toString();
		}
		editor.putString(key, json);
		editor.apply();
	}

	/**
	 * Counts a connection that is still being set up as available. With no active network,
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	/**
	 * Deletes children depth first and the directory last, because File.delete removes only empty
	 * directories. It stops and returns false at the first child that cannot be deleted, so later
	 * siblings remain. A null file, or a path that is neither a file nor a directory, also returns
	 * false.
	 */
	private static boolean deleteRecursively(File file)
	{
		if(file != null && file.isDirectory())
		{
			String[] files = file.list();
			for(String string : files)
			{
				boolean isDeleted = deleteRecursively(new File(file, string));
				if(!isDeleted)
				{
					return false;
				}
			}
			return file.delete();
		}
		else if(file != null && file.isFile())
		{
			return file.delete();
		}
		else
		{
			return false;
		}
	}

	/**
	 * Work lists for doInBackground. Once appList is full, fallbackAppList takes the feed entries
	 * before position 22 and overflowAppList takes the later ones.
	 */
	ArrayList<AppInfo> fallbackAppList = new ArrayList<>();
	ArrayList<AppInfo> overflowAppList = new ArrayList<>();
	/**
	 * Both storage permissions are requested together on every path, although the button handlers
	 * check only the read permission when choosing whether to show the dialog.
	 */
	String[] permissions = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/**
	 * Shows an explanation dialog before the system permission request. view is the tapped button,
	 * and once permission is granted its id decides whether the gallery screen or the album screen
	 * opens. The dialog uses the app theme with a transparent window background.
	 */
	final void showPermissionDialog(final View view)
	{
		final Dialog dialog = new Dialog(this, R.style.AppTheme);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_permission);
		TextView ddDialogAllow = (TextView)dialog.findViewById(R.id.ddDialogAllow);
		TextView ddDialogNo = (TextView)dialog.findViewById(R.id.ddDialogNo);
		dialog.show();
		ddDialogAllow.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				// dialog.dismiss follows this call at once, so the dialog closes without waiting
				// for any listener callback.
				requestAppPermissions(permissions, new PermissionListener()
				{
					@Override
					public final void onGranted()
					{
						// Recording the id lets onAdClosed open the same screen after the
						// interstitial is shown. When no ad is loaded, the screen opens here
						// directly.
						selectedViewId = view.getId();
						{
							if(selectedViewId == R.id.dStart)
							{
								if(interstitialAd != null && interstitialAd.isLoaded())
								{
									interstitialAd.show();
								}
								else
								{
									Intent intent = new Intent(AlphaStartActivity.this, GalleryActivity.class);
									intent.putExtra("gotoActivity", "1");
									startActivity(intent);
								}
							}
							else if(selectedViewId == R.id.dMyAlbum)
							{
								if(interstitialAd != null && interstitialAd.isLoaded())
								{
									interstitialAd.show();
								}
								else
								{
									Intent intent = new Intent(AlphaStartActivity.this, CreationActivity.class);
									startActivity(intent);
								}
							}
						}
					}

					@Override
					public final void onDenied()
					{
						// The Allow action requests the permissions again with a listener that
						// does nothing, so granting from here opens no screen and the button must
						// be tapped again.
						Snackbar.make(findViewById(R.id.main), "Allow Permission First !", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener()
						{
							@Override
							public final void onClick(View v)
							{
								requestAppPermissions(permissions, new PermissionListener() {
									@Override
									public final void onGranted()
									{
									}

									@Override
									public final void onDenied()
									{
									}

									@Override
									public final void onPermanentlyDenied()
									{
									}
								});
							}
						}).show();
					}

					@Override
					public final void onPermanentlyDenied()
					{
						Snackbar.make(findViewById(R.id.main), "Go to Setting Allow Permission!", Snackbar.LENGTH_LONG).setAction("Setting", new View.OnClickListener()
						{
							@Override
							public void onClick(View v)
							{
								// Opens this app's page in system settings, where permissions can
								// be switched on by hand; request code 5 is passed along with it.
								Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								Uri uri = Uri.fromParts("package", getPackageName(), null);
								intent.setData(uri);
								startActivityForResult(intent, 5);
							}
						}).show();
					}
				});
				dialog.dismiss();
			}
		});
		ddDialogNo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				dialog.dismiss();
				Toast.makeText(AlphaStartActivity.this, "After Allow Permissions to Use this App !", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * The first press only sets exitPending and shows a hint, and a second press within 2000 ms
	 * reaches super.onBackPressed. The delayed runnable then clears the flag, so a press after
	 * that window starts over.
	 */
	@Override
	public void onBackPressed()
	{
		if(exitPending)
		{
			super.onBackPressed();
		}
		else
		{
			exitPending = true;
			Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public final void run()
				{
					exitPending = false;
				}
			}, 2000);
		}
	}

	/**
	 * Set by the first back press and cleared by a Handler two seconds later.
	 */
	boolean exitPending = false;

	/**
	 * Views and layout managers are set up before LoadAppListTask starts, because its
	 * onPostExecute sets adapters on appListView and backListView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphastart);

		getDelegate().getSupportActionBar().setElevation(0.0F);
		appListView = (RecyclerView)findViewById(R.id.listAppListFooter);
		backListView = (RecyclerView)findViewById(R.id.listAppListFooter2);
		appListAdapter = new AppListAdapter(appList);
		backListAdapter = new BackListAdapter(appList);
		// Lays out the app grid in three columns.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3)
		{
			@Override
			public final boolean canScrollVertically()
			{
				return true;
			}
		};
		// On a move gesture, the grid asks its parent not to intercept touches, so a drag scrolls
		// the grid rather than an enclosing view. Returning false leaves the events to the
		// RecyclerView's own handling.
		appListView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener()
		{
			@Override
			public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
			{
				int action = e.getAction();
				switch(action)
				{
					case MotionEvent.ACTION_MOVE:
						rv.getParent().requestDisallowInterceptTouchEvent(true);
						break;
				}
				return false;

			}

			@Override
			public void onTouchEvent(RecyclerView rv, MotionEvent e)
			{
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
			{
			}
		});
		appListView.setLayoutManager(gridLayoutManager);
		backListView.setLayoutManager(new LinearLayoutManager(this));
		try
		{
			// If appList already holds entries from an earlier load in this process, they are
			// shown at once. If it is empty, no adapter is set here and the grid waits for
			// LoadAppListTask.
			if(appList != null)
			{
				if(appList.size() > 0)
				{
					appListAdapter = new AppListAdapter(appList);
					appListView.setAdapter(appListAdapter);
				}
			}
			else
			{
				shuffledAppList.clear();
				// loadAppList parses the stored JSON again on each of these calls, and only the
				// last result is shuffled, so the cached order itself stays as saved.
				if(loadAppList(AlphaStartActivity.this, mainListKey) != null && loadAppList(AlphaStartActivity.this, mainListKey).size() > 0)
				{
					shuffledAppList = loadAppList(AlphaStartActivity.this, mainListKey);
					Collections.shuffle(shuffledAppList);
					appListAdapter = new AppListAdapter(shuffledAppList);
					appListView.setAdapter(appListAdapter);
				}
			}
		}
		catch(Exception ignored)
		{
		}
		// The local banner shows only when there is no network, because the native ad below is
		// loaded only when a network is available.
		try
		{
			LinearLayout loveBanner = (LinearLayout)findViewById(R.id.ddloveBanner);
			if(isNetworkAvailable(this))
			{
				loveBanner.setVisibility(View.GONE);
			} else
			{
				loveBanner.setVisibility(View.VISIBLE);
			}
		}
		catch(Exception ignored)
		{
		}
		if(isNetworkAvailable(this))
		{
			// One-element arrays let the anonymous listener assign these views, because locals
			// captured by an inner class must be effectively final.
			final LinearLayout[] adContainer = new LinearLayout[1];
			final LinearLayout[] adView = new LinearLayout[1];
			try
			{
				findViewById(R.id.ddloveBanner).setVisibility(View.GONE);
			}
			catch(Exception ignored)
			{
			}
			final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(AlphaStartActivity.this, getResources().getString(R.string.fb_native));
			nativeAd.setAdListener(new com.facebook.ads.NativeAdListener(){
				@Override
				public void onAdLoaded(com.facebook.ads.Ad ad)
				{
					// Ignores callbacks for any ad object other than this one.
					if (nativeAd == null || nativeAd != ad)
					{
						return;
					}
					// Clears any earlier view binding before the new views are registered.
					nativeAd.unregisterView();
					adContainer[0] = (LinearLayout)findViewById(R.id.native_ad_container);
					LayoutInflater inflater = LayoutInflater.from(AlphaStartActivity.this);
					// The view is inflated with attachToRoot set to false and then added by hand,
					// so it gets layout parameters from the container without being attached
					// twice.
					adView[0] = (LinearLayout)inflater.inflate(R.layout.item_list, adContainer[0], false);
					adContainer[0].addView(adView[0]);
					LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
					AdChoicesView adChoicesView = new AdChoicesView(AlphaStartActivity.this, nativeAd, true);
					// Index 0 places the AdChoices view first in its container.
					adChoicesContainer.addView(adChoicesView, 0);
					com.facebook.ads.AdIconView nativeAdIcon = (com.facebook.ads.AdIconView)adView[0].findViewById(R.id.native_ad_icon);
					TextView nativeAdTitle = (TextView)adView[0].findViewById(R.id.native_ad_title);
					com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView)adView[0].findViewById(R.id.native_ad_media);
					TextView nativeAdSocialContext = (TextView)adView[0].findViewById(R.id.native_ad_social_context);
					TextView nativeAdBody = (TextView)adView[0].findViewById(R.id.native_ad_body);
					Button nativeAdCallToAction = (Button)adView[0].findViewById(R.id.native_ad_call_to_action);
					nativeAdTitle.setText(nativeAd.getAdvertiserName());
					nativeAdBody.setText(nativeAd.getAdBodyText());
					nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
					// INVISIBLE rather than GONE keeps the button's space in the layout when the
					// ad has no call to action.
					nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
					nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
					List<View> clickableViews = new ArrayList<>();
					clickableViews.add(nativeAdTitle);
					clickableViews.add(nativeAdCallToAction);
					// Only the title and the call-to-action button are registered for clicks; the
					// media and icon views are passed so the ad can render into them.
					nativeAd.registerViewForInteraction(adView[0], nativeAdMedia, nativeAdIcon, clickableViews);
				}

				@Override
				public final void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error)
				{

				}

				@Override
				public void onAdClicked(com.facebook.ads.Ad ad)
				{

				}

				@Override
				public void onLoggingImpression(com.facebook.ads.Ad ad)
				{

				}

				@Override
				public void onMediaDownloaded(com.facebook.ads.Ad ad)
				{

				}
			});
			nativeAd.loadAd();
		} else
		{
			try
			{
				findViewById(R.id.ddloveBanner).setVisibility(View.VISIBLE);
			}
			catch(Exception ignored)
			{
			}
		}
		// The interstitial starts loading now so it may be ready by the time a button is tapped.
		// Each button path shows it only if isLoaded returns true.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
		final AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new AdListener()
		{
			@Override
			public final void onAdClosed()
			{
				super.onAdClosed();
				// Opens the screen chosen before the ad was shown: dStart opens GalleryActivity
				// with gotoActivity set to 1, and dMyAlbum opens CreationActivity.
				if(selectedViewId == R.id.dStart)
				{
					Intent intent = new Intent(AlphaStartActivity.this, GalleryActivity.class);
					intent.putExtra("gotoActivity", "1");
					startActivity(intent);
				}
				else if(selectedViewId == R.id.dMyAlbum)
				{
					Intent intent = new Intent(AlphaStartActivity.this, CreationActivity.class);
					startActivity(intent);
				}
				// The screen is open now, so a failure of the reload below opens nothing more.
				selectedViewId = 0;
				// A new request is built here because adRequest was already passed once in
				// onCreate. The onAdFailedToLoad callback below navigates without requesting again.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public final void onAdFailedToLoad(int errorCode)
			{
				// Opens the screen recorded in selectedViewId. While the value is 0, as at start
				// or after onAdClosed, a failed load opens nothing.
				if(selectedViewId == R.id.dStart)
				{
					Intent intent = new Intent(AlphaStartActivity.this, GalleryActivity.class);
					intent.putExtra("gotoActivity", "1");
					startActivity(intent);
				}
				else if(selectedViewId == R.id.dMyAlbum)
				{
					Intent intent = new Intent(AlphaStartActivity.this, CreationActivity.class);
					startActivity(intent);
				}
			}

			@Override
			public void onAdLoaded()
			{
			}
		});
		// Starts the feed load; its onPreExecute clears the static lists at once on the main
		// thread.
		new LoadAppListTask().execute();
		findViewById(R.id.dStart).setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(final View v)
			{
				// Without read permission, the explanation dialog comes first. With it,
				// requestAppPermissions is still called, and its onGranted path does the
				// navigation.
				if(ContextCompat.checkSelfPermission(AlphaStartActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				{
					showPermissionDialog(v);
				}
				else
				{
					requestAppPermissions(permissions, new PermissionListener()
					{
						@Override
						public final void onGranted()
						{
							// v is the dStart button here, so only the first branch below applies.
							selectedViewId = v.getId();
							{
								if(selectedViewId == R.id.dStart)
								{
									if(interstitialAd != null && interstitialAd.isLoaded())
									{
										interstitialAd.show();
									}
									else
									{
										Intent intent = new Intent(AlphaStartActivity.this, GalleryActivity.class);
										intent.putExtra("gotoActivity", "1");
										startActivity(intent);
									}
								}
								else if(selectedViewId == R.id.dMyAlbum)
								{
									if(interstitialAd != null && interstitialAd.isLoaded())
									{
										interstitialAd.show();
									}
									else
									{
										Intent intent = new Intent(AlphaStartActivity.this, CreationActivity.class);
										startActivity(intent);
									}
								}
							}
						}

						@Override
						public final void onDenied()
						{
							Snackbar.make(findViewById(R.id.main), "Allow Permission First !", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener()
							{
								@Override
								public final void onClick(View v)
								{
									requestAppPermissions(permissions, new PermissionListener()
									{
										@Override
										public final void onGranted()
										{
										}

										@Override
										public final void onDenied()
										{
										}

										@Override
										public final void onPermanentlyDenied()
										{
										}
									});
								}
							}).show();
						}

						@Override
						public final void onPermanentlyDenied()
						{
							Snackbar.make(findViewById(R.id.main), "Go to Setting Allow Permission!", Snackbar.LENGTH_LONG).setAction("Setting", new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
									Uri uri = Uri.fromParts("package", getPackageName(), null);
									intent.setData(uri);
									startActivityForResult(intent, 5);
								}
							}).show();
						}
					});
				}
			}
		});
		// Follows the same flow as the start button, with the album screen as destination.
		findViewById(R.id.dMyAlbum).setOnClickListener(new View.OnClickListener(){
			@Override
			public final void onClick(final View v)
			{
				if(ContextCompat.checkSelfPermission(AlphaStartActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
				{
					showPermissionDialog(v);
				}
				else
				{
					requestAppPermissions(permissions, new PermissionListener()
					{
						@Override
						public final void onGranted()
						{
							// v is the dMyAlbum button here, so only the CreationActivity branch
							// applies.
							selectedViewId = v.getId();
							{
								if(selectedViewId == R.id.dStart)
								{
									if(interstitialAd != null && interstitialAd.isLoaded())
									{
										interstitialAd.show();
									}
									else
									{
										Intent intent = new Intent(AlphaStartActivity.this, GalleryActivity.class);
										intent.putExtra("gotoActivity", "1");
										startActivity(intent);
									}
								}
								else if(selectedViewId == R.id.dMyAlbum)
								{
									if(interstitialAd != null && interstitialAd.isLoaded())
									{
										interstitialAd.show();
									}
									else
									{
										Intent intent = new Intent(AlphaStartActivity.this, CreationActivity.class);
										startActivity(intent);
									}
								}
							}
						}

						@Override
						public final void onDenied()
						{
							Snackbar.make(findViewById(R.id.main), "Allow Permission First !", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener()
							{
								@Override
								public final void onClick(View v)
								{
									requestAppPermissions(permissions, new PermissionListener()
									{
										@Override
										public final void onGranted()
										{
										}

										@Override
										public final void onDenied()
										{
										}

										@Override
										public final void onPermanentlyDenied()
										{
										}
									});
								}
							}).show();
						}

						@Override
						public final void onPermanentlyDenied()
						{
							Snackbar.make(findViewById(R.id.main), "Go to Setting Allow Permission!", Snackbar.LENGTH_LONG).setAction("Setting", new View.OnClickListener()
							{
								@Override
								public void onClick(View v)
								{
									Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
									Uri uri = Uri.fromParts("package", getPackageName(), null);
									intent.setData(uri);
									startActivityForResult(intent, 5);
								}
							}).show();
						}
					});
				}
			}
		});
		// Opens this package's store page through the market scheme, and shows a toast instead
		// when no app can handle the intent.
		findViewById(R.id.dRateApp).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View v)
			{
				try
				{
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try
					{
						startActivity(goToMarket);
					}
					catch(ActivityNotFoundException e)
					{
						Toast.makeText(AlphaStartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
					}
				}
				catch(Exception ignored)
				{
				}
			}
		});
	}

	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	/**
	 * Each cleanup step runs in its own try block, so a failure in one step does not skip the
	 * later ones. Within the first block, however, an exception skips that block's remaining
	 * deletions.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		try
		{
			// Deletes only direct children. A child directory that still has content is not
			// removed, and then the deletion of the folder itself fails too.
			File tempFolder = new File(Environment.getExternalStorageDirectory() + "/Temp");
			if(tempFolder.isDirectory())
			{
				String[] children = tempFolder.list();
				if(children != null)
				{
					for(String child : children)
					{
						new File(tempFolder, child).delete();
					}
				}
			}
			tempFolder.delete();
			File cloneFolder = new File(Environment.getExternalStorageDirectory() + "/CloneCropImages");
			if(cloneFolder.isDirectory())
			{
				String[] children = cloneFolder.list();
				for(int i = 0; i < children.length; i++)
				{
					new File(cloneFolder, children[i]).delete();
				}
			}
			cloneFolder.delete();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Empties and removes the app cache directory, stopping at the first entry that cannot
			// be deleted.
			deleteRecursively(getCacheDir());
		}
		catch(Exception ignored)
		{
		}
		try
		{
			// Runs pending finalizers and then requests a collection; the runtime treats both
			// calls as hints.
			Runtime.getRuntime().runFinalization();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			Runtime.getRuntime().gc();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns true for every item, including ids not handled here, so no item is passed on to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.share:
			{
				try
				{
					// Shares the banner image with the store link as accompanying text.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("image/*");
					share.putExtra(Intent.EXTRA_TEXT, Uri.parse("market://details?id=" + getPackageName()).toString());
					// The first share writes the banner into MediaStore; later ones send the same
					// content URI again.
					if(bannerUri == null)
						bannerUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.love_banner), null, null));
					share.putExtra(Intent.EXTRA_STREAM, bannerUri);
					startActivity(Intent.createChooser(share, "Share Image using"));
				}
				catch(Exception ignored)
				{
				}
				break;
			}
			case R.id.rate:
			{
				// Builds the same store intent and fallback toast as the rate button on the
				// screen.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try
				{
					startActivity(goToMarket);
				}
				catch(ActivityNotFoundException e)
				{
					Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}
				break;
			}
		}
		return true;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	/**
	 * Raw AsyncTask: onPreExecute empties the lists, doInBackground requests the feed, and
	 * onPostExecute binds whatever the lists hold at that moment, falling back to the cached JSON.
	 */
	final class LoadAppListTask extends AsyncTask
	{
		@Override
		protected final void onPostExecute(Object r)
		{
			super.onPostExecute(r);
			try
			{
				// When online, only the in-memory appList is used, and nothing is shown if it is
				// empty. When offline, the cached main list is shuffled and shown.
				if(isNetworkAvailable(AlphaStartActivity.this))
				{
					if(appList != null)
					{
						if(appList.size() > 0)
						{
							appListAdapter = new AppListAdapter(appList);
							appListView.setAdapter(appListAdapter);
						}
					}
				}
				else
				{
					shuffledAppList.clear();
					if(loadAppList(AlphaStartActivity.this, mainListKey) != null && loadAppList(AlphaStartActivity.this, mainListKey).size() > 0)
					{
						shuffledAppList = loadAppList(AlphaStartActivity.this, mainListKey);
						Collections.shuffle(shuffledAppList);
						appListAdapter = new AppListAdapter(shuffledAppList);
						appListView.setAdapter(appListAdapter);
					}
				}
				// The second list uses backAppList when it has entries and the cached copy
				// otherwise. Unlike the main list, the cached order is kept here.
				if(backAppList.size() > 0)
				{
					backListAdapter = new BackListAdapter(backAppList);
					backListView.setAdapter(backListAdapter);
				}
				else
				{
					if(loadAppList(AlphaStartActivity.this, backListKey) != null && loadAppList(AlphaStartActivity.this, backListKey).size() > 0)
					{
						backListAdapter = new BackListAdapter(loadAppList(AlphaStartActivity.this, backListKey));
						backListView.setAdapter(backListAdapter);
					}
				}
			}
			catch(Exception ignored)
			{
			}
		}

		@Override
		protected final void onPreExecute()
		{
			super.onPreExecute();
			// All four lists are emptied before the request, so entries from an earlier run are
			// not added twice.
			appList.clear();
			backAppList.clear();
			fallbackAppList.clear();
			overflowAppList.clear();
		}

		@Override
		protected final Object doInBackground(Object[] params)
		{
			// All list filling happens in this response callback, which writes to the same static
			// and instance lists that onPostExecute reads.
			ServerRequest.request("iloveyou.php", new ServerRequest.Callback()
			{
				@Override
				public final void onResponse(String response)
				{
					try
					{
						JSONArray dataList = new JSONObject(response).getJSONArray("datalist");
						for(int i = 0; i < dataList.length(); i++)
						{
							AppInfo appInfo = new AppInfo();
							JSONObject jsonObject = dataList.getJSONObject(i);
							// getString throws JSONException if any of the four fields is missing.
							// That ends the loop and skips both saves, while entries already added
							// stay in memory.
							String name = jsonObject.getString("al_name");
							String path = jsonObject.getString("al_path");
							String icon = jsonObject.getString("al_icn");
							String description = jsonObject.getString("al_des");
							appInfo.icon = icon;
							appInfo.path = path;
							appInfo.name = name;
							appInfo.description = description;
							// Skips entries whose path contains this app's package name. For
							// example, with 30 entries and none skipped, i 0 to 5 fill appList to
							// six, i 6 to 21 go to fallbackAppList (16), and i 22 to 29 go to
							// overflowAppList (8). One skipped entry at i 2 makes appList take i 6
							// as its sixth entry, which leaves 15 for the fallback list.
							if(!path.contains(getPackageName()))
							{
								// The first entries fill the main list, the rest go to the back list
								if(appList.size() <= 5)
								{
									appList.add(appInfo);
								} else if(i < 22)
								{
									fallbackAppList.add(appInfo);
								} else
								{
									overflowAppList.add(appInfo);
									// The overflow list is reshuffled on each addition, so its
									// final order is random.
									Collections.shuffle(overflowAppList);
								}
							}
							else
							{
								System.out.println("DD->notOK" + path);
							}
						}
						// The back list keeps fallback entries in feed order, then the shuffled
						// overflow entries. Both lists are saved for the offline start.
						backAppList.addAll(fallbackAppList);
						backAppList.addAll(overflowAppList);
						saveAppList(AlphaStartActivity.this, backListKey, backAppList);
						saveAppList(AlphaStartActivity.this, mainListKey, appList);
					}
					catch(JSONException e)
					{
						e.printStackTrace();
					}
				}
			});
			// Returns null; onPostExecute ignores the result and reads the shared lists instead.
			return null;
		}
	}
}
