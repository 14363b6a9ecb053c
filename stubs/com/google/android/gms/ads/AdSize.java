// Stand-in for AdMob's AdSize.
package com.google.android.gms.ads;

/**
 * A banner's size in dp.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
