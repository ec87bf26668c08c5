/*
 * Click listener that routes any click on its view through WinnerActivity's back handling by
 * calling onBackPressed.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.WinnerActivity;

public class WinnerActivityClickListener implements View.OnClickListener {
    public final WinnerActivity activity;

    public WinnerActivityClickListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.onBackPressed();



    }
}
