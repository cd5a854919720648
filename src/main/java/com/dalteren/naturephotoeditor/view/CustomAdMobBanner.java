/*
 * Shows a Google Mobile Ads banner, with an "Advertisement" text placeholder until the ad
 * responds. Each constructor calls setupViews, which adds the placeholder and an AdView using the
 * unit id in R.string.Banner, starts loading and attaches a listener. On load the placeholder is
 * hidden and the ad shown; on failure both are hidden, so the layout shrinks to nothing.
 */
package com.dalteren.naturephotoeditor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalteren.naturephotoeditor.R;

public class CustomAdMobBanner extends LinearLayout {

    private AdView adView;

    // XML-inflation constructor
    public CustomAdMobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews();
    }

    public CustomAdMobBanner(Context context) {
        super(context);

        setupViews();
    }

    public CustomAdMobBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupViews();
    }

    private void setupViews() {
        // create the textView element
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("Advertisement");
        // The 100 is raw pixels, not dp, so the placeholder's apparent height varies with screen
        // density.
        textView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                100
        ));
        addView(textView);

        adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.Banner));
        addView(adView);

        // create the adRequest and start loading the ad
        adView.loadAd(new AdRequest.Builder().build());

        // Attached after loadAd; loading finishes asynchronously, so the result still reaches this
        // listener.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                textView.setVisibility(View.GONE);
                if (adView.getVisibility() == View.GONE) {
                    adView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hiding both views collapses the banner instead of leaving an empty placeholder.
                textView.setVisibility(View.GONE);
                if (adView.getVisibility() == View.VISIBLE) {
                    adView.setVisibility(View.GONE);
                }
            }

            // Opened, closed and left-application events need no change to the view.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }


}
