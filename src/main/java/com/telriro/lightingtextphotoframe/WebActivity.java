/*
 * Loads the privacy-policy address that ConnectivityChecker holds into this screen's WebView.
 */
package com.telriro.lightingtextphotoframe;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseActivity;
import unnamed.ConnectivityChecker;

/**
 * Shows the privacy policy page from ConnectivityChecker.privacyPolicyLink. Links open in place.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.webView);
        // Without a WebViewClient, WebView passes navigations to an outside app; the default
        // client keeps tapped links loading inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ConnectivityChecker.privacyPolicyLink);
    }
}
