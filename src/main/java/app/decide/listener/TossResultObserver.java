/*
 * Watches a count and writes it into one of the toss screen's labels: mode 0 sets the heads count
 * text, any other mode the tails count text. String.valueOf takes the Object overload, so a null
 * value shows as "null".
 */
package app.decide.listener;

import androidx.lifecycle.Observer;

import com.evrato.decide.ui.activity.game.TossActivity;

public final class TossResultObserver implements Observer {
    public final TossActivity activity;
    public final int mode;

    public TossResultObserver(TossActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                Integer count = (Integer) obj;
                activity.getVb().tvHeadsCount.setText(String.valueOf(count));
                break;
            }
            default: {
                Integer count = (Integer) obj;
                activity.getVb().tvTailsCount.setText(String.valueOf(count));
                break;
            }
        }
    }
}
