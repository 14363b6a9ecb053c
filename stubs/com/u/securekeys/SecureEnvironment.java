// Stand-in for the SecureKeys library (com.u.securekeys), which hid its values in the build.
package com.u.securekeys;

/**
 * Returns this machine's setting of the same name: the Java system property
 * (e.g. -Dapi_main=http://127.0.0.1:8000), or null when it is unset.
 */
public class SecureEnvironment {

    public static String getString(String key) {
        return System.getProperty(key);
    }
}
