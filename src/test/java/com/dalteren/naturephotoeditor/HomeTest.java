package com.dalteren.naturephotoeditor;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dalteren.naturephotoeditor.ui.AlphaStartActivity;
import com.dalteren.naturephotoeditor.ui.WelcomeActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppRun {

    @Test
    public void startOpensHomeWithServersApps() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleFor(2000);
        final AlphaStartActivity home = next(welcome, AlphaStartActivity.class);
        final RecyclerView grid = home.findViewById(R.id.listAppListFooter);
        waitFor(() -> grid.getChildCount() > 0);
        assertEquals(Arrays.asList("Forest Frames", "Sea Blender", "Flower Stickers", "Sunset Filters",
                "Mountain Collage", "Rain Effects"), visibleTexts(grid));
    }
}
