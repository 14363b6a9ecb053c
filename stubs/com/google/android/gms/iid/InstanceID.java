// Stand-in for Google's GCM client com.google.android.gms.iid.InstanceID (not served; no network).
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Hands out one registration token, a random UUID made once per process.
 */
public class InstanceID {

    private static InstanceID instance;
    private final String token = UUID.randomUUID().toString();

    public static InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return token;
    }
}
