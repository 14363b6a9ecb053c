// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAdListener.
package com.facebook.ads;

/**
 * Adds d displayed and e dismissed.
 */
public interface InterstitialAdListener extends AdListener {
    void d(Ad ad);

    void e(Ad ad);
}
