/*
 * A TextView that swaps in new text and fades it from transparent to opaque over 1.5 seconds, then
 * tells an optional AnimationListener that the fade ended.
 */
package com.landerex.freeuc.textanimation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.ui.anim.AnimatedTextTarget;
import app.common.ui.anim.AnimationListener;

/**
 * A TextView that fades each new text in.
 */
public class FadeTextView extends TextView implements AnimatedTextTarget {
    public AnimationListener animationListener;

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void animateText(CharSequence text) {
        setText(text);
        setAlpha(0f);
        // Cancelling the running fade keeps its end action from firing for the old text, since
        // withEndAction runs only when an animation ends normally.
        animate().cancel();
        animate().alpha(1f).setDuration(1500).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (animationListener != null) {
                    animationListener.onAnimationEnd(FadeTextView.this);
                }
            }
        });
    }
}
