/*
 * Callback for the end of a text animation; its default does nothing.
 */
package app.common.ui.anim;

import android.widget.TextView;

/**
 * Told when an animated text has finished showing.
 */
public interface AnimationListener {
    default void onAnimationEnd(TextView textView) {
    }
}
