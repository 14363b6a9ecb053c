/*
 * Saves three real JPEG files in the app's folder and grants storage access. Each test then opens
 * Home, taps a thumbnail and builds the viewer from the intent that tap starts. The tests check
 * the starting page and its "n of total" label, which file share sends, the back button, and pinch
 * zoom using made-up two-finger touch events. Native graphics mode makes the bitmaps real, so the
 * files are true JPEGs that the viewer can decode.
 */
package com.telriro.lightingtextphotoframe;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telriro.lightingtextphotoframe.util.TouchImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.ConnectivityChecker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved-image viewer, reached by tapping a thumbnail on Home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerTest {

    /**
     * paths[i] is the file Home shows at list position i.
     */
    private final String[] paths = new String[3];
    private Application app;

    @Before
    public void saveImages() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Starts from an empty trending list.
        ConnectivityChecker.trendingApps.clear();
        File dir = new File(Environment.getExternalStorageDirectory(), "LightingTextPhotoFrame");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Home lists newest name first: paths[0] is Image_03...
            paths[i] = new File(dir, "Image_0" + (3 - i) + "012024_1200.jpg").getAbsolutePath();
            try (FileOutputStream out = new FileOutputStream(paths[i])) {
                // A blank 40x30 bitmap saved at JPEG quality 90 gives the viewer a real image to
                // decode.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private ImageViewViewPagerActivity openAt(int thumb) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView gallery = (RecyclerView) home.findViewById(R.id.photoRecyclerView);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so thumb must be a
        // row shown on screen.
        gallery.findViewHolderForAdapterPosition(thumb).itemView.findViewById(R.id.ivthubm).performClick();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ImageViewViewPagerActivity.class, tapped).setup().get();
    }

    private static String label(ImageViewViewPagerActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.imagePositionText)).getText().toString();
    }

    // Opens at the tapped image, "n of total", the label follows paging.
    @Test
    public void opensAtTappedImageAndFollowsPaging() {
        ImageViewViewPagerActivity viewer = openAt(1);
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // The label counts from one: page index 1 of 3 reads "2 of 3".
        assertEquals("2 of 3", label(viewer));
        pager.setCurrentItem(2);
        assertEquals("3 of 3", label(viewer));
        pager.setCurrentItem(0);
        assertEquals("1 of 3", label(viewer));
    }

    // Share sends the page on screen (not the last page built); back closes the viewer.
    @Test
    public void shareSendsCurrentPageAndBackCloses() {
        ImageViewViewPagerActivity viewer = openAt(2);
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(1);
        viewer.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("file://" + paths[1]), send.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.backButton).performClick();
        assertTrue(viewer.isFinishing());
    }

    // Pinching out zooms the page's image in; pinching in stops at the fit.
    @Test
    public void pinchZoomsAndNeverGoesBelowFit() throws Exception {
        ViewPager pager = (ViewPager) openAt(0).findViewById(R.id.viewPager);
        TouchImageView page = (TouchImageView) pager.getChildAt(0).findViewById(R.id.imageViewItem);
        // The image loads off the main thread, so this waits up to 40 rounds of 50 ms looper time
        // plus 20 ms real time, and stops as soon as a drawable is set.
        for (int i = 0; i < 40 && page.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The starting scale, when the image is fitted to the view.
        float fit = scale(page);
        // Spreading the fingers from 60 to 300 pixels is a fivefold span, so the scale must grow
        // by more than half.
        pinch(pager, 60, 300);
        assertTrue(scale(page) > fit * 1.5f);
        // Two pinches in from 300 to 20 pixels must bring the scale back to the fit and no lower.
        pinch(pager, 300, 20);
        pinch(pager, 300, 20);
        assertEquals(fit, scale(page), 1e-4f);
    }

    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // In the 3x3 matrix, MSCALE_X is the horizontal scale; the test compares only this value.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Sends one finger down, a second finger down, ten moves that change the span in even steps,
     * then lifts the second finger and the first. From 60 to 300, step 5 has span 60 + 240*5/10 =
     * 180.
     */
    private static void pinch(View target, float from, float to) {
        long down = SystemClock.uptimeMillis();
        touch(target, down, 0, MotionEvent.ACTION_DOWN, 1, from);
        // Shifting 1 into the pointer-index bits marks pointer 1 as the one going down; the same
        // is done for the lift below.
        touch(target, down, 0, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, from);
        for (int step = 1; step <= 10; step++) {
            touch(target, down, step, MotionEvent.ACTION_MOVE, 2, from + (to - from) * step / 10);
        }
        touch(target, down, 11, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, to);
        touch(target, down, 12, MotionEvent.ACTION_UP, 1, to);
    }

    private static void touch(View target, long down, int step, int action, int pointers, float span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The fingers sit on a diagonal, one each side of the centre, so they are span apart
            // on each axis. In a 400-wide view with span 60, x is 170 and 230.
            coords[i].x = target.getWidth() / 2f + (i - 0.5f) * span;
            coords[i].y = target.getHeight() / 2f + (i - 0.5f) * span;
        }
        // All events share one down time and are 10 ms apart. The arguments after the coordinates
        // are meta state, button state, x and y precision, device id, edge flags, source and
        // flags.
        target.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, action, pointers, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }
}
