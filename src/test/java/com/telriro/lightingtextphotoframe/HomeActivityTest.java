/*
 * Drives HomeActivity under Robolectric to check its photo list, the storage permission request,
 * the one-time push registration, picking and scaling a photo, the overflow menu and the native
 * ad. Before each test, reset clears the static state the activity reads and writes, and creates
 * two empty image files in the app's save folder. Helpers build the activity from the manifest's
 * launcher intent and drain the main looper, so posted work has run before any assertion. Most
 * checks read the intents the app started, taking them one at a time from the shadow application's
 * queue.
 */
package com.telriro.lightingtextphotoframe;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telriro.lightingtextphotoframe.gcm.RegistrationIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ConnectivityChecker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Shared by the helpers to grant permissions and to read the queues of started activities and
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created empty by reset; the list is expected to show newer (Image_2) before older (Image_1).
     */
    private File older, newer;

    @Before
    public void reset() throws Exception {
        // These static fields are not reset by the activity lifecycle, so they are cleared here to
        // keep one test's bitmap or links out of the next.
        HomeActivity.selectedBitmap = null;
        ConnectivityChecker.trendingApps = new ArrayList<>();
        ConnectivityChecker.privacyPolicyLink = null;
        ConnectivityChecker.moreAppsLink = null;
        // Drops any api_main value passed on the command line for LaunchApp, so it cannot affect
        // these tests.
        System.clearProperty("api_main");
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "LightingTextPhotoFrame");
        dir.mkdirs();
        older = new File(dir, "Image_1.jpg");
        newer = new File(dir, "Image_2.jpg");
        // createNewFile leaves an existing file in place, so the same two files serve every test.
        older.createNewFile();
        newer.createNewFile();
    }

    private ActivityController<HomeActivity> launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        // Runs tasks the activity posted during setup, such as filling the list.
        shadowOf(getMainLooper()).idle();
        return c;
    }

    private HomeActivity grantedHome() {
        // Granting both permissions before launch lets HomeActivity list the images at once
        // instead of asking first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return launch().get();
    }

    private static RecyclerView.Adapter gallery(Activity home) {
        // Returns null while the list has not been filled yet; the permission test relies on this.
        return ((RecyclerView) home.findViewById(R.id.photoRecyclerView)).getAdapter();
    }

    private void assertListsNewestFirst(HomeActivity home) {
        shadowOf(getMainLooper()).idle();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.photoRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // After layout, child 0 is the view at adapter position 0, the newest image.
        list.getChildAt(0).findViewById(R.id.ivthubm).performClick();
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageViewViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
        // The position travels as a String, not an int.
        assertEquals("0", viewer.getStringExtra("pos"));
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                viewer.getStringArrayListExtra("arrayList"));
    }

    /**
     * The item is the popup row index: 0 share, 1 rate, 2 privacy policy, 3 more apps, as
     * menuItemsStartTheirScreens shows.
     */
    private void menu(HomeActivity home, int item) {
        home.findViewById(R.id.menubutton).performClick();
        shadowOf(getMainLooper()).idle();
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // performItemClick needs a row view, so one is built from the adapter; position and id are
        // both the index.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        shadowOf(getMainLooper()).idle();
    }

    // Permission granted, both saved images listed, newest name first.
    @Test
    public void listsSavedImagesNewestFirst() {
        assertListsNewestFirst(grantedHome());
    }

    // Without permission it is requested and nothing listed; DENIED lists nothing, GRANTED fills the list.
    @Test
    public void permissionResultDecidesTheList() {
        HomeActivity home = launch().get();
        // The same request code, 1, is passed back in the results below.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        assertNull(gallery(home));
        // Only the first result differs between the two calls; the other two are 0, which equals
        // PERMISSION_GRANTED. {DENIED, 0, 0} still lists nothing, so the list depends on the first
        // result.
        home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertNull(gallery(home));
        home.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, 0, 0});
        assertListsNewestFirst(home);
    }

    // First launch starts the registration, which sets "isRegister"; a later launch starts none.
    @Test
    public void registersForPushOnce() throws Exception {
        grantedHome();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), start.getComponent().getClassName());
        // create() does not run onHandleIntent, so it is called by reflection, because the method
        // is protected.
        RegistrationIntentService service = Robolectric.buildIntentService(RegistrationIntentService.class, start).create().get();
        Method handle = RegistrationIntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, start);
        // Mode 0 is MODE_PRIVATE, the same private preference file the service writes.
        assertTrue(app.getSharedPreferences("plnv", 0).getBoolean("isRegister", false));
        launch();
        // The queue is empty here, so the first launch started only the registration service and
        // the second started none.
        assertNull(shadowOf(app).getNextStartedService());
    }

    // A picked photo is scaled (portrait fits the height, landscape and square the width); frame page opens.
    @Test
    public void pickedPhotoScaledToScreenAndFramePageOpens() {
        HomeActivity home = grantedHome();
        Display screen = home.getWindowManager().getDefaultDisplay();
        int w = screen.getWidth(), h = screen.getHeight();
        // Each row is {picked width, picked height, expected width, expected height}. On a 480x800
        // screen: 100x200 gives 100*800/200 = 400 by 800, 200x100 gives 480 by 100*480/200 = 240,
        // and 100x100 gives 480 by 480. Integer division matches whole pixel sizes.
        int[][] cases = {{100, 200, 100 * h / 200, h}, {200, 100, w, 100 * w / 200}, {100, 100, w, w}};
        Uri picked = Uri.fromFile(new File(app.getCacheDir(), "pick.png"));
        for (int[] c : cases) {
            // Makes Robolectric's decode of this Uri give a bitmap of that size; no file needs to
            // exist.
            ShadowBitmapFactory.provideWidthAndHeightHints(picked, c[0], c[1]);
            home.findViewById(R.id.addButton).performClick();
            Intent pick = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Delivers the result to onActivityResult under the request code of the pick intent.
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            assertEquals(c[2], HomeActivity.selectedBitmap.getWidth());
            assertEquals(c[3], HomeActivity.selectedBitmap.getHeight());
            // Taking the frame page intent here leaves the queue empty, so the next round's first
            // intent is the pick intent.
            assertEquals(FrameSelectionPage.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // A picked image that can't be read (the real getBitmap throws) leaves Home as it was.
    @Test
    @Config(shadows = RealMedia.class)
    public void unreadablePickStaysOnHome() {
        HomeActivity home = grantedHome();
        home.findViewById(R.id.addButton).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "gone.png"))));
        assertNull(HomeActivity.selectedBitmap);
        // The pick intent was already taken, so null means nothing else started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Runs the framework's own getBitmap in place of Robolectric's, which always gives a bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri uri) {
            // The reflector's @Direct call runs the framework's own code, not this shadow's, so a
            // missing file fails as it would on a device.
            return reflector(MediaReflector.class).getBitmap(cr, uri);
        }
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver cr, Uri uri);
    }

    // Share, rate, privacy (WebActivity loads the link) and more apps.
    @Test
    public void menuItemsStartTheirScreens() {
        HomeActivity home = grantedHome();
        menu(home, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream points at a file that is not empty.
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        menu(home, 1);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        // reset leaves both links null, and the privacy and more-apps items only open something
        // once a link is set.
        ConnectivityChecker.privacyPolicyLink = "http://127.0.0.1/privacy.html";
        ConnectivityChecker.moreAppsLink = "https://play.google.com/store/apps/developer?id=X";
        menu(home, 2);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        // Builds the WebActivity from the started intent to check which URL its WebView loaded.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals(ConnectivityChecker.privacyPolicyLink, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        menu(home, 3);
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(ConnectivityChecker.moreAppsLink, more.getDataString());
    }

    // Missing links and offline give toasts and open nothing.
    @Test
    public void menuToastsWhenLinkMissingOrOffline() {
        HomeActivity home = grantedHome();
        // The loop clicks items 2, 3, 2, 3. Round 0: privacy with no link gives the privacy toast.
        // Round 1: more apps with no link gives the connection toast, even while online. Rounds 2
        // and 3: the links are set but there is no network, so both give the connection toast.
        String[] expected = {"No Privacy Policy..", "No Internet Connection..", "No Internet Connection..", "No Internet Connection.."};
        for (int i = 0; i < 4; i++) {
            if (i == 2) {
                ConnectivityChecker.privacyPolicyLink = "http://127.0.0.1/privacy.html";
                ConnectivityChecker.moreAppsLink = "https://play.google.com/store/apps/developer?id=X";
                shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            }
            // Cleared so that getTextOfLatestToast reflects only this click.
            ShadowToast.reset();
            menu(home, 2 + i % 2);
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
        }
        // Across all four clicks, no activity was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // The native ad is bound into nativeAdContainer, once, also after a resume.
    @Test
    public void nativeAdShownOnHome() {
        ActivityController<HomeActivity> c = launch();
        // A pause and resume are added so the check below also catches a second ad view added on
        // resume.
        c.pause().resume();
        shadowOf(getMainLooper()).idle();
        ViewGroup ads = (ViewGroup) c.get().findViewById(R.id.nativeAdContainer);
        assertEquals(1, ads.getChildCount());
        assertEquals("Stand-in ad", ((TextView) ads.findViewById(R.id.native_ad_title)).getText().toString());
    }
}
