// Stand-in for the ad SDK's ad sizes: only the standard banner, in dp.
package com;

public class AdSizes {
    public static final AdSizes BANNER = new AdSizes(320, 50);

    final int width;
    final int height;

    AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
