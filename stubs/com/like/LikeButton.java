// Stand-in for the LikeButton library's LikeButton: a plain label that shows a heart.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text only, unlike the library's animated icon.
 */
public class LikeButton extends TextView {
    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("\u2665");
    }
}
