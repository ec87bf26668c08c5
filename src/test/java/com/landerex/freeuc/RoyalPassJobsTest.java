/*
 * Drives the Royal Pass form on Robolectric with the shared Walk steps. One test gives the form's
 * interstitial list ten failing networks and checks that no ad is left loaded. The other test
 * fills the form, watches the loaded offerwall, and follows the share screen and the back
 * navigation.
 */
package com.landerex.freeuc;

import static com.landerex.freeuc.UCJobsTest.children;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ironsource.mediationsdk.IronSource;

import daily.win.uc.elitepass.mayutwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;

@RunWith(RobolectricTestRunner.class)
public class RoyalPassJobsTest {
    @Test
    public void tenFailingNetworksLeaveTheFormWithNoAd() throws Exception {
        // Walk.failing gives the "royalpass" list ten networks that all fail, so the waterfall
        // runs to its end and loadedNetworkType settles on 7, the same value the failing tests
        // check on every screen.
        App app = Walk.home(Walk.failing("royalpass"));
        RoyalPassActivity form = (RoyalPassActivity) PlayerSkinJobsTest.open(app, "btn_winbattlepass", RoyalPassActivity.class);
        assertEquals(7, form.loadedNetworkType);
    }

    // List "0,3,6": AdMob fails, the IronSource offerwall loads and Watch shows it.
    @Test
    public void royalPassFormRefusesEmptyFieldsThenWatchesAndShares() throws Exception {
        // fbNative supplies a Facebook native placement, so the banner list's first network loads
        // and native_ad_container ends up with exactly one child.
        App app = Walk.home(UCJobsTest.fbNative());
        app.tap("btn_winbattlepass");
        app.advance(1000);
        RoyalPassActivity form = (RoyalPassActivity) app.current();
        assertEquals(1, children(app, R.id.native_ad_container));
        Walk.reanimates(app, "txt_royalpasstoolbar", "txt_winroyalpass");
        Walk.reanimates(app, Walk.FORM_TEXTS);
        Walk.fillForm(app);
        assertEquals(3, form.loadedNetworkType);
        app.tap("btn_watch");
        // After Watch the dialog is gone and the offerwall no longer reports itself available, yet
        // the form stays the current screen.
        assertNull(app.dialog());
        assertFalse(IronSource.isOfferwallAvailable());
        assertEquals(form, app.current());
        app.tap("btn_apply");
        app.tap("btn_sharelink");
        assertEquals(ShareActivity.class, app.current().getClass());
        app.tap("img_back");
        assertEquals(form, app.current());
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }
}
