/*
 * Opens ShareActivity from the hosting RoyalPassActivity with a fade transition, then dismisses
 * that activity's dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.RoyalPassActivity;
import com.landerex.freeuc.ShareActivity;

import daily.win.uc.elitepass.mayutwo.R;

public class RoyalPassShareListener implements View.OnClickListener {

    public final RoyalPassActivity activity;

    public RoyalPassShareListener(final RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(intent);
        // Applies to the activity just started, so it must come right after startActivity.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.dialog.dismiss();
    }
}
