/*
 * Starts the app on Home under Robolectric, using the UCJobsTest.fbNative() settings with
 * len_adnetwork_main set to 0, then taps btn_winnerlist and btn_collectgifts in turn. Each tap
 * must open WinnerActivity with three winner rows above one native ad, and the back arrow must
 * then return to MainActivity.
 */
package com.landerex.freeuc;

import static com.landerex.freeuc.UCJobsTest.children;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

import daily.win.uc.elitepass.mayutwo.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.App;

@RunWith(RobolectricTestRunner.class)
public class WinnerJobsTest {
    // No Home interstitial listed, so both tiles open the list at once.
    @Test
    public void bothTilesListTheWinnersUnderTheNativeAd() throws Exception {
        App app = Walk.home(UCJobsTest.fbNative().put("len_adnetwork_main", 0));
        // The back tap that ends each pass must land on MainActivity, because the next pass taps
        // its tile from there.
        for (String tile : new String[] {"btn_winnerlist", "btn_collectgifts"}) {
            app.tap(tile);
            app.advance(1000);
            assertEquals(WinnerActivity.class, app.current().getClass());
            RecyclerView list = app.current().findViewById(R.id.winner_recycle);
            // Exactly three rows must be laid out; the checks below look at the third, index 2,
            // whose title must read Player Three.
            assertEquals(3, list.getChildCount());
            View row = list.getChildAt(2);
            assertEquals("Player Three", ((TextView) row.findViewById(R.id.titlreward)).getText().toString());
            assertTrue(Walk.hasPicture((CircleImageView) row.findViewById(R.id.profile_image)));
            assertTrue(row.findViewById(R.id.btn_like) instanceof LikeButton);
            // The ad container must hold exactly one child, and this is checked again on the
            // second visit.
            assertEquals(1, children(app, R.id.native_ad_container));
            Walk.reanimates(app, "txt_winner");
            app.tap("img_back");
            assertEquals(MainActivity.class, app.current().getClass());
        }
    }
}
