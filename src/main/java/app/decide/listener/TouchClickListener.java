/*
 * Handles the touch game's buttons, with the action chosen by mode. Mode 0 starts a draw only when
 * at least two touches are held on the touch view; otherwise it shows a toast. On start it records
 * an analytics event, hides the hint and gives one TouchResultListener to the view both as spinner
 * and as the listener for the random pick. Any other mode closes the activity.
 */
package app.decide.listener;

import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.umeng.analytics.MobclickAgent;
import com.evrato.decide.ui.activity.game.TouchActivity;
import com.evrato.decide.view.touch.TouchView;

public final class TouchClickListener implements View.OnClickListener {
    public final int mode;
    public final TouchActivity activity;

    public TouchClickListener(TouchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TouchActivity activity = this.activity;
                // getTouchMap holds the current touches, so a single finger (size 1) blocks the
                // start.
                if (activity.getVb().touchView.getTouchMap().size() < 2) {
                    AndroidKt.showToast(activity, "\u81f3\u5c11\u9700\u8981\u4e24\u4e2a\u624b\u6307");
                } else {
                    MobclickAgent.onEvent(activity, "touch_game_start");
                    activity.getVb().hintView.setVisibility(View.GONE);
                    TouchView touchView = activity.getVb().touchView;
                    // This one instance is passed to both setSpinner and startRandom.
                    TouchResultListener resultListener = new TouchResultListener(activity);
                    touchView.setSpinner(resultListener);
                    // drawing is set before either job is launched.
                    touchView.setDrawing(true);
                    touchView.initiativeDraw();
                    touchView.startRandom(resultListener);
                }
                break;
            }
            default:
                this.activity.finish();
                break;
        }
    }
}
