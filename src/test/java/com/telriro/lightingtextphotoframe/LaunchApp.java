/*
 * Opens whichever activity the manifest names as the launcher, with storage access granted, and
 * runs the main looper for about two seconds so that work from other threads can finish. It then
 * prints the visible texts and controls, empties the queues of started activities and services
 * while printing each one, and draws the window into a PNG file. This test only reports what it
 * finds and checks nothing.
 */
package com.telriro.lightingtextphotoframe;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the manifest's launcher activity as a user would (storage permission granted),
 * prints the texts and controls on screen and the activities it started, and writes
 * target/screen.png. Run with: mvn -B -q test -Dtest=LaunchApp [-Dapi_main=http://127.0.0.1:8000]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the launcher intent, so a change to the manifest's
        // launcher activity is followed without editing this test.
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // The ads and the config fetch answer from other threads through the main looper.
        for (int i = 0; i < 40; i++) {
            // Each of the 40 rounds advances the looper 50 ms and sleeps 50 ms of real time, about
            // two seconds of each in all.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        // Each call removes one intent, so the loop prints every activity started since launch in
        // order, then stops at null.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started activity: " + next.getComponent().getClassName());
        }
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("Started service: " + next.getComponent().getClassName());
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the window; createBitmap throws if either side is
        // zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Walks the view tree depth first and prints each visible view that has text or can be
     * clicked. A view that is not VISIBLE is skipped along with all its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text is printed as text even if it is clickable; an empty one falls
        // through to the control check.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            // Controls are named by their resource id entry, so clickable views without an id are
            // not printed.
            System.out.println("Control: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
