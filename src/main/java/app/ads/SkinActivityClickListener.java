/*
 * Click listener that routes any click on its view through the activity's back handling by calling
 * onBackPressed.
 */
package app.ads;

import android.view.View;

import com.landerex.freeuc.SkinActivity;

public class SkinActivityClickListener implements View.OnClickListener {
    public final SkinActivity activity;

    public SkinActivityClickListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    activity.onBackPressed();
    }
}
