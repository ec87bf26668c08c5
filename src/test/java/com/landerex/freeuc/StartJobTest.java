/*
 * Exercises the Start screen reached from the launcher. The start helper serves the configuration
 * set by @Before, or one the test serves again, and advances the clock until Start is current with
 * its interstitial and banner waterfalls settled. The tests then tap Start under different
 * interstitial lists, check the store and share intents recorded in app.external, check the exit
 * dialog and its own native ad, check the reanimated texts, and follow Home to a form and its
 * share screen, including a rotation of the share screen.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.landerex.freeuc.textanimation.FadeTextView;

import daily.win.uc.elitepass.mayutwo.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Before
    public void serve() throws Exception {
        Content.serve();
    }

    /** The app from its launcher to the Start screen, its ads loaded. */
    private static App start() {
        App app = App.launch();
        // 11000 ms covers the splash's 10500 ms wait plus time for Start's ads to load. The
        // assertion stops a test early if the launch ended on another screen.
        app.advance(11000);
        assertEquals(StartActivity.class, app.current().getClass());
        return app;
    }

    @Test
    public void startOpensHomeThroughTheInterstitialThatLoaded() {
        App app = start();
        // AdMob (listed first, no id) failed, so the waterfall moved on to Facebook.
        assertEquals(1, ((StartActivity) app.current()).loadedNetwork);
        app.tap("btn_start");
        assertEquals(MainActivity.class, app.current().getClass());
        // A stack of size 1 means Start finished when Home opened, so back from Home will not
        // return to Start.
        assertEquals(1, app.stack.size());
    }

    @Test
    public void startOpensHomeAtOnceWhenNoInterstitialLoaded() throws Exception {
        // A list length of 0 means no network is tried, so loadedNetwork stays at 7 and the tap
        // opens Home with no ad shown.
        Content.serve(new JSONObject().put("len_adnetwork_start", 0));
        App app = start();
        assertEquals(7, ((StartActivity) app.current()).loadedNetwork);
        app.tap("btn_start");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void anAdColonyAdOpensHomeOnceItCloses() throws Exception {
        // With AdColony (6) as the only entry, the tap shows its ad. Home opens after the ad
        // closes, 500 ms later, and Walk.count proves it opened only once.
        Content.serve(new JSONObject().put("str_adnetwork_start", "6").put("len_adnetwork_start", 1));
        App app = start();
        app.tap("btn_start");
        app.advance(500);
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals(1, Walk.count(app, MainActivity.class));
    }

    @Test
    public void tenFailingNetworksEndBothListsWithNoAd() throws Exception {
        // Both lists fail to their ends: no interstitial loaded (7), and bannerIndex stepped past
        // all ten banner entries. The progress dialog has still been dismissed rather than left
        // up.
        Content.serve(Walk.failing("start"));
        StartActivity start = (StartActivity) start().current();
        assertEquals(7, start.loadedNetwork);
        assertEquals(10, start.bannerIndex);
        assertFalse(start.progressDialog.isShowing());
    }

    @Test
    public void moreAppsOpensTheStoreAndShareAppSharesTheLink() {
        App app = start();
        app.tap("btn_moreapp");
        // app.external records intents sent out of the app. The first is a store view. The second
        // is a chooser whose wrapped share intent carries the app's own store page in EXTRA_TEXT.
        assertEquals(Intent.ACTION_VIEW, app.external.get(0).getAction());
        assertTrue(app.external.get(0).getDataString().startsWith("https://play.google.com/store/apps/developer"));
        app.tap("btn_shareapp");
        Intent shared = app.external.get(1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=daily.win.uc.elitepass.mayutwo"));
        assertEquals(StartActivity.class, app.current().getClass());
    }

    @Test
    public void backOpensTheExitDialogWhoseNoStaysAndYesLeaves() {
        App app = start();
        // Back opens an exit dialog instead of leaving. No dismisses the dialog and keeps Start.
        // Yes closes the app, leaving no current screen.
        app.back();
        assertNotNull(app.dialog().findViewById(R.id.btn_yes));
        app.tap("btn_no");
        assertNull(app.dialog());
        assertEquals(StartActivity.class, app.current().getClass());
        app.back();
        app.tap("btn_yes");
        assertNull(app.current());
    }

    @Test
    public void bannerListLoadsItsAdOnStartAndInTheExitDialog() throws Exception {
        // With AdMob alone in the banner list, Start's nativeholder gets a native view. The exit
        // dialog loads its own native view into fl_adplaceholder 200 ms after it opens.
        Content.serve(new JSONObject().put("str_banner_priority", "0").put("len_banner_priority", 1));
        App app = start();
        assertTrue(((FrameLayout) app.current().findViewById(R.id.nativeholder)).getChildAt(0) instanceof UnifiedNativeAdView);
        app.back();
        app.advance(200);
        assertTrue(((FrameLayout) app.dialog().findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof UnifiedNativeAdView);

        // Code 2 puts an IronSource banner into the layout's bannerContainer.
        Content.serve(new JSONObject().put("str_banner_priority", "2").put("len_banner_priority", 1));
        app = start();
        assertTrue(((FrameLayout) app.current().findViewById(R.id.bannerContainer)).getChildAt(0) instanceof IronSourceBannerLayout);
    }

    @Test
    public void animatedTextsShowTheirTextAgainWhenTapped() {
        App app = start();
        FadeTextView home = app.current().findViewById(R.id.txt_home);
        home.setText("");
        // An index left high by a longer list elsewhere still reads inside this one.
        BaseActivity.rotationIndex = 5;
        app.tap("txt_home");
        // The tap restores the first entry of home even with rotationIndex at 5, and alpha is back
        // at 1, so the text is fully visible again.
        assertEquals(BaseActivity.home[0], home.getText().toString());
        assertEquals(1f, home.getAlpha(), 0f);
    }

    @Test
    public void shareScreenFromAFormSharesTheLinkAndBackReturns() {
        App app = start();
        app.tap("btn_start");
        // Each 1000 ms advance lets the screen's interstitial step settle before the next tap, so
        // the tap lands on the new screen.
        app.advance(1000);
        app.tap("btn_winbattlepass");
        app.advance(1000);
        assertEquals(RoyalPassActivity.class, app.current().getClass());
        ((EditText) app.current().findViewById(R.id.edt_pubgid)).setText("51234");
        ((EditText) app.current().findViewById(R.id.edt_username)).setText("Player");
        app.tap("btn_apply");
        app.tap("btn_sharelink");
        assertEquals(ShareActivity.class, app.current().getClass());
        // Rotated within the ten seconds, the first screen's progress dialog goes with it.
        ShareActivity rotated = (ShareActivity) app.current();
        app.stack.get(app.stack.size() - 1).recreate();
        assertFalse(rotated.progressDialog.isShowing());
        // Its progress dialog holds the screen for ten seconds.
        app.advance(10000);
        // The share from the last share screen is external entry 0 because nothing else was sent
        // earlier in this run.
        app.tap("btn_last_share");
        Intent shared = app.external.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=daily.win.uc.elitepass.mayutwo"));
        app.back();
        // Back from the share screen returns to the form it was opened from.
        assertEquals(RoyalPassActivity.class, app.current().getClass());
    }
}
