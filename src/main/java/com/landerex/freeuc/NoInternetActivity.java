/*
 * Presents the offline screen: three fade-animated labels, a pulsing image and a retry button.
 * onCreate animates each label with a string resource right away and attaches a BaseActivity click
 * listener that replaces that text with its own array entry. One scale animation object drives
 * both the button and the image, and the retry button hands control to NoInternetRetryListener
 * with this activity. Back runs ExitHandler.beforeExit() and then closes the whole task.
 */
package com.landerex.freeuc;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NoInternetRetryListener;

import com.landerex.freeuc.textanimation.FadeTextView;

import daily.win.uc.elitepass.mayutwo.R;

public class NoInternetActivity extends AppCompatActivity {

	public Button retryButton;
	public ImageView noInternetImage;
	public Animation scaleAnimation;
	public Activity activity;
	public FadeTextView noInternetText, checkInternetText,connectionText;
	@Override
	public void onBackPressed() {
		ExitHandler.beforeExit();
		// finishAffinity finishes this activity and those below it in the same task, so back
		// leaves the app instead of returning to an earlier screen.
		finishAffinity();
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_internet);
		activity = this;
		noInternetText = (FadeTextView) findViewById(R.id.txt_no_internet);
		checkInternetText = (FadeTextView) findViewById(R.id.txt_check_internet);
		connectionText = (FadeTextView) findViewById(R.id.txt_connection_internet);
		
		// For No Internet
		noInternetText.setOnClickListener(new BaseActivity.NoConnectionClick());
		// The listener receives this activity as its context; the same pattern repeats for the
		// other two labels.
		noInternetText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
		noInternetText.animateText(getString(R.string.NoInternet));
	
		// For check Internet
		checkInternetText.setOnClickListener(new BaseActivity.CheckInternetClick());
		checkInternetText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
		checkInternetText.animateText(getString(R.string.CheckInternet));
		
		// For connection Internet
		connectionText.setOnClickListener(new BaseActivity.ConnectionRetryClick());
		connectionText.setAnimationListener(new BaseActivity.ContextAnimationListener(activity));
		connectionText.animateText(getString(R.string.ConnectionInternet));
		
		retryButton = (Button) findViewById(R.id.button3);
		noInternetImage = (ImageView) findViewById(R.id.img_no_internet);
		// One Animation instance is started on both views below, so the button and image share its
		// timing.
		scaleAnimation = AnimationUtils.loadAnimation(NoInternetActivity.this, R.anim.scalview);
		retryButton.startAnimation(scaleAnimation);
		noInternetImage.startAnimation(scaleAnimation);
		retryButton.setOnClickListener(new NoInternetRetryListener(NoInternetActivity.this));

	}
}
