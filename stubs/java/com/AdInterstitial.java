// Stand-in for the ad SDK's interstitial ad: a load succeeds while the phone has a network and
// fails with the network error (2) without one; show reports the ad opened, then closed, on the
// main thread, without drawing anything.
package com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class AdInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AdEventListener adListener;
    private boolean loaded;

    public AdInterstitial(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivity.getActiveNetworkInfo() == null) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(2);
                    }
                    return;
                }
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdClosed();
                }
            }
        });
    }
}
