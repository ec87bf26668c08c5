/*
 * Checks the launch path from the splash screen. Each test serves a configuration or stops the
 * content server, launches the app and advances the clock, then asserts which screen is current,
 * what landed in default preferences and which native ad filled its holder. The @Before serves the
 * default configuration, so a test that needs other values calls Content.serve again before
 * App.launch. The offline path covers a stopped server, the retry button, and the splash's pending
 * delayed tasks, which must not navigate after the splash has handed over.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.win.uc.elitepass.mayutwo.R;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {
    @Before
    public void serve() throws Exception {
        Content.serve();
    }

    @Test
    public void launcherStoresTheConfigurationAndOpensStart() {
        App app = App.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        // After 10500 ms the splash's delayed step has run: Start is current, and the fetched list
        // "0,1,4" is stored with its length 3 beside it.
        app.advance(10500);
        assertEquals(StartActivity.class, app.current().getClass());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app.current());
        assertEquals("0,1,4", prefs.getString("str_adnetwork_start", null));
        assertEquals(3, prefs.getInt("len_adnetwork_start", 0));
        assertEquals("https://content.example/admin/data/AndroidData/pubgdata.json", prefs.getString("datavalue", null));
    }

    @Test
    public void noticeDialogGoesOnToStart() throws Exception {
        // With "showdialog" set to "1", the splash stays current past its usual delay, and only
        // the dialog's okay button moves on to Start.
        Content.serve(new JSONObject().put("showdialog", "1"));
        App app = App.launch();
        app.advance(10500);
        assertEquals(SplashActivity.class, app.current().getClass());
        app.tap("okay");
        assertEquals(StartActivity.class, app.current().getClass());
        assertNull(app.dialog());
    }

    @Test
    public void nativeAdOfTheFirstBannerNetworkLoadsIntoItsHolder() throws Exception {
        // First AdMob (0) leads the banner list, so a UnifiedNativeAdView fills fl_adplaceholder.
        // Then Facebook leads with a native placement, so native_ad_container gets one child. At
        // 5200 ms the splash is still current, as the next test shows.
        Content.serve(new JSONObject().put("str_banner_priority", "0,1").put("len_banner_priority", 2));
        App app = App.launch();
        app.advance(5200);
        FrameLayout holder = app.current().findViewById(R.id.fl_adplaceholder);
        assertTrue(holder.getChildAt(0) instanceof UnifiedNativeAdView);

        Content.serve(new JSONObject().put("str_banner_priority", "1,0").put("len_banner_priority", 2).put("native_fbads", "fb-native"));
        app = App.launch();
        app.advance(5200);
        assertEquals(1, ((LinearLayout) app.current().findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void aConfigurationStillOnItsWayLoadsNoAdThenOpensStart() throws Exception {
        // A server that takes the connection and answers nothing.
        ContentServer.stop();
        // The silent socket binds where the content server listened, so the fetch connects but
        // gets no reply. The splash is still current at 5200 ms and gives way to Start by 10500 ms
        // in total. The try-with-resources closes the socket after the assertions.
        try (ServerSocket silent = new ServerSocket(Integer.getInteger("content.port", 443), 50,
                InetAddress.getByName(System.getProperty("content.address")))) {
            App app = App.launch();
            app.advance(5200);
            assertEquals(SplashActivity.class, app.current().getClass());
            app.advance(5300);
            assertEquals(StartActivity.class, app.current().getClass());
        }
    }

    @Test
    public void backOnTheSplashQuits() {
        App app = App.launch();
        app.back();
        assertTrue(app.exited);
    }

    @Test
    public void failedFetchOpensTheOfflineScreenAndRetryGoesOnOnceTheServerIsBack() throws Exception {
        ContentServer.stop();
        App app = App.launch();
        // With the server stopped, the failed fetch replaces the splash with NoInternetActivity at
        // launch, before any clock advance.
        assertEquals(NoInternetActivity.class, app.current().getClass());
        // The splash's delayed tasks neither crash nor navigate once it has handed over.
        app.advance(10500);
        // A stack of size 1 shows the splash is gone and that its late tasks pushed nothing.
        assertEquals(1, app.stack.size());
        assertEquals(NoInternetActivity.class, app.current().getClass());

        Content.serve();
        // The retry button relaunches the splash, which now fetches from the restarted server and
        // reaches Start on the usual schedule.
        app.tap("button3");
        assertEquals(SplashActivity.class, app.current().getClass());
        app.advance(10500);
        assertEquals(StartActivity.class, app.current().getClass());
    }

    @Test
    public void backOnTheOfflineScreenLeaves() {
        ContentServer.stop();
        App app = App.launch();
        app.back();
        assertNull(app.current());
    }
}
