package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Network check, plus the trending list and links that AppConfigLoader fetched (null until then).
 */
public class ConnectivityChecker {

    public static ArrayList<AppInfo> trendingApps = new ArrayList<>();
    public static String privacyPolicyLink, moreAppsLink;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
