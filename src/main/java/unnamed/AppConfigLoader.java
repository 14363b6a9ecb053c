/*
 * Fetches a JSON object with Volley, stores its two link strings in static fields of
 * ConnectivityChecker, and turns its "data" array into a list of AppInfo objects. loadApps builds
 * a queue for the one request. Both the success listener and the error listener stop that queue,
 * then cast the Context passed in to AppsCallback and deliver the result. The list is delivered
 * only when every entry parses; otherwise null is delivered. The call must come from a Context
 * that implements AppsCallback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.u.securekeys.SecureEnvironment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the app list together with the privacy-policy and more-apps links. Failures are reported by calling
 * onAppsLoaded with null.
 */
public class AppConfigLoader {

    /**
     * The argument is either the fully parsed list, which may be empty, or null when building the
     * request, the network call, reading the response or parsing fails.
     */
    public interface AppsCallback {
        void onAppsLoaded(ArrayList<AppInfo> apps);
    }

    /**
     * Reassigned from the context just before each delivery, so it only ever holds the target of
     * the latest call.
     */
    AppsCallback callback;

    /**
     * Reads three string fields from each element in array order. A missing field or a non-object
     * element throws and the whole result becomes null, so callers get every entry or none. An
     * empty array gives an empty list, not null.
     */
    private ArrayList<AppInfo> parseApps(JSONArray jsonArray) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                AppInfo app = new AppInfo();
                app.setName(jsonArray.getJSONObject(i).getString("application_name"));
                app.setLink(jsonArray.getJSONObject(i).getString("application_link"));
                app.setIconLink(jsonArray.getJSONObject(i).getString("icon_link"));
                apps.add(app);
            }
        } catch (Exception e) {
            // Entries parsed before the failing element are dropped along with the rest.
            apps = null;
        }
        return apps;
    }

    // the context must implement AppsCallback; it receives the result
    public void loadApps(final Context context) {
        // Exceptions while building or queueing the request are reported here as null,
        // synchronously, before loadApps returns.
        try {
            // Creating volley request obj
            final RequestQueue queue = Volley.newRequestQueue(context);
            // The endpoint is the string stored under the key "api_main" with the fixed segment
            // "/38" appended.
            String url = SecureEnvironment.getString("api_main") + "/38";
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    url, new JSONObject(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Each loadApps call creates its own queue, so stopping it after the
                            // single response ends that queue's worker threads.
                            queue.stop();
                            try {
                                Log.e("reponse", response.toString());
                                if (response != null) {
                                    // Both links are written before "data" is read, so they stay
                                    // updated even if the array is missing. If "ac_link" is
                                    // missing, privacyPolicyLink has already been replaced.
                                    ConnectivityChecker.privacyPolicyLink = response.getString("privacy_link");
                                    ConnectivityChecker.moreAppsLink = response.getString("ac_link");
                                    // getJSONArray throws when "data" is absent or is not an
                                    // array, and the catch below then delivers null.
                                    JSONArray jsonArray = response.getJSONArray("data");
                                    if (jsonArray != null) {
                                        callback = (AppsCallback) context;
                                        callback.onAppsLoaded(parseApps(jsonArray));
                                    }
                                } else {
                                    callback = (AppsCallback) context;
                                    callback.onAppsLoaded(null);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // This is reached for any failure while reading the response,
                                // including a missing "privacy_link" or "ac_link".
                                callback = (AppsCallback) context;
                                callback.onAppsLoaded(null);
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // This runs for network, HTTP-status and JSON-parse errors reported by Volley.
                    queue.stop();
                    Log.e("Error", "Error: " + error.getMessage());
                    callback = (AppsCallback) context;
                    callback.onAppsLoaded(null);
                }
            });

            // The request runs asynchronously, so loadApps returns before either listener runs.
            queue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            callback = (AppsCallback) context;
            callback.onAppsLoaded(null);

        }

    }

}
