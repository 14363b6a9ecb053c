/*
 * Runs the home screen. On creation it adjusts status-bar flags and starts a one-time registration
 * service unless the "isRegister" preference is set. When online it preloads two interstitial ads.
 * It then either opens TrendingActivity at once, if the shared trending list already has entries,
 * or asks AppConfigLoader to fetch that list, with the result arriving in onAppsLoaded. Once
 * storage read permission is held, it lists the files in the LightingTextPhotoFrame folder into a
 * horizontal gallery. The add button picks a gallery image, which onActivityResult scales to the
 * screen into the static selectedBitmap before opening FrameSelectionPage; a native ad is
 * requested on every resume.
 */
package com.telriro.lightingtextphotoframe;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.telriro.lightingtextphotoframe.gcm.RegistrationIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AppConfigLoader;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.ConnectivityChecker;
import unnamed.ImageGalleryAdapter;

public class HomeActivity extends BaseActivity implements View.OnClickListener, AppConfigLoader.AppsCallback {

    /**
     * Paths handed to the gallery adapter; loadImages fills it, reading each entry back from
     * imagePathList by index.
     */
    private ArrayList<String> imagePaths;
    private LinearLayout adContainer, adView;
    private ImageView trendingButton, menuButton;
    private NativeAd nativeAd;
    /**
     * Static, so it is reachable without an instance; onActivityResult overwrites it with each
     * scaled pick just before starting FrameSelectionPage.
     */
    public static Bitmap selectedBitmap = null;
    /**
     * Alias of this, used as the Context inside anonymous listeners and when building the adapter
     * and ads.
     */
    private HomeActivity activity;
    private RecyclerView photoRecyclerView;
    private String currentPath;
    /**
     * Directory listing from the latest loadImages call, sorted in place by that method.
     */
    private File[] imageFiles;
    /**
     * Appended to by loadImages, never cleared in this class; imagePaths is filled from it by
     * index.
     */
    private ArrayList<String> imagePathList = new ArrayList<>();
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private InterstitialAd fbInterstitialAd;
    /**
     * Private "plnv" store; only the "isRegister" flag is read here, and nothing in this class
     * writes it.
     */
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        activity = this;
        // The translucent status flag exists only from KitKat, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only from Lollipop, hence the nested version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = activity.getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        preferences = this.getApplicationContext().getSharedPreferences("plnv", MODE_PRIVATE);
        // With the default false, the registration service starts on every launch until something
        // stores isRegister as true.
        if (!preferences.getBoolean("isRegister", false)) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
        initViews();

