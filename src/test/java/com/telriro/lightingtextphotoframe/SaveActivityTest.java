/*
 * Robolectric tests for SaveActivity, run against an image that @Before writes to external
 * storage. The setup clears FileProvider's static root cache before it writes the file. start()
 * launches a new SaveActivity with that file's path in the "Path" extra. next() pops the next
 * intent recorded by the shadow application. The tests click views on the fresh activity and
 * compare the recorded intents, toasts and view state with fixed values. The banner test switches
 * the shadow ConnectivityManager offline between two launches.
 */
package com.telriro.lightingtextphotoframe;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The save page: preview, shares, home/back, banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {

    /**
     * FileProvider Uris take the form authority, then a root name, then the relative path, so the
     * last segment must match the file name written in writeImage; the share tests compare
     * EXTRA_STREAM with this value.
     */
    private static final Uri STREAM = Uri.parse("content://com.telriro.lightingtextphotoframe.provider/saved/Image_01012024_1200.jpg");
    private Application app;
    private String path;

    @Before
    public void writeImage() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider caches its roots statically; each test has its own storage dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so it is reached by reflection; get(null) reads the static
        // value.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        File dir = new File(Environment.getExternalStorageDirectory(), "LightingTextPhotoFrame");
        // FileOutputStream cannot create the file unless its folder exists.
        dir.mkdirs();
        path = Environment.getExternalStorageDirectory() + "/LightingTextPhotoFrame/Image_01012024_1200.jpg";
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The 40x30 size is what previewShowsSavedImage checks, since a JPEG keeps the pixel
            // dimensions.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private SaveActivity start() {
        Intent intent = new Intent(app, SaveActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Path", path);
        // setup() runs create, start and resume, so the views, click listeners and banner exist
        // before a test touches them.
        return Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    private Intent next() {
        // Each call removes one recorded intent and gives null when none is left, so each click in
        // a loop is checked against its own intent.
        return shadowOf(app).getNextStartedActivity();
    }

    // The preview shows the saved image.
    @Test
    public void previewShowsSavedImage() {
        // The casts assume the preview holds a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        Bitmap shown = ((BitmapDrawable) ((ImageView) start().findViewById(R.id.savedImage)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    // Each app button sends the file to its package through the FileProvider.
    @Test
    public void appButtonsSendToTheirPackage() {
        SaveActivity save = start();
        int[] buttons = {R.id.whatsappShareButton, R.id.facebookShareButton, R.id.instagramShareButton};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        // buttons[i] and packages[i] are paired by index.
        for (int i = 0; i < buttons.length; i++) {
            save.findViewById(buttons[i]).performClick();
            Intent sent = next();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            assertEquals(STREAM, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    // An app that is not installed gives a toast, nothing starts.
    @Test
    public void missingAppToasts() {
        // With activity checking on, an intent that no registered activity resolves throws
        // ActivityNotFoundException instead of being recorded, so the send to com.whatsapp cannot
        // start.
        shadowOf(app).checkActivities(true);
        start().findViewById(R.id.whatsappShareButton).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());
    }

    // Share-all opens a chooser around ACTION_SEND with the content Uri.
    @Test
    public void shareAllOpensChooser() {
        start().findViewById(R.id.shareAllButton).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STREAM, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Home and back both return to Home with CLEAR_TOP and close the page.
    @Test
    public void homeAndBackReturnHome() {
        // Pass 0 uses the home button and pass 1 uses back; each pass needs a fresh activity
        // because the first one is finishing.
        for (int i = 0; i < 2; i++) {
            SaveActivity save = start();
            if (i == 0) {
                save.findViewById(R.id.homeButton).performClick();
            } else {
                save.onBackPressed();
            }
            Intent home = next();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(save.isFinishing());
        }
    }

    // Online the banner container shows the banner; offline it is gone and empty.
    @Test
    public void bannerOnlyOnline() {
        ViewGroup container = (ViewGroup) start().findViewById(R.id.admob_banner_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // A null active network makes the next launch see no connection; the first launch used
        // Robolectric's default connected network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A new activity is needed because the check runs when the page is created, not on the one
        // already on screen.
        container = (ViewGroup) start().findViewById(R.id.admob_banner_container);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
