/*
 * Of the three animation callbacks, only the end does work, passing control to the shared
 * DecideSpinContext.
 */
package decide.ui;

import android.view.animation.Animation;


/**
 * Ends a wheel spin through its context once the rotation stops.
 */
public final class DecideAnimationListener implements Animation.AnimationListener {
    public final DecideSpinContext context;

    public DecideAnimationListener(DecideSpinContext context) {
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // onSpinEnd posts the picked option as the result and makes the start button clickable
        // again.
        context.onSpinEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
