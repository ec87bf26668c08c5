/*
 * Tests the UC screens: the offer list, its detail screen and the collect form, all reached from
 * Home through Walk.home. The tests check the offer rows and their Picasso images, and the native
 * ad placed on each screen. They follow which interstitial each screen's list loads and show that
 * an ad's close opens the next screen exactly once. fbNative and children are static helpers that
 * the Royal Pass tests import too.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import daily.win.uc.elitepass.mayutwo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;

@RunWith(RobolectricTestRunner.class)
public class UCJobsTest {
    /** A Facebook native placement, so that the banner lists' first network (1) loads. */
    static JSONObject fbNative() throws Exception {
        return new JSONObject().put("native_fbads", "test-native");
    }

    /**
     * Counts the children of the view with this id on the current screen; the tests use it to
     * check that one ad view was added to a container. A view that is not a ViewGroup would fail
     * the cast.
     */
    static int children(App app, int id) {
        return ((ViewGroup) app.current().findViewById(id)).getChildCount();
    }

    @Test
    public void ucListsTheOffersAndOpensTheTappedOne() throws Exception {
        App app = Walk.home(fbNative());
        app.tap("btn_winuc");
        // 2000 ms lets the list bind its three rows and Picasso draw the row images.
        app.advance(2000);
        RecyclerView list = app.current().findViewById(R.id.uc_recycle);
        assertEquals(3, list.getChildCount());
        assertTrue(Walk.hasPicture(list.getChildAt(2).findViewById(R.id.profile_image)));
        assertEquals(1, children(app, R.id.native_ad_container));
        Walk.reanimates(app, "txt_uc");
        // The second row's Go opens the detail for that offer, here "Silver Pack" at "300 UC".
        list.getChildAt(1).findViewById(R.id.btn_go).performClick();
        app.advance(2000);
        assertEquals(UCDetailActivity.class, app.current().getClass());
        assertEquals("Silver Pack", ((TextView) app.current().findViewById(R.id.txt_uc_detail_title)).getText().toString());
        assertEquals("300 UC", ((TextView) app.current().findViewById(R.id.txt_uc_detail_Description)).getText().toString());
        assertTrue(Walk.hasPicture(app.current().findViewById(R.id.img_uc_detail)));
        assertEquals(1, children(app, R.id.native_ad_container));
        Walk.reanimates(app, "txt_uc_detail_toolbar");
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    // Default list "0,6,4": AdMob fails, AdColony loads; its close opens the form, and only once.
    @Test
    public void ucDetailApplyShowsTheLoadedAdAndItsCloseOpensTheFormOnce() throws Exception {
        App app = Walk.home(new JSONObject());
        app.tap("btn_winuc");
        app.tap("btn_go");
        app.advance(1000);
        UCDetailActivity detail = (UCDetailActivity) app.current();
        // AdColony (6) is loaded and no dialog is up before Apply. After its close, the form is
        // open once and the detail screen has finished.
        assertEquals(6, detail.loadedAdType);
        assertNull(app.dialog());
        app.tap("btn_apply");
        app.advance(1000);
        assertEquals(UCCollectActivity.class, app.current().getClass());
        assertEquals(1, Walk.count(app, UCCollectActivity.class));
        assertEquals(0, Walk.count(app, UCDetailActivity.class));
    }

    @Test
    public void ucDetailApplyOpensTheFormAtOnceWhenNoNetworkIsListed() throws Exception {
        // With no network listed for the detail screen, Apply opens the form at once, with no
        // dialog and no clock advance.
        App app = Walk.home(new JSONObject().put("len_adnetwork_uc_details", 0));
        app.tap("btn_winuc");
        app.tap("btn_go");
        assertNull(app.dialog());
        app.tap("btn_apply");
        assertEquals(UCCollectActivity.class, app.current().getClass());
        assertEquals(1, Walk.count(app, UCCollectActivity.class));
    }

    @Test
    public void tenFailingNetworksLeaveDetailAndFormWithNoAd() throws Exception {
        // Both the detail and the form lists fail all ten entries. PlayerSkinJobsTest.open taps
        // the button and returns the screen of the given class, whose ad field is then 7.
        App app = Walk.home(Walk.failing("uc_details", "uc_collect"));
        app.tap("btn_winuc");
        assertEquals(7, ((UCDetailActivity) PlayerSkinJobsTest.open(app, "btn_go", UCDetailActivity.class)).loadedAdType);
        assertEquals(7, ((UCCollectActivity) PlayerSkinJobsTest.open(app, "btn_apply", UCCollectActivity.class)).loadedAdType);
    }

    // List "0,1,6": AdMob fails, Facebook loads and Watch shows it.
    @Test
    public void ucCollectFormRefusesEmptyFieldsThenWatchesAndShares() throws Exception {
        // Setting the detail list's length to 0 makes Apply skip any interstitial on the way in.
        // The form's own list loads Facebook after AdMob fails.
        App app = Walk.home(fbNative().put("len_adnetwork_uc_details", 0));
        app.tap("btn_winuc");
        app.tap("btn_go");
        app.tap("btn_apply");
        app.advance(1000);
        UCCollectActivity form = (UCCollectActivity) app.current();
        assertEquals(1, children(app, R.id.native_ad_container));
        Walk.reanimates(app, "txt_uctoolbar", "txt_winuc");
        Walk.reanimates(app, Walk.FORM_TEXTS);
        Walk.fillForm(app);
        assertEquals(1, form.loadedAdType);
        app.tap("btn_watch");
        assertNull(app.dialog());
        // Watch showed the Facebook interstitial, so it no longer reports loaded, and the form
        // stays current.
        assertFalse(form.fbInterstitial.isAdLoaded());
        assertEquals(form, app.current());
        app.tap("btn_apply");
        app.tap("btn_sharelink");
        assertEquals(ShareActivity.class, app.current().getClass());
        app.tap("img_back");
        assertEquals(form, app.current());
        app.back();
        // Back from the form lands on the UC list, not the detail, because the detail finished
        // when the form opened.
        assertEquals(UCActivity.class, app.current().getClass());
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    // Each screen has its own AdMob native loader; with AdMob first in the list, each fills nativeholder.
    @Test
    public void everyScreenShowsTheAdMobNativeAdWhenItIsFirstInTheBannerList() throws Exception {
        // Home's and the detail's interstitial lists are empty, so every tap moves on at once
        // without clock advances, while AdMob leads the banner list on each screen.
        App app = Walk.home(new JSONObject().put("str_banner_priority", "0,1").put("len_banner_priority", 2)
                .put("len_adnetwork_main", 0).put("len_adnetwork_uc_details", 0));
        app.tap("btn_winuc");
        assertEquals(1, children(app, R.id.nativeholder));
        app.tap("btn_go");
        assertEquals(1, children(app, R.id.nativeholder));
        app.tap("btn_apply");
        assertEquals(1, children(app, R.id.nativeholder));
        app.back();
        // The two backs go form to UC list to Home, since the detail screen finished earlier.
        app.back();
        app.tap("btn_winbattlepass");
        assertEquals(RoyalPassActivity.class, app.current().getClass());
        assertEquals(1, children(app, R.id.nativeholder));
    }
}
