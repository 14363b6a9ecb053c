// Stand-in for Facebook Audience Network's com.facebook.ads.AdListener (obfuscated names kept).
package com.facebook.ads;

/**
 * Ad callbacks: a loaded, b clicked, c impression.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);
}
