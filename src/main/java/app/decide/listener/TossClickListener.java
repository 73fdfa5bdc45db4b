/*
 * Drives the coin-toss screen's buttons, with the action chosen by mode. Mode 0 picks heads or
 * tails at random and sets the toss view's spin fields: duration, turn count, axis directions and
 * result. It then queues a rise and a fall translation, attaches an end listener that receives the
 * raw pick, builds a spin animation from those fields and plays it with the translations in one
 * set. Mode 1 resets both counters in the view model to zero. Any other mode closes the activity.
 */
package app.decide.listener;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.umeng.analytics.MobclickAgent;
import com.evrato.decide.ui.activity.game.TossActivity;
import com.evrato.decide.view.toss.TossImageView;

import kotlin.random.Random;

import app.animation.TossAnimation;

public final class TossClickListener implements View.OnClickListener {
    public final int mode;
    public final TossActivity activity;

    public TossClickListener(TossActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TossActivity activity = this.activity;
                // The list is cleared first so that translations from an earlier toss are not
                // added a second time to this toss's set.
                activity.getBinding().tossImageView.animations.clear();
                // The coin rises and then falls back while it spins.
                TranslateAnimation upAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -600.0F);
                upAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                upAnimation.setDuration(1000L);
                // The fall moves 600 back down and starts after a 1000 ms offset, when the rise
                // ends. The coin therefore lands where it started at 2000 ms, which matches the
                // spin duration set below.
                TranslateAnimation downAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 600.0F);
                downAnimation.setDuration(1000L);
                downAnimation.setStartOffset(1000L);
                // The upper bound of nextInt is exclusive, so result is 0 or 1.
                int result = Random.Default.nextInt(0, 2);
                TossImageView tossView = activity.getBinding().tossImageView;
                tossView.interpolator = new DecelerateInterpolator();
                tossView.duration = 2000;
                tossView.circleCount = 30;
                // Each direction must lie between -1 and 1. Here x is set to 1 and y and z to 0.
                if (Math.abs(1) > 1) {
                    throw new RuntimeException("Math.abs(Direction) must be less than 1");
                }
                tossView.xAxisDirection = 1;
                if (Math.abs(0) > 1) {
                    throw new RuntimeException("Math.abs(Direction) must be less than 1");
                }
                tossView.yAxisDirection = 0;
                if (Math.abs(0) > 1) {
                    throw new RuntimeException("Math.abs(Direction) must be less than 1");
                }
                tossView.zAxisDirection = 0;
                // A pick of 1 becomes 1 and a pick of 0 becomes -1. TossEndListener still receives
                // the raw 0 or 1.
                tossView.setResult(result != 1 ? -1 : 1);
                activity.getBinding().tossImageView.animations.add(upAnimation);
                activity.getBinding().tossImageView.animations.add(downAnimation);
                activity.getBinding().tossImageView.animationListener = new TossEndListener(activity, result);
                TossImageView startedView = activity.getBinding().tossImageView;
                MobclickAgent.onEvent(startedView.getContext(), "toss_game_start");
                startedView.clearAnimation();
                // The spin is built from the view fields assigned above, so those assignments must
                // come before this line.
                TossAnimation tossAnimation = new TossAnimation(startedView.circleCount, startedView.xAxisDirection, startedView.yAxisDirection, startedView.zAxisDirection, startedView.result);
                tossAnimation.setDuration(startedView.duration);
                tossAnimation.setStartOffset(startedView.startOffset);
                tossAnimation.setInterpolator(startedView.interpolator);
                // The TossEndListener set earlier is wrapped in the view's own listener, and the
                // wrapper is also stored in the animation's listener field.
                tossAnimation.setAnimationListener(tossAnimation.listener = startedView.new TossAnimationListener(startedView.animationListener));
                // With false, each child keeps its own interpolator. The spin decelerates while
                // the two translations keep their own timing.
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(tossAnimation);
                for (Animation extra : startedView.animations) {
                    set.addAnimation(extra);
                }
                startedView.startAnimation(set);
                break;
            }
            case 1: {
                TossActivity activity = this.activity;
                // The same boxed zero is set on both counters.
                Integer zero = 0;
                activity.getViewModel().headsCount.setValue(zero);
                activity.getViewModel().tailsCount.setValue(zero);
                break;
            }
            default:
                this.activity.finish();
                break;
        }
    }
}
