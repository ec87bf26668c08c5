/*
 * Opens ShareActivity from the collect screen's result dialog and then dismisses that dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.ShareActivity;
import com.landerex.freeuc.UCCollectActivity;

import daily.win.uc.elitepass.mayutwo.R;

public class UCCollectShareClickListener implements View.OnClickListener {

    public final UCCollectActivity activity;

    public UCCollectShareClickListener(final UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.activityRef, ShareActivity.class));
        // overridePendingTransition must directly follow startActivity to replace the default
        // animation with the fade pair.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.resultDialog.dismiss();
    }

}
