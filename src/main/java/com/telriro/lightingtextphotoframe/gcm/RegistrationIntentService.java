package com.telriro.lightingtextphotoframe.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.telriro.lightingtextphotoframe.R;

import java.io.IOException;

/**
 * Registers the device for push messages once. On success "isRegister" in prefs "plnv" becomes
 * true, so HomeActivity stops starting this service.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId), "GCM");
            Log.i("RegistrationIntentService", "token: " + token);
            getSharedPreferences("plnv", MODE_PRIVATE).edit().putBoolean("isRegister", true).apply();
        } catch (IOException e) {
            Log.e("RegistrationIntentService", "registration failed", e);
        }
    }
}
