// Stand-in for AdMob's InterstitialAd under the name the code uses (no network, no ad shown).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd reports loaded on the main looper; show reports opened, then closed.
 */
public class FullScreenAd {

    private AdEventListener listener;
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    /** The stand-in serves every unit alike. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestParams request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
