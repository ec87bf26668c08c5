/*
 * Follows the weapon path from Home through categories, the weapon list and the weapon detail to
 * the skin form. The walk helper taps the fixed sequence of buttons, and tapRow reports whether a
 * tapped screen stayed up while an ad showed. The tests check the titles, the stored category and
 * the detail fields, which network each screen loaded, and the back navigation. The last test
 * starts FilterActivity directly and rewrites the served content file to check the filtering and
 * the unreachable-server case. The app field is set by home or directly, and walk and tapRow both
 * rely on it.
 */
package com.landerex.freeuc;

import static com.landerex.freeuc.PlayerSkinJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import daily.win.uc.elitepass.mayutwo.R;
import host.App;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class WeaponJobsTest {
    // The detail screen's default list reaches Unity; these tests meet Facebook there instead.
    private static final String NO_UNITY = "{str_adnetwork_weapon_details: '0,1', len_adnetwork_weapon_details: 2}";
    private App app;

    private void home(String config) throws Exception {
        // org.json accepts unquoted keys and single-quoted strings, so the tests write their
        // configurations in this compact form.
        app = Walk.home(new JSONObject(config));
    }

    /** Home's weapon tile, then the first category and the first weapon, as many steps as asked. */
    private Activity walk(int steps) {
        // Steps 1 to 4 reach categories, weapons, detail and form in turn; more than four steps
        // would run past the array. The 1000 ms after each tap lets an interstitial close and the
        // next screen open.
        String[] taps = {"btn_winweaponskin", "btn_go", "btn_go", "btn_apply"};
        for (int i = 0; i < steps; i++) {
            app.tap(taps[i]);
            app.advance(1000);
        }
        return app.current();
    }

    /** Taps row position's Go and returns whether the screen stayed (an ad is showing). */
    private boolean tapRow(Activity screen, int recycler, int position) {
        ((RecyclerView) screen.findViewById(recycler)).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.btn_go).performClick();
        // isFinishing is read straight after the click, before any advance. A screen showing an ad
        // waits for the ad's close, while a screen with no ad finishes at once. The 500 ms advance
        // then lets the next screen open.
        boolean stayed = !screen.isFinishing();
        app.advance(500);
        return stayed;
    }

    private static List<String> titles(Activity screen, int recycler) {
        // Reads only the rows currently laid out as children, in display order, from each row's
        // titlreward text.
        RecyclerView list = screen.findViewById(recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.titlreward)).getText().toString());
        }
        return titles;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesOpenTheTappedCategorysWeaponsOnTheInterstitialsClose() throws Exception {
        home("{}");
        WeaponCategoryActivity categories = (WeaponCategoryActivity) walk(1);
        assertEquals(Arrays.asList("Assault Rifle", "Sniper Rifle", "Submachine Gun"), titles(categories, R.id.weaponcategory_recycle));
        // AdMob (no id) failed, IronSource loaded
        assertEquals(2, categories.loadedNetworkType);
        assertTrue(tapRow(categories, R.id.weaponcategory_recycle, 1));
        // The tapped category is stored under "wcategory", and the weapon list shows only that
        // category's weapons: "Sniper Rifle" gives "Longshot" alone.
        assertEquals("Sniper Rifle", PreferenceManager.getDefaultSharedPreferences(categories).getString("wcategory", null));
        assertEquals(Arrays.asList("Longshot"), titles(app.current(), R.id.weapon_recycle));
        assertEquals(1, Walk.count(app, WeaponActivity.class));
    }

    @Test
    public void weaponListOpensTheTappedWeaponsDetailOnTheInterstitialsClose() throws Exception {
        home(NO_UNITY);
        WeaponActivity list = (WeaponActivity) walk(2);
        assertEquals(Arrays.asList("Ranger", "Falcon"), titles(list, R.id.weapon_recycle));
        // The weapon list is a two-column grid.
        assertEquals(2, ((GridLayoutManager) list.weaponRecycler.getLayoutManager()).getSpanCount());
        // the offerwall loaded after AdMob failed
        assertEquals(3, list.currentAdType);
        assertTrue(tapRow(list, R.id.weapon_recycle, 1));
        WeaponDetailActivity detail = (WeaponDetailActivity) app.current();
        // The detail receives the second row's name, image address and description.
        assertEquals("Falcon", detail.weaponName);
        assertEquals("https://content.example/img/falcon.png", detail.imageUrl);
        assertEquals("Light rifle with a fast reload.", detail.description);
    }

    @Test
    public void weaponDetailShowsTheWeaponAndApplyOpensTheFormOnTheInterstitialsClose() throws Exception {
        home(NO_UNITY);
        WeaponDetailActivity detail = (WeaponDetailActivity) walk(3);
        assertEquals("Ranger", text(detail, R.id.txt_weapon_detail_title));
        assertEquals("Steady rifle for mid range.", text(detail, R.id.txt_weapon_detail_Description));
        assertNotNull(detail.weaponImage.getDrawable());
        // readyState 1: Facebook loaded after AdMob failed on NO_UNITY's list. Apply therefore
        // keeps the detail up until the ad closes, and 500 ms later the form opens.
        assertEquals(1, detail.readyState);
        detail.applyButton.performClick();
        assertFalse(detail.isFinishing());
        app.advance(500);
        assertEquals(WeaponSkinActivity.class, app.current().getClass());
    }

    @Test
    public void weaponSkinFormRefusesEmptyFieldsThenItsDialogWatchesAndShares() throws Exception {
        home(NO_UNITY);
        WeaponSkinActivity form = (WeaponSkinActivity) walk(4);
        Walk.fillForm(app);
        // Appnext loaded after AdMob failed; Watch shows it and closes the dialog
        assertEquals(5, form.loadedAdType);
        app.tap("btn_watch");
        assertFalse(form.appnextInterstitial.isAdLoaded());
        assertNull(app.dialog());
        assertEquals(form, app.current());
        app.tap("btn_apply");
        app.tap("btn_sharelink");
        assertEquals(ShareActivity.class, app.current().getClass());
    }

    @Test
    public void weaponSkinFormTextsReanimateWithTheirOwnTextAndBackReturnsToTheList() throws Exception {
        home(NO_UNITY);
        Activity form = walk(4);
        Walk.reanimates(app, "txt_weaponskintoolbar", "txt_winweaponskin");
        Walk.reanimates(app, Walk.FORM_TEXTS);
        app.back();
        // Back from the form returns to the weapon list, so the detail was no longer on the stack.
        assertEquals(Arrays.asList("Ranger", "Falcon"), titles(app.current(), R.id.weapon_recycle));
    }

    @Test
    public void backFromCategoriesListAndDetailOpensHome() throws Exception {
        home(NO_UNITY);
        walk(1);
        // Back from categories, back or img_back from the list, and back from the detail each
        // return straight to Home. Each walk starts again from Home's tile.
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        walk(2);
        app.tap("img_back");
        assertEquals(MainActivity.class, app.current().getClass());
        walk(2);
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        walk(3);
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void withNoInterstitialLoadedEachTapOpensTheNextScreenAtOnce() throws Exception {
        // categories: the only network fails; weapons: none listed; detail: AdMob fails
        home("{len_adnetwork_weaponcategory: 1, str_adnetwork_weaponcategory: '0', len_adnetwork_weapon: 0,"
                + " str_adnetwork_weapon_details: '0', len_adnetwork_weapon_details: 1}");
        WeaponCategoryActivity categories = (WeaponCategoryActivity) walk(1);
        // With no interstitial loaded, each row tap finishes the screen at once and the next one
        // opens.
        assertFalse(tapRow(categories, R.id.weaponcategory_recycle, 0));
        assertFalse(tapRow(app.current(), R.id.weapon_recycle, 0));
        WeaponDetailActivity detail = (WeaponDetailActivity) app.current();
        // AdMob alone fails on the detail, leaving 7, so Apply finishes the detail immediately.
        assertEquals(7, detail.readyState);
        detail.applyButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tenFailingNetworksLeaveEachScreenWithNoAd() throws Exception {
        // The four keys cover the lists used along the way to the form, each with ten failing
        // entries, so every screen ends at 7.
        app = Walk.home(Walk.failing("weaponcategory", "weapon", "weapon_details", "weapon_details_apply"));
        assertEquals(7, ((WeaponCategoryActivity) open(app, "btn_winweaponskin", WeaponCategoryActivity.class)).loadedNetworkType);
        assertEquals(7, ((WeaponActivity) open(app, "btn_go", WeaponActivity.class)).currentAdType);
        assertEquals(7, ((WeaponDetailActivity) open(app, "btn_go", WeaponDetailActivity.class)).readyState);
        assertEquals(7, ((WeaponSkinActivity) open(app, "btn_apply", WeaponSkinActivity.class)).loadedAdType);
    }

    @Test
    public void adColonyOpensEachNextScreenOnceWhenItCloses() throws Exception {
        // AdColony is the only network on all three lists. Each tap keeps the screen up while the
        // ad shows, and its close opens the next screen exactly once.
        home("{str_adnetwork_weaponcategory: '6', str_adnetwork_weapon: '6', str_adnetwork_weapon_details: '6',"
                + " len_adnetwork_weaponcategory: 1, len_adnetwork_weapon: 1, len_adnetwork_weapon_details: 1}");
        assertTrue(tapRow(walk(1), R.id.weaponcategory_recycle, 0));
        assertEquals(1, Walk.count(app, WeaponActivity.class));
        assertTrue(tapRow(app.current(), R.id.weapon_recycle, 0));
        assertEquals(1, Walk.count(app, WeaponDetailActivity.class));
        ((WeaponDetailActivity) app.current()).applyButton.performClick();
        app.advance(500);
        assertEquals(1, Walk.count(app, WeaponSkinActivity.class));
    }

    @Test
    public void filterActivityListsItsCategorysWeaponsFromTheContentFile() throws Exception {
        Content.serve();
        assertEquals(Arrays.asList("Longshot"), filter("Sniper Rifle"));
        // A weapon lacking a key is left out; the ones after it are still listed.
        Path data = Paths.get(System.getProperty("content.root"), "admin/data/AndroidData/pubgdata.json");
        JSONObject content = new JSONObject(new String(Files.readAllBytes(data), "UTF-8"));
        // The broken entry goes first, so the check proves the entries after it are still read.
        JSONArray weapons = new JSONArray().put(new JSONObject().put("wcategory", "Sniper Rifle").put("name", "Broken"));
        for (int i = 0; i < content.getJSONArray("weapon").length(); i++) {
            weapons.put(content.getJSONArray("weapon").get(i));
        }
        Files.write(data, content.put("weapon", weapons).toString().getBytes("UTF-8"));
        assertEquals(Arrays.asList("Longshot"), filter("Sniper Rifle"));
        // An unreachable server leaves the list empty
        ContentServer.stop();
        assertEquals(Arrays.asList(), filter("Sniper Rifle"));
    }

    private List<String> filter(String category) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class).putExtra("wcategory", category);
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        // Polls up to 60 times, with a real 50 ms sleep and then 50 ms of main looper time, until
        // rows appear. After that it returns whatever is shown, which is empty when the server is
        // down.
        for (int i = 0; i < 60 && filter.recyclerView.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return titles(filter, R.id.recyclerv_view);
    }
}
