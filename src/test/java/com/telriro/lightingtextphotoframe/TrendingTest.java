/*
 * Tests HomeActivity's fetch of the trending-app list and the TrendingActivity grid built from it,
 * using a JDK HttpServer on a free local port as the backend. @Before resets ConnectivityChecker's
 * static list and links, starts the server and puts its base URL in the api_main system property.
 * The server's /38 handler answers with whatever the body and status fields hold at that moment.
 * launchHome starts HomeActivity and then waits until a log entry tagged "reponse" or "Error"
 * appears, so each check runs after the request has been answered.
 */
package com.telriro.lightingtextphotoframe;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.ConnectivityChecker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrendingTest {

    /**
     * LINKS holds JSON members without braces, so it can be spliced into each response body.
     */
    private static final String LINKS = "\"privacy_link\": \"http://x/privacy.html\", \"ac_link\": \"http://x/more\"";
    private static final String RED = "{\"application_name\": \"Red Circle\", \"application_link\": \"http://x/red\", \"icon_link\": \"http://x/1.png\"}";
    /**
     * Two complete entries with all three keys; the grid test expects two cells in this order.
     */
    private static final String APPS = "[" + RED + ", {\"application_name\": \"Green Square\", \"application_link\": \"http://x/green\", \"icon_link\": \"http://x/2.png\"}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads status and body while the test thread
     * changes them between launches.
     */
    private volatile int status = 200;
    private volatile String body = "{" + LINKS + ", \"data\": " + APPS + "}";

    @Before
    public void start() throws IOException {
        // These statics outlive a single test, so each test starts from an empty list and null
        // links, as badAnswersOpenNothing expects.
        ConnectivityChecker.trendingApps = new ArrayList<>();
        ConnectivityChecker.privacyPolicyLink = null;
        ConnectivityChecker.moreAppsLink = null;
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Port 0 lets the OS pick a free port, and backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer matches contexts by path prefix, so this handler serves /38 and any path
        // below it.
        server.createContext("/38", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                byte[] out = body.getBytes("UTF-8");
                // The status comes from the field, so a test can send the valid body with 500.
                ex.sendResponseHeaders(status, out.length);
                ex.getResponseBody().write(out);
                ex.close();
            }
        });
        server.start();
        // The actual port is known only after create, so the URL is built here.
        System.setProperty("api_main", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so that later test classes do not inherit a URL to a stopped server.
        System.clearProperty("api_main");
    }

    private HomeActivity launchHome() throws InterruptedException {
        // The count is taken before the launch so that the loop below waits for a new answer and
        // ignores log entries from earlier launches.
        int before = answers();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Up to 200 rounds: idleFor advances the paused main looper by 20 ms and runs due tasks,
        // and the real sleep gives the network thread time. The loop stops as soon as an answer is
        // logged, or after about 4 s.
        for (int i = 0; i < 200 && answers() == before; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs the tasks the answer posted to the main looper, so callers see any activity it
        // started.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static int answers() {
        // Success and error tags both count, so a failed request also ends the wait.
        return ShadowLog.getLogsForTag("reponse").size() + ShadowLog.getLogsForTag("Error").size();
    }

    // The fetched list opens the grid with its names, the links are stored, the trending button reopens it, a cell opens its link.
    @Test
    public void fetchedAppsOpenTheGrid() throws Exception {
        HomeActivity home = launchHome();
        Intent trending = shadowOf(app).getNextStartedActivity();
        assertEquals(TrendingActivity.class.getName(), trending.getComponent().getClassName());
        assertEquals("http://x/privacy.html", ConnectivityChecker.privacyPolicyLink);
        assertEquals("http://x/more", ConnectivityChecker.moreAppsLink);
        TrendingActivity screen = Robolectric.buildActivity(TrendingActivity.class, trending).setup().get();
        // Idling lets the RecyclerView lay out; getChildCount counts laid-out cells, so 2 also
        // shows both cells fit on screen.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.trendingRecyclerView);
        assertEquals(2, grid.getChildCount());
        assertEquals("Red Circle", ((TextView) grid.getChildAt(0).findViewById(R.id.appName)).getText().toString());
        assertEquals("Green Square", ((TextView) grid.getChildAt(1).findViewById(R.id.appName)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://x/green", open.getDataString());
        home.findViewById(R.id.trendingButton).performClick();
        assertEquals(TrendingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // Server down, HTTP 500, an entry missing a key, no "data" array: nothing opens, the list stays empty.
    @Test
    public void badAnswersOpenNothing() throws Exception {
        // The cases are the valid body sent with status 500, a list whose second entry lacks
        // icon_link, and an object with no data array; statuses pairs with it by index.
        String[] bodies = {body, "{" + LINKS + ", \"data\": [" + RED + ", {\"application_name\": \"A\", \"application_link\": \"http://x/a\"}]}", "{" + LINKS + "}"};
        int[] statuses = {500, 200, 200};
        for (int i = 0; i < bodies.length; i++) {
            body = bodies[i];
            status = statuses[i];
            launchHome();
            assertNull(shadowOf(app).getNextStartedActivity());
            // In the second case RED is valid, yet the list must still be empty, so one bad entry
            // voids the whole answer.
            assertTrue(ConnectivityChecker.trendingApps.isEmpty());
        }
        // With the server stopped the request cannot connect; launchHome still returns on an Error
        // log or after its 200 rounds.
        server.stop(0);
        HomeActivity home = launchHome();
        assertNull(shadowOf(app).getNextStartedActivity());
        home.findViewById(R.id.trendingButton).performClick();
        // With an empty list the trending button starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ConnectivityChecker.trendingApps.isEmpty());
    }
}
