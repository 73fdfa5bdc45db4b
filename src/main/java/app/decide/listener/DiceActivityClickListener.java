/*
 * Handles the dice screen's clicks, with the mode fixed at construction choosing the action. Mode
 * 0 starts a roll: it sets the activity's rolling flag, starts the animation on all five dice
 * views and records an analytics event. Any other mode closes the activity. This listener never
 * clears the rolling flag, so later roll clicks do nothing until it is cleared elsewhere.
 */
package app.decide.listener;

import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.evrato.decide.ui.activity.game.DiceActivity;

public final class DiceActivityClickListener implements View.OnClickListener {
    /**
     * 0 means roll; every other value means finish.
     */
    public final int mode;
    public final DiceActivity activity;

    public DiceActivityClickListener(DiceActivity diceActivity, int mode) {
        this.mode = mode;
        activity = diceActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DiceActivity activity = this.activity;
                // Ignore clicks while the dice are still rolling.
                if (!activity.rolling) {
                    // The flag is set before any animation starts, so a second tap during this
                    // roll fails the check above.
                    activity.rolling = true;
                    ImageView dice1 = activity.getVb().ivDice1;
                    // startAnim is called on all five views, whichever of them are currently
                    // visible.
                    activity.startAnim(dice1);
                    ImageView dice2 = activity.getVb().ivDice2;
                    activity.startAnim(dice2);
                    ImageView dice3 = activity.getVb().ivDice3;
                    activity.startAnim(dice3);
                    ImageView dice4 = activity.getVb().ivDice4;
                    activity.startAnim(dice4);
                    ImageView dice5 = activity.getVb().ivDice5;
                    activity.startAnim(dice5);
                    MobclickAgent.onEvent(activity, "dice_game_start");
                }
                break;
            }
            default:
                this.activity.finish();
                break;
        }
    }
}
