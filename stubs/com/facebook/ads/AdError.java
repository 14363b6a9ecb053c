// Stand-in for Facebook Audience Network's com.facebook.ads.AdError.
package com.facebook.ads;

/**
 * An ad failure. The stand-in ads never fail.
 */
public class AdError {
}
