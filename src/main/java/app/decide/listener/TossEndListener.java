/*
 * Sends the result given at construction to the activity's view model when the animation ends.
 * Start and repeat events are ignored, so only the end reports.
 */
package app.decide.listener;

import android.view.animation.Animation;

import com.evrato.decide.ui.activity.game.TossActivity;

/**
 * Counts the side a toss landed on once its spin ends.
 */
public final class TossEndListener implements Animation.AnimationListener {
    public final TossActivity activity;
    public final int result;

    public TossEndListener(TossActivity activity, int result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The result is fixed when the listener is built, before the spin; it is not read from the
        // animation.
        activity.getViewModel().update(result);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