        // Both interstitials are created only when online; otherwise their fields stay null and
        // the show methods skip them.
        if (ConnectivityChecker.isNetworkAvailable(this)) {
            loadAdmobInterstitial();
            loadFbInterstitial();
        }
        // A non-empty list from an earlier load opens the trending screen at once; an empty one
        // triggers a fetch, and onAppsLoaded opens the screen if results come back.
        if (ConnectivityChecker.trendingApps.size() > 0) {
            startActivity(new Intent(HomeActivity.this, TrendingActivity.class));
        } else {
            fetchTrending();
        }
        // When permission is missing, checkPermissions starts the request and returns false; the
        // images then load from onRequestPermissionsResult instead.
        if (checkPermissions()) {
            loadImages();
        }
    }

    /**
     * Passes this as the AppsCallback, so results come back through onAppsLoaded.
     */
    private void fetchTrending() {
        new AppConfigLoader().loadApps(this);
    }

    /**
     * imagePaths must be created here, before loadImages runs later in onCreate, because
     * loadImages adds to it.
     */
    private void initViews() {
        imagePaths = new ArrayList<>();
        ImageView addButton = (ImageView) findViewById(R.id.addButton);
        addButton.setOnClickListener(this);
        photoRecyclerView = (RecyclerView) findViewById(R.id.photoRecyclerView);
        adContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        menuButton = (ImageView) findViewById(R.id.menubutton);
        trendingButton = (ImageView) findViewById(R.id.trendingButton);
        trendingButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    /**
     * Returns true below API 23 or when read access is already granted. Otherwise it asks for
     * read, network-state and write access together under request code 1 and returns false, so the
     * caller skips its action. Only loadImages is resumed automatically after the grant.
     */
    public boolean checkPermissions() {
        boolean ret = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ret = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1
                );
            }
        }
        return ret;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not compared. Only the first result decides whether images load, and
        // that is read storage, given the order of the request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }

    }

    /**
     * Lists the app folder on external storage and sorts the files in reverse File.compareTo
     * order, which is path-name order reversed (b.png before a.png). It appends each absolute path
     * to both lists, then attaches the adapter. A missing folder or empty listing leaves no
     * adapter set; any exception is printed and swallowed.
     */
    private void loadImages() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/LightingTextPhotoFrame");
        try {
            if (dir.isDirectory()) {
                imageFiles = dir.listFiles();
                if (imageFiles != null && imageFiles.length > 0) {
                    for (int i = 0; i < imageFiles.length; i++) {

                        // Sorts the whole array, not one element; later passes find it already
                        // reversed, so index i always follows that order.
                        Arrays.sort(imageFiles, Collections.reverseOrder());

                        imagePathList.add(imageFiles[i].getAbsolutePath());
                        // currentPath only keeps the path from the latest pass.
                        currentPath = imagePathList.get(i);
                        imagePaths.add(i, currentPath);

                    }
                    setupRecyclerView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Dispatches by view id. The picker uses request code 1020, which onActivityResult matches. A
     * trending tap does nothing while the shared list is empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addButton:
                if (checkPermissions()) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, 1020);
                    // Shown right after the picker starts; it is skipped silently when the ad is
                    // absent or not yet loaded.
                    showFbInterstitial();
                }

                break;

            case R.id.menubutton:
                showPopup(v);
                break;

            case R.id.trendingButton:
                if (ConnectivityChecker.trendingApps.size() > 0) {
                    startActivity(new Intent(HomeActivity.this, TrendingActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1020 is handled; cancelled picks and other codes fall
        // through without effect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1020:
                    // An OK result from the picker is expected to carry the chosen image's Uri in
                    // data.
                    Uri selectedImage = data.getData();
                    // The display's width and height in pixels are the bounds the picked image is
                    // scaled to.
                    Display display = getWindowManager().getDefaultDisplay();
                    int screenWidth = display.getWidth();
                    int screenHeight = display.getHeight();
                    try {
                        // On IOException the pick is dropped and the user stays on this screen.
                        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    } catch (IOException e) {
                        e.printStackTrace();
                        break;
                    }

                    // Images taller than wide are fitted to the screen height; the rest, squares
                    // included, are fitted to the width, keeping the aspect ratio with integer
                    // division. On a 1080x1920 screen, a 1000x2000 image becomes (1000*1920)/2000
                    // = 960 wide by 1920 high, and a 3000x2000 image becomes 1080 wide by
                    // (2000*1080)/3000 = 720 high.
                    if (selectedBitmap.getHeight() > selectedBitmap.getWidth()) {

                        int width = (selectedBitmap.getWidth() * screenHeight) / selectedBitmap.getHeight();
                        int height = screenHeight;
                        // The false filter flag scales without bilinear filtering.
                        selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, width, height, false);
                    } else {


                        int width = screenWidth;
                        int height = (selectedBitmap.getHeight() * screenWidth) / selectedBitmap.getWidth();
                        selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, width, height, false);
                    }
                    // The scaled bitmap is already stored when the next screen starts; the AdMob
                    // interstitial then shows over it if loaded.
                    startActivity(new Intent(activity, FrameSelectionPage.class));
                    showAdmobInterstitial();

                    break;
            }
        }
    }

    /**
     * Builds the overflow menu from R.menu.editpopup. Each item checks connectivity or permission
     * itself, and every click reports handled by returning true.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(HomeActivity.this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.editpopup, popup.getMenu());
        // A reflection failure is only printed; the menu is still built and shown.
        try {
            // Make the internal popup helper field accessible
            Class.forName(popup.getClass().getName()).getDeclaredField("mPopup").setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_share:

                        // On API 23+, sharing needs checkPermissions to pass; if access is
                        // missing, the tap only starts the permission request and shares nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermissions()) {
                                shareImage();
                            }
                        } else {
                            shareImage();
                        }

                        break;
                    case R.id.menu_rate:
                        openPlayStore();
                        break;
                    case R.id.menu_privacy:
                        if (ConnectivityChecker.isNetworkAvailable(HomeActivity.this)) {
                            // A null privacy link from the shared config shows a toast instead of
                            // opening WebActivity; the link itself is not passed along here.
                            if (ConnectivityChecker.privacyPolicyLink != null) {
                                Intent privacyIntent = new Intent(HomeActivity.this, WebActivity.class);
                                startActivity(privacyIntent);
                            } else {
                                Toast.makeText(HomeActivity.this, "No Privacy Policy..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(HomeActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.menu_moreapp:
                        if (ConnectivityChecker.isNetworkAvailable(HomeActivity.this)) {
                            // A null more-apps link shows the same no-connection toast as being
                            // offline.
                            if (ConnectivityChecker.moreAppsLink != null) {
                                openExternalUrl();
                            } else {
                                Toast.makeText(HomeActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(HomeActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Opens this app's own store listing through the market: scheme; if no installed app handles
     * it, a toast is shown instead of a crash.
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Shares the launcher icon, not a user photo. It writes the icon as a quality-100 PNG to
     * image.png in the external cache dir, overwriting any earlier copy, then offers it with a
     * store link through a chooser. A write failure is rethrown as RuntimeException.
     */
    private void shareImage() {
        // App icon image (mipmap resource)
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        File cachePath = new File(getExternalCacheDir() + "/image.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(cachePath);
            icon.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Check Out " + getString(R.string.app_name) + "App At: " + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(cachePath));
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }

    /**
     * The menu handler checks moreAppsLink for null before calling this, since the link goes
     * straight to Uri.parse.
     */
    private void openExternalUrl() {
        Uri uri = Uri.parse(ConnectivityChecker.moreAppsLink);
        Intent moreApps = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(moreApps);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates a fresh adapter over imagePaths on each call, laid out as a single horizontal row.
     */
    private void setupRecyclerView() {
        ImageGalleryAdapter adapter = new ImageGalleryAdapter(activity, imagePaths);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photoRecyclerView.setLayoutManager(layoutManager);
        photoRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests a new native ad on each resume. On load it inflates ad_design into the container,
     * replacing any earlier ad view, and fills in the text fields and button label. It then
     * downloads the icon and registers the container so that only title and call-to-action taps
     * count as clicks. Errors are ignored, leaving the container as it was.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, getString(R.string.facebook_native));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                LayoutInflater inflater = LayoutInflater.from(HomeActivity.this);
                adView = (LinearLayout) inflater.inflate(R.layout.ad_design, adContainer, false);
                // Clearing out the ad from a previous resume keeps successive ads from stacking up
                // in the container.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(adView);
                ImageView adIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
                TextView adTitle = (TextView) adView.findViewById(R.id.native_ad_title);
                MediaView adMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
                TextView adBody = (TextView) adView.findViewById(R.id.native_ad_body);
                TextView adSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
                Button adCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);


                adTitle.setText(nativeAd.getAdTitle());
                adBody.setText(nativeAd.getAdBody());
                adSocialContext.setText(nativeAd.getAdSocialContext());
                adCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adIcon);
                adMedia.setNativeAd(nativeAd);

                LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(HomeActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Title and call-to-action are the clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(adTitle);
                clickableViews.add(adCallToAction);

                nativeAd.registerViewForInteraction(adContainer, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Request an ad
        nativeAd.loadAd();
    }
    /**
     * Creates the AdMob interstitial and starts loading it. onAdClosed requests a new ad so a
     * later show finds one ready. Load failures are ignored, so isLoaded stays false and
     * showAdmobInterstitial skips.
     */
    void loadAdmobInterstitial() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }
    public void showAdmobInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Same pattern for the Audience Network interstitial: onInterstitialDismissed reloads it for
     * the next show, and errors leave isAdLoaded false.
     */
    public void loadFbInterstitial() {
        fbInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstital));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbInterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();
    }

    public void showFbInterstitial() {
        // show() is reached only when isAdLoaded() returns true, and only after loadFbInterstitial
        // has created the ad.
        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
    }



    /**
     * Runs after onCreate and on every return to this screen, so a native ad request is made each
     * time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadNativeAd();
    }

    /**
     * Callback from AppConfigLoader. A null or empty result leaves the shared list unchanged and
     * opens nothing. A non-empty one is stored in the static ConnectivityChecker.trendingApps,
     * which onCreate and TrendingActivity read, and then the trending screen opens.
     */
    @Override
    public void onAppsLoaded(ArrayList<AppInfo> trendingApps) {
        if (trendingApps != null && trendingApps.size() > 0) {
            ConnectivityChecker.trendingApps = trendingApps;
            startActivity(new Intent(HomeActivity.this, TrendingActivity.class));
        }
    }
}
