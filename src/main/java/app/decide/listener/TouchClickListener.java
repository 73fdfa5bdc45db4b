package app.decide.listener;

import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.umeng.analytics.MobclickAgent;
import com.evrato.decide.databinding.ActivityTouchBinding;
import com.evrato.decide.ui.activity.game.TouchActivity;
import com.evrato.decide.view.touch.TouchView;
import com.evrato.decide.view.touch.TouchView$initiativeDraw$1;
import com.evrato.decide.view.touch.TouchView$startRandom$1;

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
                // With fewer than two touches a toast is shown and nothing starts.
                if (((ActivityTouchBinding) activity.getVb()).touchView.getTouchMap().size() < 2) {
                    AndroidKt.toast(activity, "\u81f3\u5c11\u9700\u8981\u4e24\u4e2a\u624b\u6307", false, false, 6);
                } else {
                    MobclickAgent.onEvent(activity, "touch_game_start");
                    ((ActivityTouchBinding) activity.getVb()).hintView.setVisibility(View.GONE);
                    TouchView touchView = ((ActivityTouchBinding) activity.getVb()).touchView;
                    // The listener is assigned to the view and also handed to startRandom, so both
                    // refer to the same instance.
                    TouchResultListener resultListener = new TouchResultListener(activity);
                    touchView.resultListener = resultListener;
                    // running is set before either job is launched.
                    touchView.running = true;
                    a3.f_2.o(touchView.scope, null, null, new TouchView$initiativeDraw$1(touchView, null), 3, null);
                    a3.f_2.o(touchView.scope, null, null, new TouchView$startRandom$1(touchView, resultListener, null), 3, null);
                }
                break;
            }
            default:
                // Any mode other than 0 closes the activity.
                this.activity.finish();
                break;
        }
    }
}
