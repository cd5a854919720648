// Stand-in for the ad SDK's ad listener: every callback is empty until overridden.
package com;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
