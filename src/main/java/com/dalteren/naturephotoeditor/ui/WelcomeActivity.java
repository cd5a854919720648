/*
 * Splash screen: it starts the Audience Network SDK, shows a loading view and animates a rotating
 * caption, then after two seconds opens AlphaStartActivity and closes itself. The captions come
 * from messages and advance every 600 ms on the handler field, which onDestroy clears.
 */
package com.dalteren.naturephotoeditor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;
import com.dalteren.naturephotoeditor.CustomText.EvaporateTextView;
import com.dalteren.naturephotoeditor.R;

public class WelcomeActivity extends Activity {

    String[] messages;
    /**
     * Index of the next caption; starts at 0 and is wrapped inside the runnable.
     */
    int currentIndex;
    Handler handler;

    public WelcomeActivity() {
        messages = new String[] { "Nature Photos View", "Nature Mirror View",
                "Nature Echo type Photos", "Nature Mirror Echo",
                "Nature Echo Mirror", "Nature Crazzy Echo Mirror Effect" };

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        AudienceNetworkAds.initialize(this);
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        // Posted on its own Handler, not on the handler field, so it runs apart from the caption
        // loop.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // open new activity after 2000
                Intent i = new Intent(WelcomeActivity.this,
                        AlphaStartActivity.class);
                startActivity(i);
                WelcomeActivity.this.finish();
            }
        },2000);

        final EvaporateTextView textView = (EvaporateTextView) findViewById(R.id.textview);
        textView.animateText("Naure Photo Effect");
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reposting first keeps the loop going every 600 ms; with six captions, each one
                // comes back every 3.6 seconds.
                handler.postDelayed(this, 600);
                // Wraps the index back to the first message once the last one has been shown.
                if (currentIndex >= messages.length)
                    currentIndex = 0;
                textView.animateText(messages[currentIndex++]);
            }
        }, 600);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The text keeps reposting itself, so it is stopped with the screen.
        handler.removeCallbacksAndMessages(null);
    }
}
