package bobing;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.ui.fragment.BoBingFragment;
import com.evrato.decide.utils.BoBing;

import app.ui.listener.BoBingResult;

/**
 * One observer for the 博饼 screen, with kind chosen by the constructor: 0 shows the dice faces
 * (IntArray), 1 the best result so far (BoBing or null), any other kind the category of a roll
 * (BoBingResult or null).
 */
public final class BoBingObserver implements Observer<Object> {
    public final BoBingFragment fragment;
    public final int kind;

    public BoBingObserver(BoBingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                int[] scores = (int[]) obj;
                // Face n shows image n - 1; this also replaces the rolling animation.
                for (int i = 0; i < scores.length && i < fragment.getDiceViews().size(); i++) {
                    ImageView dice = fragment.getDiceViews().get(i);
                    dice.setImageResource(BoBingFragment.Companion.getDiceImages().get(scores[i] - 1));
                }
                return;
            }
            case 1: {
                BoBing best = (BoBing) obj;
                // The layout labels it 最佳成绩：, and shows 暂无 before any best.
                fragment.getBinding().bestValueText.setText(best == null ? "暂无" : best.getName());
                return;
            }
            default: {
                BoBingResult result = (BoBingResult) obj;
                // A roll that matches no category shows nothing.
                if (result != null && result.getBobing() != null) {
                    AndroidKt.showToast(fragment.requireContext(), result.getBobing().getName());
                }
            }
        }
    }
}
