// Stand-in for Facebook Audience Network's com.facebook.ads.Ad.
package com.facebook.ads;

/**
 * Any ad the listeners report on.
 */
public interface Ad {
}
