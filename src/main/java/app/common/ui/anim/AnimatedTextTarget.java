/*
 * Lets a view show a given text with its own animation through one call.
 */
package app.common.ui.anim;

/**
 * A view that shows a new text with its animation; the BaseActivity click listeners hand their
 * next text to it.
 */
public interface AnimatedTextTarget {
    void animateText(CharSequence text);
}
