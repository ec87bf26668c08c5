/*
 * Robolectric tests of the home screen: Walk.home brings it up with the given config changes, then
 * the tests check the content lists it stored in preferences, which ad network ended up loaded,
 * and that each tile opens its screen exactly once with the right intent extra.
 * tilesOpenTheirScreens taps every tile, compares the opened screen and its extra against the
 * pubgdata.json lists, goes back, and waits through fetched until the home screen has its winner
 * data again before the next tap.
 */
package com.landerex.freeuc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daily.win.uc.elitepass.mayutwo.R;
import host.App;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    // Each tile, the screen it opens, the extra it passes and the content list that extra holds.
    private static final String[][] TILES = {
            {"btn_winbattlepass", "RoyalPassActivity", "flag", null},
            {"btn_winweaponskin", "WeaponCategoryActivity", "weaponcategory", "weaponcategory"},
            {"btn_winplayerskin", "SkinActivity", "skindata", "skin"},
            {"btn_winvehicalskin", "VehicalActivity", "vehicaldata", "vehical"},
            {"btn_winuc", "UCActivity", "ucdata", "uc"},
            {"btn_winnerlist", "WinnerActivity", "winnerlist", "winner"},
            {"btn_collectgifts", "WinnerActivity", "winnerlist", "winner"}};

    /**
     * Reads straight from the original content root, because Content.WWW keeps that path even
     * after Content.serve repoints the server.
     */
    private static JSONObject content() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get(Content.WWW, "admin/data/AndroidData/pubgdata.json")), "UTF-8"));
    }

    private static void fetched(App app) {
        // Advances the clock in 100 ms steps, at most 50 steps (5 s), until MainActivity's
        // winnerListData is set; it gives up silently, so a stall shows in a later assertion.
        for (int i = 0; i < 50 && ((MainActivity) app.current()).winnerListData == null; i++) {
            app.advance(100);
        }
    }

    /** Taps each tile in turn and checks its screen opens once with its extra, then goes back. */
    private static void tilesOpenTheirScreens(App app) throws Exception {
        JSONObject content = content();
        for (String[] tile : TILES) {
            app.tap(tile[0]);
            app.advance(300);
            Activity screen = app.current();
            assertEquals(tile[0], tile[1], screen.getClass().getSimpleName());
            // Exactly one entry on app.stack, so a screen that was started twice fails here.
            assertEquals(tile[0], 1, app.stack.size());
            // The battle-pass tile has no content list (null fourth column) and must pass the
            // literal "5" as "flag"; every other tile must pass its list's JSON text unchanged.
            assertEquals(tile[0], tile[3] == null ? "5" : content.getJSONArray(tile[3]).toString(),
                    screen.getIntent().getStringExtra(tile[2]));
            app.back();
            // The next tap waits until the home screen's winnerListData is set again.
            fetched(app);
        }
    }

    @Test
    public void homeStoresEachListOfTheContent() throws Exception {
        App app = Walk.home(new JSONObject());
        JSONObject content = content();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app.current());
        String[][] keys = {{"weapondata", "weapon"}, {"weaponcategory", "weaponcategory"}, {"skindata", "skin"},
                {"vehicaldata", "vehical"}, {"ucdata", "uc"}, {"winnerlist", "winner"}};
        for (String[] key : keys) {
            // Each preference must equal the list's JSON text exactly; for example "skindata"
            // holds pubgdata.json's "skin" array.
            assertEquals(key[0], content.getJSONArray(key[1]).toString(), prefs.getString(key[0], null));
        }
    }

    @Test
    public void eachTileShowsTheLoadedAdAndItsCloseOpensTheScreen() throws Exception {
        // AdMob fails, IronSource loads.
        App app = Walk.home(new JSONObject());
        assertEquals(2, ((MainActivity) app.current()).loadedAdNetwork);
        tilesOpenTheirScreens(app);
    }

    @Test
    public void failingNetworksMoveOnAndThenEachTileOpensAtOnce() throws Exception {
        // Unity (4) is left out here and below: its listeners outlive a test and would hear other tests' ads.
        App app = Walk.home(new JSONObject().put("str_adnetwork_main", "0,1,2,5,6").put("len_adnetwork_main", 5)
                .put("interFbads", "").put("appkey", "").put("interappnext", "").put("zoneidadcolony", ""));
        MainActivity main = (MainActivity) app.current();
        assertEquals(5, main.adNetworkIndex);
        assertEquals(7, main.loadedAdNetwork);
        // Nothing loaded, yet the progress dialog must not be left showing.
        assertFalse(main.progressDialog.isShowing());
        tilesOpenTheirScreens(app);
    }

    @Test
    public void tenFailingNetworksEndBothListsWithNoAd() throws Exception {
        MainActivity main = (MainActivity) Walk.home(Walk.failing("main")).current();
        assertEquals(7, main.loadedAdNetwork);
        // The banner list must also have been walked to its end, index 10, for the ten failing
        // sources.
        assertEquals(10, main.bannerIndex);
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void adColonyOpensEachScreenOnce() throws Exception {
        App app = Walk.home(new JSONObject().put("str_adnetwork_main", "6").put("len_adnetwork_main", 1));
        assertEquals(6, ((MainActivity) app.current()).loadedAdNetwork);
        tilesOpenTheirScreens(app);
    }

    @Test
    public void collectGiftsOpensTheWinnerListAfterEachNetworksAd() throws Exception {
        // IronSource (2) and AdColony (6) are met above with every tile.
        for (int code : new int[] {0, 1, 3, 5}) {
            App app = Walk.home(new JSONObject().put("str_adnetwork_main", String.valueOf(code))
                    .put("len_adnetwork_main", 1).put("interAdmob", "test-interstitial"));
            assertEquals(code, ((MainActivity) app.current()).loadedAdNetwork);
            app.tap("btn_collectgifts");
            app.advance(300);
            assertEquals("code " + code, WinnerActivity.class, app.current().getClass());
        }
    }

    @Test
    public void backAndTheBackImageOpenStart() throws Exception {
        App app = Walk.home(new JSONObject());
        app.back();
        assertEquals(StartActivity.class, app.current().getClass());
        // btn_start leads on, and that screen's img_back must return to StartActivity at once,
        // since no advance follows the tap.
        app.tap("btn_start");
        app.advance(300);
        app.tap("img_back");
        assertEquals(StartActivity.class, app.current().getClass());
    }

    @Test
    public void theNativeAdListShowsItsAdOrHidesItsCard() throws Exception {
        // Each case is the banner source, the AdMob native id, the Facebook native id, and whether
        // the card shows; source "0" fills nativeholder and the other source fills
        // native_ad_container.
        Object[][] cases = {{"0", "test-native", "", true}, {"0", "", "", false}, {"1", "", "test-native", true}};
        for (Object[] c : cases) {
            App app = Walk.home(new JSONObject().put("str_banner_priority", c[0]).put("len_banner_priority", 1)
                    .put("native_admob", c[1]).put("native_fbads", c[2]));
            Activity main = app.current();
            boolean shown = (Boolean) c[3];
            assertEquals(c[0] + "" + c[1] + c[2], shown, main.findViewById(R.id.btn_firstadlist).getVisibility() == View.VISIBLE);
            ViewGroup holder = main.findViewById(c[0].equals("0") ? R.id.nativeholder : R.id.native_ad_container);
            // A hidden card must also leave its holder with no children, and a shown one with
            // exactly one.
            assertEquals(shown ? 1 : 0, holder.getChildCount());
        }
    }
}
