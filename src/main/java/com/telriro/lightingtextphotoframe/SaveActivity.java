/*
 * Shows the image saved at the path in the "Path" extra and offers to share it, either to one of
 * three fixed target packages or through a system chooser. Each share uses a content Uri from the
 * app's FileProvider authority and, for all but one direct target, a recommendation text with the
 * store link. Home and system back both return to HomeActivity with CLEAR_TOP and finish this
 * screen. A banner ad is added only when a network is available; otherwise its container is
 * hidden.
 */
package com.telriro.lightingtextphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.ConnectivityChecker;

public class SaveActivity extends BaseActivity implements View.OnClickListener {

    private ImageView homeButton, facebookButton, shareAllButton, instagramButton, whatsappButton, previewImage;
    private LinearLayout adContainer;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this runs ahead of
        // setContentView, and here even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        // The same string is parsed as a Uri for the preview and used as a File path for sharing,
        // so it has to be a plain filesystem path.
        imagePath = getIntent().getStringExtra("Path");
        homeButton = (ImageView) findViewById(R.id.homeButton);
        facebookButton = (ImageView) findViewById(R.id.facebookShareButton);
        shareAllButton = (ImageView) findViewById(R.id.shareAllButton);
        instagramButton = (ImageView) findViewById(R.id.instagramShareButton);
        whatsappButton = (ImageView) findViewById(R.id.whatsappShareButton);
        previewImage = (ImageView) findViewById(R.id.savedImage);
        adContainer = (LinearLayout) findViewById(R.id.admob_banner_container);
        previewImage.setImageURI(Uri.parse(imagePath));
        homeButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        shareAllButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);

        if (ConnectivityChecker.isNetworkAvailable(this)) {
            loadBannerAd();
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.homeButton:
                Intent homeIntent = new Intent(SaveActivity.this, HomeActivity.class);
                // With HomeActivity already in the task, CLEAR_TOP finishes the screens above it;
                // this screen then also finishes itself.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
                finish();
                break;
            case R.id.whatsappShareButton:
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                try {
                    whatsappIntent.setType("image/*");
                    String shareBody = "\n" + getString(R.string.app_name) + "\nLet me recommend you this application\n";
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    // getUriForFile needs the file to sit under a path the provider declares,
                    // otherwise it throws IllegalArgumentException.
                    whatsappIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.telriro.lightingtextphotoframe.provider", new File(imagePath)));
                    // setPackage limits the send to one app; if that app is absent, startActivity
                    // throws ActivityNotFoundException and the toast is shown instead.
                    whatsappIntent.setPackage("com.whatsapp");
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.facebookShareButton:
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                try {
                    facebookIntent.setType("image/*");
                    String shareBody = "\n" + getString(R.string.app_name) + "\nLet me recommend you this application\n";
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    // This target gets only the image stream; no text extra is added.
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.telriro.lightingtextphotoframe.provider", new File(imagePath)));
                    facebookIntent.setPackage("com.facebook.katana");
                    startActivity(facebookIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Facebook have not been installed.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.instagramShareButton:
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                try {
                    instagramIntent.setType("image/*");
                    // Grants the receiver read access to the content Uri; the other two direct
                    // targets do not add this flag.
                    instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String shareBody = "\n" + getString(R.string.app_name) + "\nLet me recommend you this application\n";
                    instagramIntent.putExtra(android.content.Intent.EXTRA_TEXT, (shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName()));
                    instagramIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.telriro.lightingtextphotoframe.provider", new File(imagePath)));
                    instagramIntent.setPackage("com.instagram.android");
                    startActivity(instagramIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.shareAllButton:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                String shareBody = "\n" + getString(R.string.app_name) + "\nLet me recommend you this application\n";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, (shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName()));
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.telriro.lightingtextphotoframe.provider", new File(imagePath)));
                startActivity(Intent.createChooser(shareIntent, "Share image File"));
                break;
        }
    }

    /**
     * System back acts like the home button rather than returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(SaveActivity.this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    /**
     * Builds a standard-size banner in code, adds it to the container, then requests an ad with
     * the banner_admob unit id.
     */
    private void loadBannerAd() {
        AdView mAdView = new AdView(SaveActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.banner_admob));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adContainer.addView(mAdView);
        mAdView.loadAd(adRequestBuilder.build());

    }
}
