package decide.ui;

import app.settings.WeightedEntry;

import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.template.DecideActivity;

import decide.wheel.DecideItem;

/**
 * What a wheel spin ends with: the picked option is posted as the result and the start button
 * takes taps again.
 */
public final class DecideSpinContext {
    public final DecideActivity activity;
    public final WeightedEntry<DecideContent> entry;

    public DecideSpinContext(DecideActivity activity, WeightedEntry<DecideContent> entry) {
        this.activity = activity;
        this.entry = entry;
    }

    public void onSpinEnd() {
        Decide decide = activity.getViewModel().decideLiveData.getValue();
        String title = decide == null ? "决定大转盘结果" : decide.getTitle();
        activity.getViewModel().messageLiveData.setValue(new DecideItem(title, entry.getData(), decide));
        activity.getBinding().startButton.setClickable(true);
    }
}
