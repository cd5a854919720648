package com.dalteren.naturephotoeditor;

import android.support.v7.widget.RecyclerView;

import com.dalteren.naturephotoeditor.ui.AlphaStartActivity;
import com.dalteren.naturephotoeditor.ui.WelcomeActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher screen run on the Robolectric phone with the stand-ins up, through its
 * splash to the home screen, whose visible texts are printed and whose picture is saved.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends AppRun {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("splash: " + visibleTexts(welcome.getWindow().getDecorView()));
        idleFor(2000);
        final AlphaStartActivity home = next(welcome, AlphaStartActivity.class);
        waitFor(() -> {
            RecyclerView grid = home.findViewById(R.id.listAppListFooter);
            return grid.getAdapter() != null && grid.getChildCount() > 0;
        });
        idleFor(500);
        System.out.println("home screen: " + visibleTexts(home.getWindow().getDecorView()));
        File picture = new File("target/start-home.png");
        screenshot(home, picture);
        System.out.println("home screen picture: " + picture.getAbsolutePath());
    }
}
