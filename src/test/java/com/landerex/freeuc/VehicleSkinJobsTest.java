/*
 * Walks Home to the vehicle grid, its detail screen and the skin form, reusing
 * PlayerSkinJobsTest's open, assertGrid, assertDetail, assertAdAndTexts and walkForm helpers. Each
 * test serves a configuration through Walk.home. The "vehical" list drives the grid and the
 * "vehical_details_apply" list drives the detail. The tests cover the default waterfall results,
 * AdColony, every network failing, and IronSource banners, checking the ad field on each screen
 * and that taps reach the next screen.
 */
package com.landerex.freeuc;

import static com.landerex.freeuc.PlayerSkinJobsTest.assertAdAndTexts;
import static com.landerex.freeuc.PlayerSkinJobsTest.assertDetail;
import static com.landerex.freeuc.PlayerSkinJobsTest.assertGrid;
import static com.landerex.freeuc.PlayerSkinJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import daily.win.uc.elitepass.mayutwo.R;
import host.App;

@RunWith(RobolectricTestRunner.class)
public class VehicleSkinJobsTest {
    @Test
    public void vehiclesGridOpensTheDetailAfterItsInterstitialAndBackGoesHome() throws Exception {
        App app = Walk.home(new JSONObject());
        // open taps the tile and returns the new screen cast to the given class; assertGrid
        // compares the grid's rows with the "vehicaldata" content.
        VehicalActivity vehicles = (VehicalActivity) open(app, "btn_winvehicalskin", VehicalActivity.class);
        assertGrid(app, vehicles.recyclerView, "vehicaldata");
        // AdMob (no id) failed, Facebook loaded: the tap shows it and its dismissal opens the detail.
        assertEquals(1, vehicles.loadedAdType);
        open(app, "btn_go", VehicalSkinDetailActivity.class);
        // Facebook's interstitial was shown on the Go tap, so it no longer reports loaded.
        assertFalse(vehicles.fbInterstitial.isAdLoaded());
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
        // The grid is reopened and left again to show that back returns Home a second time too.
        open(app, "btn_winvehicalskin", VehicalActivity.class);
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void detailShowsTheVehicleAndApplyOpensTheFormAfterItsInterstitial() throws Exception {
        App app = Walk.home(new JSONObject());
        open(app, "btn_winvehicalskin", VehicalActivity.class);
        VehicalSkinDetailActivity detail = (VehicalSkinDetailActivity) open(app, "btn_go", VehicalSkinDetailActivity.class);
        assertDetail(app, "vehicaldata", R.id.img_vehical_detail, R.id.txt_vehical_detail_title, R.id.txt_vehical_detail_Description);
        // adState 2 means the detail loaded an IronSource interstitial. After Apply it is no
        // longer ready, so it was shown before the form opened.
        assertEquals(2, detail.adState);
        open(app, "btn_apply", VehicalSkinActivity.class);
        assertFalse(IronSource.isInterstitialReady());
    }

    @Test
    public void formRefusesEmptyFieldsAndItsDialogWatchesOrShares() throws Exception {
        App app = Walk.home(new JSONObject());
        open(app, "btn_winvehicalskin", VehicalActivity.class);
        open(app, "btn_go", VehicalSkinDetailActivity.class);
        VehicalSkinActivity form = (VehicalSkinActivity) open(app, "btn_apply", VehicalSkinActivity.class);
        // The form's list loaded Facebook (1). walkForm then drives the shared form steps, after
        // which the Facebook interstitial is consumed.
        assertEquals(1, form.loadedadnetwork);
        PlayerSkinJobsTest.walkForm(app, VehicalActivity.class);
        assertFalse(form.fbInterstitial.isAdLoaded());
    }

    @Test
    public void eachScreenShowsItsBannerAndReanimatesItsTexts() throws Exception {
        // With a single IronSource banner (2) in the banner list, each screen's bannerContainer
        // holds an IronSourceBannerLayout, and the named texts reanimate when tapped.
        App app = Walk.home(new JSONObject().put("str_banner_priority", "2").put("len_banner_priority", 1));
        open(app, "btn_winvehicalskin", VehicalActivity.class);
        assertAdAndTexts(app, R.id.bannerContainer, IronSourceBannerLayout.class, "txt_vehical");
        open(app, "btn_go", VehicalSkinDetailActivity.class);
        assertAdAndTexts(app, R.id.bannerContainer, IronSourceBannerLayout.class, "txt_vehical_detail_toolbar");
        open(app, "btn_apply", VehicalSkinActivity.class);
        assertAdAndTexts(app, R.id.bannerContainer, IronSourceBannerLayout.class, "txt_vehicalskintoolbar",
                "txt_winvehicalskin", "txt_note", "txt_first", "txt_secound", "txt_third", "txt_fourth");
    }

    @Test
    public void adColonyOpensTheNextScreenOnceWhenItsAdCloses() throws Exception {
        // Both the grid and the detail lists hold only AdColony, so each screen loads it (6) and
        // opens the next screen after the ad closes.
        App app = Walk.home(new JSONObject().put("str_adnetwork_vehical", "6").put("len_adnetwork_vehical", 1)
                .put("str_adnetwork_vehical_details_apply", "6").put("len_adnetwork_vehical_details_apply", 1));
        VehicalActivity vehicles = (VehicalActivity) open(app, "btn_winvehicalskin", VehicalActivity.class);
        assertEquals(6, vehicles.loadedAdType);
        VehicalSkinDetailActivity detail = (VehicalSkinDetailActivity) open(app, "btn_go", VehicalSkinDetailActivity.class);
        assertEquals(6, detail.adState);
        open(app, "btn_apply", VehicalSkinActivity.class);
    }

    @Test
    public void tenFailingNetworksLeaveEachScreenWithNoAd() throws Exception {
        // Ten failing entries on both lists, with the form using the banner and interstitial setup
        // from Walk.failing, leave all three screens at 7.
        App app = Walk.home(Walk.failing("vehical", "vehical_details_apply"));
        assertEquals(7, ((VehicalActivity) open(app, "btn_winvehicalskin", VehicalActivity.class)).loadedAdType);
        assertEquals(7, ((VehicalSkinDetailActivity) open(app, "btn_go", VehicalSkinDetailActivity.class)).adState);
        assertEquals(7, ((VehicalSkinActivity) open(app, "btn_apply", VehicalSkinActivity.class)).loadedadnetwork);
    }

    @Test
    public void withEveryNetworkFailingATapOpensTheNextScreenAtOnce() throws Exception {
        // An empty interFbads makes Facebook fail after AdMob on the grid, and the detail tries
        // AdMob alone. Both end at 7, so their taps open the next screen at once.
        App app = Walk.home(new JSONObject().put("str_adnetwork_vehical", "0,1").put("len_adnetwork_vehical", 2)
                .put("interFbads", "").put("str_adnetwork_vehical_details_apply", "0").put("len_adnetwork_vehical_details_apply", 1));
        VehicalActivity vehicles = (VehicalActivity) open(app, "btn_winvehicalskin", VehicalActivity.class);
        assertEquals(7, vehicles.loadedAdType);
        VehicalSkinDetailActivity detail = (VehicalSkinDetailActivity) open(app, "btn_go", VehicalSkinDetailActivity.class);
        assertEquals(7, detail.adState);
        open(app, "btn_apply", VehicalSkinActivity.class);
    }
}
