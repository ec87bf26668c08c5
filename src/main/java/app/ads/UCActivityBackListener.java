/*
 * Routes a view click to the activity's onBackPressed, so the tapped control behaves like the
 * system back key.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.UCActivity;

public class UCActivityBackListener implements View.OnClickListener {

    public final UCActivity activity;

    public UCActivityBackListener(final UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
