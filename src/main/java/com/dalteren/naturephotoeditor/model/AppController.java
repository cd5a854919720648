package com.dalteren.naturephotoeditor.model;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dalteren.naturephotoeditor.R;
import com.facebook.ads.InterstitialAd;

/**
 * The application: holds the Volley request queue and the interstitial ad loaded at start.
 */
public class AppController extends Application {

    /** Told when the interstitial shown by a screen has closed. */
    public interface Listener {
    }

    private static AppController instance;
    private RequestQueue requestQueue;
    public InterstitialAd interstitialAd;
    public Listener adClosedListener;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial));
        interstitialAd.loadAd();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
