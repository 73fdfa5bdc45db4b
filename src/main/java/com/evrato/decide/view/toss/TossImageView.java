package com.evrato.decide.view.toss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A coin. Callers set how a toss runs (duration, turns, axis directions, the side it lands on and
 * extra animations to run beside the spin) and then start the spin. The drawable's level shows the
 * side: 0 heads, 1 tails.
 */
public class TossImageView extends AppCompatImageView {
    public final List<Animation> animations = new ArrayList<>();
    public Interpolator interpolator;
    public int duration;
    public long startOffset;
    public int circleCount;
    public int xAxisDirection;
    public int yAxisDirection;
    public int zAxisDirection;
    /** 1 lands heads up, -1 tails up. */
    public int result = 1;
    public Animation.AnimationListener animationListener;

    public TossImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Turns the coin to the side it landed on when the spin ends, then tells the caller's
     * listener.
     */
    public class TossAnimationListener implements Animation.AnimationListener {
        private final Animation.AnimationListener listener;

        public TossAnimationListener(Animation.AnimationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (listener != null) listener.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            setImageLevel(result == 1 ? 0 : 1);
            if (listener != null) listener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (listener != null) listener.onAnimationRepeat(animation);
        }
    }
}
