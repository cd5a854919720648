/*
 * Robolectric tests for the splash screen and the home screen. The home screen loads two app lists
 * from the server held by the base test class, shows them in a grid and a back list, and saves
 * them so that a later offline start shows the saved copies. Connectivity decides between a native
 * ad and the ddloveBanner, and the Start and My Album buttons go through a storage permission
 * dialog before opening GalleryActivity or CreationActivity. Further tests cover rating and
 * sharing, the double Back to exit, the folders and cache deleted on destroy, and the banner's
 * label.
 */
package com.dalteren.naturephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.AppInfo;
import com.dalteren.naturephotoeditor.ui.AlphaStartActivity;
import com.dalteren.naturephotoeditor.ui.CreationActivity;
import com.dalteren.naturephotoeditor.ui.GalleryActivity;
import com.dalteren.naturephotoeditor.ui.WelcomeActivity;
import com.dalteren.naturephotoeditor.view.CustomAdMobBanner;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppRun {
    /**
     * The grid titles in the order the server lists them.
     */
    static final List<String> GRID = Arrays.asList("Forest Frames", "Sea Blender", "Flower Stickers",
            "Sunset Filters", "Mountain Collage", "Rain Effects");
    /**
     * Both storage permissions are asked for together, in this order, which the permission tests
     * compare against.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The home screen once its app lists have loaded. */
    static ActivityController<AlphaStartActivity> home() throws Exception {
        // setup takes the activity through its whole start; the back list is the one the test
        // waits on, and the short idle after that lets the rest of the screen settle.
        final ActivityController<AlphaStartActivity> controller = Robolectric.buildActivity(AlphaStartActivity.class).setup();
        final RecyclerView backList = controller.get().findViewById(R.id.listAppListFooter2);
        waitFor(() -> backList.getChildCount() > 0);
        idleFor(100);
        return controller;
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the home screen behaves as offline: it uses the saved lists and
        // shows the banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static void tap(View view) {
        assertTrue(view.performClick());
        idleFor(100);
    }

    @Test
    public void startOpensHomeWithServersApps() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Two seconds on the splash screen starts the home screen, which next picks up from the
        // started intent.
        idleFor(2000);
        final AlphaStartActivity home = next(welcome, AlphaStartActivity.class);
        final RecyclerView grid = home.findViewById(R.id.listAppListFooter);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(GRID, visibleTexts(grid));
    }

    @Test
    public void splashShowsEveryMessageInTurnAndOpensHomeAfterTwoSeconds() {
        ShadowChoreographer.setPaused(true); // the fade's frames would move the clock on
        // The loop samples every 25 ms for up to 4200 ms, recording each change of text with its
        // time and the moment finishing begins; 25 divides 600, so every change is seen at the
        // exact tick it happens.
        long start = SystemClock.uptimeMillis();
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        TextView text = welcome.findViewById(R.id.textview);
        List<String> shown = new ArrayList<>();
        List<Long> changedAt = new ArrayList<>();
        long finishedAt = -1;
        while (SystemClock.uptimeMillis() - start <= 4200) {
            String now = text.getText().toString();
            if (shown.isEmpty() || !now.equals(shown.get(shown.size() - 1))) {
                shown.add(now);
                changedAt.add(SystemClock.uptimeMillis() - start);
            }
            if (finishedAt < 0 && welcome.isFinishing()) {
                finishedAt = SystemClock.uptimeMillis() - start;
            }
            idleFor(25);
        }
        assertEquals(Arrays.asList("Naure Photo Effect", "Nature Photos View", "Nature Mirror View",
                "Nature Echo type Photos", "Nature Mirror Echo", "Nature Echo Mirror",
                "Nature Crazzy Echo Mirror Effect", "Nature Photos View"), shown);
        // The text changes every 600 ms and keeps cycling after the screen finishes at 2000 ms; at
        // 4200 ms it is back on "Nature Photos View".
        assertEquals(Arrays.asList(0L, 600L, 1200L, 1800L, 2400L, 3000L, 3600L, 4200L), changedAt);
        assertEquals(2000, finishedAt);
        assertEquals(AlphaStartActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // After destroy the text must stop changing; 1200 ms covers two more 600 ms ticks.
        controller.pause().stop().destroy();
        String last = text.getText().toString();
        idleFor(1200);
        assertEquals(last, text.getText().toString());
    }

    @Test
    public void appListsSplitIntoGridAndBackListAreSavedAndOpenTheirPath() throws Exception {
        AlphaStartActivity home = home().get();
        RecyclerView grid = home.findViewById(R.id.listAppListFooter);
        RecyclerView backList = home.findViewById(R.id.listAppListFooter2);
        assertEquals(GRID, visibleTexts(grid));
        // the entry of this app itself is left out
        assertEquals(Arrays.asList("Lake Mirror", "Mirror a photo on still water", "Snow Frames",
                "Winter frames with snowfall", "Autumn Text", "Write on photos of fall leaves"), visibleTexts(backList));
        List<String> saved = new ArrayList<>();
        // The saved back list holds the three entries without this app's own entry, and the saved
        // main list holds all six.
        for (AppInfo app : AlphaStartActivity.loadAppList(home, AlphaStartActivity.backListKey)) {
            saved.add(app.name);
        }
        assertEquals(Arrays.asList("Lake Mirror", "Snow Frames", "Autumn Text"), saved);
        assertEquals(6, AlphaStartActivity.loadAppList(home, AlphaStartActivity.mainListKey).size());

        // Grid position 1 is Sea Blender; tapping it opens a market details Uri carrying that
        // app's package.
        tap(grid.getChildAt(1));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.apps.sea_blender"), open.getData());
    }

    @Test
    public void offlineShowsTheSavedListsShuffled() throws Exception {
        // The first run, online, saves the lists; the second runs with the server stopped and no
        // network, so only the saved copies can fill the screen.
        home();
        server.stop();
        server = null;
        goOffline();
        AlphaStartActivity offline = home().get();
        RecyclerView grid = offline.findViewById(R.id.listAppListFooter);
        idleFor(100);
        // The grid holds the same six titles in any order, while the back list keeps its saved
        // order.
        assertEquals(new HashSet<>(GRID), new HashSet<>(visibleTexts(grid)));
        assertEquals(Arrays.asList("Lake Mirror", "Mirror a photo on still water", "Snow Frames",
                "Winter frames with snowfall", "Autumn Text", "Write on photos of fall leaves"),
                visibleTexts(offline.findViewById(R.id.listAppListFooter2)));
    }

    @Test
    public void onlineTheNativeAdShowsOfflineTheBanner() throws Exception {
        AlphaStartActivity online = home().get();
        ViewGroup adContainer = online.findViewById(R.id.native_ad_container);
        // Online, one native ad view is added with its texts and the banner stays hidden; offline,
        // no ad view is added and the banner shows.
        assertEquals(1, adContainer.getChildCount());
        assertEquals(Arrays.asList("Advertiser", "Sponsored", "Sponsored", "Ad text", "Open"), visibleTexts(adContainer));
        assertEquals(View.GONE, online.findViewById(R.id.ddloveBanner).getVisibility());

        goOffline();
        AlphaStartActivity offline = home().get();
        assertEquals(0, ((ViewGroup) offline.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ddloveBanner).getVisibility());
    }

    @Test
    public void withoutPermissionTheDialogAsksFirst() throws Exception {
        AlphaStartActivity home = home().get();
        // Without the permission, Start shows the dialog; No closes it with a toast and requests
        // nothing.
        tap(home.findViewById(R.id.dStart));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.ddDialogNo));
        assertFalse(dialog.isShowing());
        assertEquals("After Allow Permissions to Use this App !", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getLastRequestedPermission());

        // Allow in the dialog, opened here from My Album, requests both storage permissions at
        // once.
        tap(home.findViewById(R.id.dMyAlbum));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ddDialogAllow));
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void grantedStartAndMyAlbumOpenTheirScreenAlsoOnceTheAdCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        AlphaStartActivity home = home().get();
        // no ad network here: the interstitial is not loaded, so Start opens the gallery at once
        tap(home.findViewById(R.id.dStart));
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("1", gallery.getStringExtra("gotoActivity"));

        // had the ad been shown, its close opens the screen; the failed reload after it opens nothing
        AdListener ad = ReflectionHelpers.<InterstitialAd>getField(home, "interstitialAd").getAdListener();
        // Closing the ad opens the gallery with the same extra, while a failed reload afterwards
        // starts nothing.
        ad.onAdClosed();
        assertEquals("1", shadowOf(home).getNextStartedActivity().getStringExtra("gotoActivity"));
        ad.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(home.findViewById(R.id.dMyAlbum));
        // My Album opens CreationActivity exactly once; the null that follows shows no second
        // start.
        assertEquals(CreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Start, Allow in the dialog, and the system answers: denied. */
    static AlphaStartActivity denyStorage(boolean askAgain) throws Exception {
        AlphaStartActivity home = home().get();
        for (String permission : STORAGE) {
            // askAgain sets whether the system would still show its permission prompt; false
            // stands for the user having turned the prompt off for good.
            shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(permission, askAgain);
        }
        tap(home.findViewById(R.id.dStart));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ddDialogAllow));
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // The system's answer is delivered under the request code the activity used, with both
        // permissions denied; the idle lets the snackbar appear.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, STORAGE, denied);
        idleFor(1000);
        return home;
    }

    @Test
    public void deniedShowsAllowThenDeniedForGoodOpensSettings() throws Exception {
        AlphaStartActivity home = denyStorage(true);
        // When asking again is still possible, the snackbar action makes a new permission request,
        // seen as a new request object.
        assertEquals("Allow Permission First !", snackbarText(home));
        Object firstRequest = shadowOf(home).getLastRequestedPermission();
        tap(home.findViewById(android.support.design.R.id.snackbar_action));
        assertTrue(firstRequest != shadowOf(home).getLastRequestedPermission());

        home = denyStorage(false);
        // When the prompt is off for good, the snackbar action opens the app's details page in the
        // system settings.
        assertEquals("Go to Setting Allow Permission!", snackbarText(home));
        tap(home.findViewById(android.support.design.R.id.snackbar_action));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.dalteren.naturephotoeditor"), settings.getData());
    }

    static String snackbarText(AlphaStartActivity home) {
        return ((TextView) home.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void rateOpensTheStoreAndShareSendsTheBannerWithTheLink() throws Exception {
        AlphaStartActivity home = home().get();
        Uri store = Uri.parse("market://details?id=com.dalteren.naturephotoeditor");
        tap(home.findViewById(R.id.dRateApp));
        assertEquals(store, shadowOf(home).getNextStartedActivity().getData());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals(store, shadowOf(home).getNextStartedActivity().getData());

        // checkActivities(true) makes startActivity fail when nothing handles the intent, so the
        // market Uri cannot open and the toast is shown; it is turned off again for the share
        // step.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(home.findViewById(R.id.dRateApp));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        home.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // Share starts a chooser wrapping an ACTION_SEND carrying the store link as text and an
        // image Uri that the content resolver can open and decode as a bitmap.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store.toString(), share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = home.getContentResolver().openInputStream(image)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void backOnceWarnsTwiceWithinTwoSecondsLeaves() throws Exception {
        AlphaStartActivity home = home().get();
        home.onBackPressed();
        // The first Back only warns; once 2100 ms have passed, the window of two seconds has
        // expired, so the next Back warns again and only a third Back right after it exits.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        idleFor(2100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void destroyEmptiesTheWorkFoldersAndTheCache() throws Exception {
        ActivityController<AlphaStartActivity> controller = home();
        File temp = new File(Environment.getExternalStorageDirectory(), "Temp");
        File clones = new File(Environment.getExternalStorageDirectory(), "CloneCropImages");
        File cache = controller.get().getCacheDir();
        // A file inside a nested folder of the cache checks that the cache is deleted together
        // with its subfolders.
        for (File folder : new File[] {temp, clones, new File(cache, "sub")}) {
            folder.mkdirs();
            assertTrue(new File(folder, "a.png").createNewFile());
        }
        // Destroy removes Temp, CloneCropImages and the whole cache directory.
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
        assertFalse(clones.exists());
        assertFalse(cache.exists());
    }

    @Test
    public void bannerLabelHidesOnceTheAdLoadsOrFails() {
        CustomAdMobBanner banner = new CustomAdMobBanner(RuntimeEnvironment.getApplication());
        // The banner's first child is the label and its second is the AdView; the label shows
        // until the ad's listener reports a result.
        TextView label = (TextView) banner.getChildAt(0);
        AdView adView = (AdView) banner.getChildAt(1);
        assertEquals("Advertisement", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        // A failed load hides both the label and the ad view; a later successful load shows the ad
        // view again.
        adView.getAdListener().onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.GONE, adView.getVisibility());
        adView.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
