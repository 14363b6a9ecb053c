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
 * b() loads (reports loaded on the main looper). d() icon (a colour), f() title, g() social
 * context, h() call to action, i() body.
 */
public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(NativeAd.this);
            }
        });
    }

    public int d() {
        return Color.rgb(66, 103, 178);
    }

    public String f() {
        return "Stand-in ad";
    }

    public String g() {
        return "Stand-in ad service";
    }

    public String h() {
        return "Open";
    }

    public String i() {
        return "This is a stand-in ad, not a real one.";
    }

    /** Clicks on the listed views are reported to the listener's b (clicked). */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(NativeAd.this);
                }
            });
        }
    }

    public static void downloadAndDisplayImage(int icon, ImageView view) {
        view.setImageDrawable(new ColorDrawable(icon));
    }
}
