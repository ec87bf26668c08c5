/*
 * Click handler for the splash screen's notice dialog. It dismisses the dialog and launches
 * StartActivity as the root of a fresh task, using the slide animations.
 */
package app.ads;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.landerex.freeuc.SplashActivity;
import com.landerex.freeuc.StartActivity;

import daily.win.uc.elitepass.mayutwo.R;

/**
 * The notice dialog's button: closes the notice and goes on to StartActivity, as the splash does
 * when there is no notice.
 */
public class SplashDialogClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;
    public final Dialog dialog;

    public SplashDialogClickListener(SplashActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, because a dialog still showing when its activity goes
        // away leaks its window.
        dialog.dismiss();
        Intent i = new Intent(splashActivity, StartActivity.class);
        // NEW_TASK with CLEAR_TASK ends every activity in the task, the splash included, so Back
        // from StartActivity leaves the app instead of returning to the splash.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        splashActivity.startActivity(i, ActivityOptions.makeCustomAnimation(splashActivity, R.anim.slide1, R.anim.slide2).toBundle());
    }
}
