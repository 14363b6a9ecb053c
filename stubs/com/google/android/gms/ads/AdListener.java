// Stand-in for AdMob's com.google.android.gms.ads.AdListener.
package com.google.android.gms.ads;

/**
 * Full-screen ad callbacks.
 */
public interface AdListener {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdLoaded();
}
