// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAdListener.
package com.facebook.ads;

/**
 * Adds the displayed and dismissed callbacks.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
