/*
 * Shows a share screen with animated texts and a scaling button that opens a chooser for sharing a
 * Play Store link built from this app's package name. onCreate shows a blocking progress dialog
 * with a timer that closes it, wires the back image and the share button to onClick, and gives
 * each animated text its own click handler from BaseActivity. onDestroy closes the dialog if the
 * screen is destroyed before the timer fires.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.landerex.freeuc.textanimation.FadeTextView;

import daily.win.uc.elitepass.mayutwo.R;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    //Views
    public FadeTextView toolbarText, shareTextOne, shareTextTwo;
    public ImageView backImage;
    public Animation scaleAnimation;
    public Button lastShareButton;
    public ProgressDialog progressDialog;
    public Activity activity;


    /**
     * Back only finishes, returning to whichever screen is below this one; the transition override
     * follows finish so the slide plays on the way out.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_last_share:

                // Any exception from building or starting the chooser is caught and dropped, so a
                // failed share leaves the screen unchanged and shows no message.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Free UC");
                    // The link is built from getPackageName, so it points to whatever package this
                    // build runs as.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\n" + "Free UC" + "\n\n"
                            + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(sendIntent, "Free UC"));
                } catch (Exception e) {

                }

                break;

            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        progressDialog = new ProgressDialog(ShareActivity.this);
        progressDialog.setMessage("Communicating...");
        progressDialog.setCancelable(false);
        // Only the 10-second timer below, or the screen's destruction, dismisses the dialog, so it
        // blocks input for that long.
        progressDialog.show();
        // The handler runs its task on the main looper, and the isShowing check skips the
        // dismissal if the dialog is already closed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, 10000);

        // activity is set before the animation load and the animation listeners below use it.
        activity = ShareActivity.this;
        toolbarText = findViewById(R.id.txt_sharetexttoolbar);
        shareTextOne = findViewById(R.id.txt_share_text_one);
        shareTextTwo = findViewById(R.id.txt_share_text_two);
        lastShareButton = findViewById(R.id.btn_last_share);
        //Image View
        backImage = findViewById(R.id.img_back);
        lastShareButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        //Scaling Animation
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scalview);
        lastShareButton.startAnimation(scaleAnimation);

        toolbarText.setOnClickListener(new BaseActivity.ShareAppsClick());
        shareTextOne.setOnClickListener(new BaseActivity.ShareFriendsClick());
        shareTextTwo.setOnClickListener(new BaseActivity.ShareButtonNoteClick());

        toolbarText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        shareTextOne.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
        shareTextTwo.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));

        toolbarText.animateText(getString(R.string.ShareApp));
        shareTextOne.animateText(getString(R.string.ShareTextOne));
        shareTextTwo.animateText(getString(R.string.ShareTextTwo));
    }

    // A screen destroyed within the ten seconds (a rotation, say) closes the dialog it still shows.
    @Override
    protected void onDestroy() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
