package app.decide.listener;

import android.view.View;

import com.evrato.decide.ui.activity.game.TouchActivity;

import spin.Spinner;

/**
 * Ends a finger-pick round on screen: once the pick stops, the hint shows again. The pick runs off
 * the main thread, so the change is posted to the view.
 */
public final class TouchResultListener implements Spinner {
    public final TouchActivity activity;

    public TouchResultListener(TouchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stop() {
        View hintView = activity.getBinding().hintView;
        hintView.post(() -> hintView.setVisibility(View.VISIBLE));
    }
}
