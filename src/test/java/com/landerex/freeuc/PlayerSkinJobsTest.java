/*
 * Robolectric tests that walk from home through the player-skin flow: the skins grid, the skin
 * detail and the apply form, then back. The helpers open a screen by tapping a view and checking
 * that it is the only one on the stack with no dialog open. They compare the grid and the detail
 * against the JSON stored under "skindata", walk the form's dialog and share path, and check each
 * screen's banner-list ad and text reanimation. The tests vary each screen's network list in the
 * config to check which ad type it loaded and that interstitials lead on exactly once.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.ads.UnityAds;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daily.win.uc.elitepass.mayutwo.R;
import host.App;

@RunWith(RobolectricTestRunner.class)
public class PlayerSkinJobsTest {
    static SharedPreferences prefs(App app) {
        return PreferenceManager.getDefaultSharedPreferences(app.current());
    }

    /** Taps the view and checks that the screen it leads to opened, once, and let its ads load. */
    static Activity open(App app, String id, Class<?> screen) {
        app.tap(id);
        // Two seconds of simulated time let the new screen's ads finish loading before the checks.
        app.advance(2000);
        assertEquals(screen, app.current().getClass());
        assertEquals(1, app.stack.size());
        // No dialog may remain open once the screen is up.
        assertNull(app.dialog());
        return app.current();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The grid lists the stored items, two to a row, each with its name and image. */
    static void assertGrid(App app, RecyclerView grid, String key) throws Exception {
        JSONArray stored = new JSONArray(prefs(app).getString(key, null));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The child count matches the stored count only while every row is laid out at once, so
        // the stored list must be short enough to fit.
        assertEquals(stored.length(), grid.getChildCount());
        for (int i = 0; i < stored.length(); i++) {
            // Rows are matched by position, so row i must show stored item i's name in titlreward
            // and have a picture in profile_image.
            assertEquals(stored.getJSONObject(i).getString("name"), text(grid.getChildAt(i).findViewById(R.id.titlreward)));
            assertTrue(Walk.hasPicture(grid.getChildAt(i).findViewById(R.id.profile_image)));
        }
    }

    /** The detail shows the first stored item: its image, name and description. */
    static void assertDetail(App app, String key, int image, int name, int description) throws Exception {
        // Only index 0 is compared; the stored array must hold at least one item or getJSONObject
        // throws.
        JSONObject item = new JSONArray(prefs(app).getString(key, null)).getJSONObject(0);
        assertTrue(Walk.hasPicture(app.current().findViewById(image)));
        assertEquals(item.getString("name"), text(app.current().findViewById(name)));
        assertEquals(item.getString("description"), text(app.current().findViewById(description)));
    }

    /** Each empty field is refused with its error; then the dialog's Watch and Share, and Back. */
    static void walkForm(App app, Class<?> back) {
        Activity form = app.current();
        Walk.fillForm(app);
        app.tap("btn_watch");
        // After Walk.fillForm, btn_watch must open no dialog and keep the very same form instance.
        assertNull(app.dialog());
        assertSame(form, app.current());
        // btn_apply opens the dialog whose share link leads to ShareActivity, and that screen's
        // img_back must return to the same form instance rather than a new one.
        app.tap("btn_apply");
        app.tap("btn_sharelink");
        assertEquals(ShareActivity.class, app.current().getClass());
        app.tap("img_back");
        assertSame(form, app.current());
        app.back();
        assertEquals(back, app.current().getClass());
    }

    /** The screen's banner list put its ad in this holder, and each animated text shows its text again on a tap. */
    static void assertAdAndTexts(App app, int holder, Class<?> ad, String... texts) {
        ViewGroup group = app.current().findViewById(holder);
        // Exactly one child, and of the given view class, so a second ad or a different view in
        // the holder fails.
        assertEquals(1, group.getChildCount());
        assertEquals(ad, group.getChildAt(0).getClass());
        Walk.reanimates(app, texts);
    }

    @Test
    public void skinsGridOpensTheDetailAfterItsInterstitialAndBackGoesHome() throws Exception {
        App app = Walk.home(new JSONObject());
        SkinActivity skins = (SkinActivity) open(app, "btn_winplayerskin", SkinActivity.class);
        assertGrid(app, skins.skinRecycler, "skindata");
        // AdMob (no id) failed, Unity loaded: the tap shows it and its finish opens the detail.
        assertEquals(4, skins.loadedAdType);
        open(app, "btn_go", PlayerSkinDetailActivity.class);
        // Showing the Unity ad must leave its placement no longer ready.
        assertFalse(UnityAds.isReady(skins.unityPlacementId));
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        // On a second visit the first grid, gone but still listening to Unity, opens nothing.
        open(app, "btn_winplayerskin", SkinActivity.class);
        // The second grid's tap must still open the detail exactly once; open's stack check fails
        // if the stale first grid also opened one.
        open(app, "btn_go", PlayerSkinDetailActivity.class);
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void detailShowsTheSkinAndApplyOpensTheFormAfterItsInterstitial() throws Exception {
        // No network listed for the grid: its tap opens the detail at once.
        App app = Walk.home(new JSONObject().put("len_adnetwork_skin", 0));
        open(app, "btn_winplayerskin", SkinActivity.class);
        PlayerSkinDetailActivity detail = (PlayerSkinDetailActivity) open(app, "btn_go", PlayerSkinDetailActivity.class);
        assertDetail(app, "skindata", R.id.img_playerskin_detail, R.id.txt_playerskin_detail_title, R.id.txt_playerskin_detail_Description);
        // The detail keeps the served config and loads type 5; btn_apply must show that Appnext
        // interstitial, leaving it no longer loaded.
        assertEquals(5, detail.loadedAdType);
        open(app, "btn_apply", PlayerSkinActivity.class);
        assertFalse(detail.appnextInterstitial.isAdLoaded());
    }

    @Test
    public void formRefusesEmptyFieldsAndItsDialogWatchesOrShares() throws Exception {
        App app = Walk.home(new JSONObject());
        open(app, "btn_winplayerskin", SkinActivity.class);
        open(app, "btn_go", PlayerSkinDetailActivity.class);
        open(app, "btn_apply", PlayerSkinActivity.class);
        // Back from the form skips the detail and lands on the skins grid.
        walkForm(app, SkinActivity.class);
    }

    @Test
    public void eachScreenShowsItsNativeAdAndReanimatesItsTexts() throws Exception {
        // One banner source and no grid interstitial, so btn_go opens the detail at once and each
        // screen's native ad must arrive in nativeholder as a UnifiedNativeAdView.
        App app = Walk.home(new JSONObject().put("str_banner_priority", "0").put("len_banner_priority", 1)
                .put("len_adnetwork_skin", 0));
        open(app, "btn_winplayerskin", SkinActivity.class);
        assertAdAndTexts(app, R.id.nativeholder, UnifiedNativeAdView.class, "txt_skin");
        open(app, "btn_go", PlayerSkinDetailActivity.class);
        assertAdAndTexts(app, R.id.nativeholder, UnifiedNativeAdView.class, "txt_playerskin_detail_toolbar");
        open(app, "btn_apply", PlayerSkinActivity.class);
        assertAdAndTexts(app, R.id.nativeholder, UnifiedNativeAdView.class, "txt_playerskintoolbar", "txt_winplayerskin",
                "txt_note", "txt_first", "txt_secound", "txt_third", "txt_fourth");
    }

    @Test
    public void aFailingBannerMakesWayForTheNextSource() throws Exception {
        // IronSource has no app key: its banner fails, is taken out, and the Facebook native loads.
        App app = Walk.home(new JSONObject().put("appkey", "").put("native_fbads", "test-native").put("len_adnetwork_skin", 0)
                .put("str_banner_priority", "2,1").put("len_banner_priority", 2));
        open(app, "btn_winplayerskin", SkinActivity.class);
        // The failed banner leaves bannerContainer empty while the Facebook native fills
        // native_ad_container, and each of the three screens must repeat that fallback on its own.
        assertEquals(0, ((ViewGroup) app.current().findViewById(R.id.bannerContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) app.current().findViewById(R.id.native_ad_container)).getChildCount());
        open(app, "btn_go", PlayerSkinDetailActivity.class);
        assertEquals(0, ((ViewGroup) app.current().findViewById(R.id.bannerContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) app.current().findViewById(R.id.native_ad_container)).getChildCount());
        open(app, "btn_apply", PlayerSkinActivity.class);
        assertEquals(0, ((ViewGroup) app.current().findViewById(R.id.bannerContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) app.current().findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void tenFailingNetworksLeaveEachScreenWithNoAd() throws Exception {
        // Walk.failing fills all three skin screens' network lists; each screen must end at type
        // 7, the value HomeJobsTest also expects when every main-list network fails.
        App app = Walk.home(Walk.failing("skin", "skin_details", "skin_details_apply"));
        assertEquals(7, ((SkinActivity) open(app, "btn_winplayerskin", SkinActivity.class)).loadedAdType);
        assertEquals(7, ((PlayerSkinDetailActivity) open(app, "btn_go", PlayerSkinDetailActivity.class)).loadedAdType);
        assertEquals(7, ((PlayerSkinActivity) open(app, "btn_apply", PlayerSkinActivity.class)).loadedAdType);
    }

    @Test
    public void adColonyOpensTheNextScreenOnceWhenItsAdCloses() throws Exception {
        // AdColony (6) is the only network for the grid and the detail, so each tap waits for its
        // ad to close before the next screen opens; open's stack check makes sure it opens once.
        App app = Walk.home(new JSONObject().put("str_adnetwork_skin", "6").put("len_adnetwork_skin", 1)
                .put("str_adnetwork_skin_details", "6").put("len_adnetwork_skin_details", 1));
        SkinActivity skins = (SkinActivity) open(app, "btn_winplayerskin", SkinActivity.class);
        assertEquals(6, skins.loadedAdType);
        PlayerSkinDetailActivity detail = (PlayerSkinDetailActivity) open(app, "btn_go", PlayerSkinDetailActivity.class);
        assertEquals(6, detail.loadedAdType);
        // The form's list keeps the served config, so only the screen change is checked here.
        open(app, "btn_apply", PlayerSkinActivity.class);
    }
}
