// Stand-in for Facebook Audience Network's com.facebook.ads.AdListener.
package com.facebook.ads;

/**
 * Ad callbacks.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
