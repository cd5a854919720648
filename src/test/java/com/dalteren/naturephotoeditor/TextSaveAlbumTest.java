/*
 * Exercises the edit screen's text and save menu items and the album screen under Robolectric,
 * checking what the screens show and which files get written. The text tests start ShyariActivity
 * from the intent the edit screen launches, wait for its lists to fill from the local HTTP server
 * on ContentServer.PORT, and hand its result back to the edit screen. The failure tests stop the
 * server field inherited from AppRun. One binds a replacement on the same port that answers an
 * error object; the other leaves nothing listening. The save and album tests read files under the
 * creations folder and CreationActivity's grid adapter.
 */
package com.dalteren.naturephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalteren.naturephotoeditor.ui.CreationActivity;
import com.dalteren.naturephotoeditor.ui.EditActivity;
import com.dalteren.naturephotoeditor.ui.ShyariActivity;
import com.dalteren.naturephotoeditor.view.HorizontalListView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class TextSaveAlbumTest extends AppRun {

    /**
     * Asks the adapter for each position's view with no recycled view and no parent, so it reads
     * every item, not just the rows laid out on screen. Every row view must be a TextView, or the
     * cast throws.
     */
    static List<String> texts(Adapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(((TextView) adapter.getView(i, null, null)).getText().toString());
        }
        return texts;
    }

    /**
     * The action bar title is what the screen shows as the selected category, so the tests compare
     * it with the category name.
     */
    static String title(Activity activity) {
        return ((ShyariActivity) activity).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void textPicksAStatusOfAServerCategoryAndShowsItOverThePhoto() throws Exception {
        EditActivity edit = EditEraseTest.edit();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.text));
        // The intent the text item started is kept because it is both the input for ShyariActivity
        // and, at the end, the request that receiveResult matches the answer to.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ShyariActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("http://localhost:8089/", pick.getStringExtra("NAME"));

        final ShyariActivity shyari = Robolectric.buildActivity(ShyariActivity.class, pick).setup().get();
        final HorizontalListView categories = shyari.findViewById(R.id.dCategoryList);
        final ListView statuses = shyari.findViewById(R.id.dStatusList);
        // The lists fill from HTTP answers that arrive later, so the adapter is still null when
        // setup returns.
        waitFor(() -> statuses.getAdapter() != null);
        assertEquals(Arrays.asList("Love", "Nature", "Friendship"), texts(categories.getAdapter()));
        assertEquals(Arrays.asList("Every leaf speaks of you", "You are my favourite view", "With you, every day is spring"),
                texts(statuses.getAdapter()));
        assertEquals("Love", title(shyari));

        // Position 1 is "Nature". The status list still holds the three Love rows until the new
        // answer arrives, so the test waits for exactly two.
        shadowOf(categories).performItemClick(1);
        waitFor(() -> statuses.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Let the trees do the talking", "Rivers know: there is no hurry"), texts(statuses.getAdapter()));
        assertEquals("Nature", title(shyari));

        shadowOf(statuses).performItemClick(1);
        assertTrue(shyari.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(shyari).getResultCode());
        // Robolectric does not pass a result between activities built separately, so the finished
        // screen's result intent is fed back to the edit screen by hand.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(shyari).getResultIntent());
        assertEquals("Rivers know: there is no hurry", ((TextView) edit.findViewById(R.id.photo_text)).getText().toString());
    }

    @Test
    public void aMalformedStatusAnswerEmptiesTheListAndAsksToTryAgain() throws Exception {
        EditActivity edit = EditEraseTest.edit();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.text));
        ShyariActivity shyari = Robolectric.buildActivity(ShyariActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        final ListView statuses = shyari.findViewById(R.id.dStatusList);
        // Waiting for three laid-out rows makes the later check of zero rows mean the list was
        // emptied, not that it never filled.
        waitFor(() -> statuses.getChildCount() == 3);
        // The shared server must release the port before a replacement can bind to it.
        server.stop();
        server = null;
        // The replacement listens on the same loopback port the app calls. It answers 200 with a
        // body that has no "data" key, so the failure lies in the content of the answer, not in
        // the HTTP status.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ContentServer.PORT), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        try {
            shadowOf((HorizontalListView) shyari.findViewById(R.id.dCategoryList)).performItemClick(1);
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            // Lets pending UI work run after the toast before the row count is checked.
            idleFor(100);
            assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
            assertEquals(0, statuses.getChildCount());
        } finally {
            busy.stop(0);
        }
    }

    @Test
    public void aFailingServerShowsTheErrorToast() throws Exception {
        // The server is stopped before the screen is built, so its first request is refused. The
        // toast carries the exception text, hence the check with contains.
        server.stop();
        server = null;
        EditActivity edit = EditEraseTest.edit();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.text));
        Robolectric.buildActivity(ShyariActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent).setup();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
    }

    @Test
    public void saveWritesThePhotoWithItsTextAndOpensMyAlbum() throws Exception {
        EditActivity edit = EditEraseTest.edit();
        TextView text = edit.findViewById(R.id.photo_text);
        text.setText("Hi");
        // Lets layout run so the text view's bounds, used below, are set.
        idleFor(100);
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        assertEquals(CreationActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        File[] saved = CreationActivity.getFolder().listFiles();
        // Exactly one file is expected, so the creations folder must start empty in each test.
        assertEquals(1, saved.length);
        Bitmap creation = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(80, creation.getWidth());
        assertEquals(60, creation.getHeight());
        // At (5,5), away from the text, the saved image still has the edit photo's colour. The
        // size 80 by 60 is the edit photo's size.
        assertEquals(EditEraseTest.RED, creation.getPixel(5, 5));
        int white = 0;
        // Counts pure white pixels inside the text view's layout bounds, taken as image
        // coordinates. More than 10 shows the text was drawn into the saved image, not just shown
        // over it.
        for (int x = text.getLeft(); x < text.getRight(); x++) {
            for (int y = text.getTop(); y < text.getBottom(); y++) {
                white += creation.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("text pixels " + white, white > 10);
    }

    @Test
    public void myAlbumShowsTheCreationsNewestFirst() throws Exception {
        GridView empty = Robolectric.buildActivity(CreationActivity.class).setup().get().findViewById(R.id.gridView);
        assertEquals(0, empty.getAdapter().getCount());

        File older = GalleryCropTest.picture("NaturePhotoEditor", "Nature_1.png", 10, 10, Color.RED);
        File newer = GalleryCropTest.picture("NaturePhotoEditor", "Nature_2.png", 10, 10, Color.BLUE);
        // The text file sits in the same folder but must not be listed: the count below is 2.
        GalleryCropTest.picture("NaturePhotoEditor", "notes.txt", 1, 1, Color.BLUE);
        // Modified times of 1,000,000 and 2,000,000 ms fix the order, so newest first puts
        // Nature_2 at position 0.
        assertTrue(older.setLastModified(1_000_000));
        assertTrue(newer.setLastModified(2_000_000));
        GridView grid = Robolectric.buildActivity(CreationActivity.class).setup().get().findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(newer, grid.getAdapter().getItem(0));
        assertEquals(older, grid.getAdapter().getItem(1));
        // A child at position 0 shows the grid actually laid out a cell, not only that the adapter
        // counts two.
        assertNotNull(grid.getChildAt(0));
    }
}
