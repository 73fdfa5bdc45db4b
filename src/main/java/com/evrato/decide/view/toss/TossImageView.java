package com.evrato.decide.view.toss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.animation.TossAnimation;

import java.util.ArrayList;
import java.util.Arrays;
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

    // The form the earlier TossFragment sets a toss up and starts it in.

    /** Stops a toss in flight and drops its extra animations. */
    public void reset() {
        clearAnimation();
        animations.clear();
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setXAxisDirection(int direction) {
        this.xAxisDirection = direction;
    }

    public void setYAxisDirection(int direction) {
        this.yAxisDirection = direction;
    }

    public void setZAxisDirection(int direction) {
        this.zAxisDirection = direction;
    }

    /** The animations (such as a rise and a fall) that run beside the spin. */
    public TossImageView setAnimationPoint(Animation... extra) {
        animations.addAll(Arrays.asList(extra));
        return this;
    }

    public TossImageView setOnAnimListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
        return this;
    }

    /** Spins the coin as set up, together with the extra animations. */
    public void startRotating() {
        clearAnimation();
        TossAnimation spin = new TossAnimation(circleCount, xAxisDirection, yAxisDirection,
                zAxisDirection, result);
        spin.setDuration(duration);
        spin.setStartOffset(startOffset);
        spin.setInterpolator(interpolator);
        spin.setAnimationListener(new TossAnimationListener(animationListener));
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(spin);
        for (Animation extra : animations) {
            set.addAnimation(extra);
        }
        startAnimation(set);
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
