// Stand-in for the AdMob ad listener (com.google.android.gms.ads.AdListener) under the name the code uses.
package unnamed;

/**
 * Full-screen ad callbacks.
 */
public interface AdEventListener {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdLoaded();
}
