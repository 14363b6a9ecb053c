// Stand-in for AdMob's AdRequest.
package com.google.android.gms.ads;

/**
 * An ad request; the stand-in carries nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
