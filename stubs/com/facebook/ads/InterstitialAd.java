// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (no network, no ad shown).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * a() loads (reports loaded on the main looper), b() tells if loaded, c() shows: reports
 * displayed, then dismissed.
 */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.a(InterstitialAd.this);
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.d(InterstitialAd.this);
                listener.e(InterstitialAd.this);
            }
        });
    }
}
