// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAd (no network; fixed texts).
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * loadAd reports loaded on the main looper; the icon is a colour.
 */
public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This always reports loaded and never calls onError, unlike the real ad, which loads over the
     * network and can fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public int getAdIcon() {
        return Color.rgb(66, 103, 178);
    }

    /**
     * This text and the other ad texts are fixed here; in the real SDK they come from the loaded
     * ad.
     */
    public String getAdTitle() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "Stand-in ad service";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdBody() {
        return "This is a stand-in ad, not a real one.";
    }

    /** Clicks on the listed views are reported to the listener's onAdClicked. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    public static void downloadAndDisplayImage(int icon, ImageView view) {
        view.setImageDrawable(new ColorDrawable(icon));
    }
}
