// Stand-in for the ad SDK's banner view: a plain grey box of the banner's size; a load always
// succeeds and is reported on the main thread.
package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdBannerView extends View {
    private AdSizes adSize = AdSizes.BANNER;
    private AdEventListener adListener;

    public AdBannerView(Context context) {
        super(context);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestInfo request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
