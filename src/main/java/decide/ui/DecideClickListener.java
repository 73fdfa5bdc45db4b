/*
 * One click listener class serves several buttons on the decide screen, and the action code given
 * at construction picks which branch onClick runs. Action 0 starts a spin: it locks the start
 * button, asks the view model for a random weighted entry, and rotates the wheel view so the
 * picked sector comes to rest under the pointer. The outcome reaches a DecideAnimationListener
 * through a DecideSpinContext. The other actions open other screens, close the activity, open
 * sharing for the loaded decision, or post the reset item to the view model's message stream,
 * which DecideObserver's item branch handles by returning the wheel to its start position.
 */
package decide.ui;

import app.settings.WeightedEntry;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.brivaza.base.utils.AndroidKt;
import com.umeng.analytics.MobclickAgent;
import com.evrato.decide.App;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.PutDecideIdExtra;
import com.evrato.decide.ui.activity.FeedbackActivity;
import com.evrato.decide.ui.activity.ShareDecideActivity;
import com.evrato.decide.ui.activity.ShareDecideIntentExtra;
import com.evrato.decide.ui.activity.template.DecideActivity;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.evrato.decide.ui.model.DecideViewModel;
import com.evrato.decide.view.wheelsruflibrary.view.DecideTablePanView;


import java.util.Objects;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import decide.wheel.DecideItem;

public final class DecideClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: codes 0 to 5 have their own branches, and any other value takes
     * the default reset branch.
     */
    public final int action;
    public final DecideActivity activity;

    public DecideClickListener(DecideActivity decideActivity, int action) {
        this.action = action;
        this.activity = decideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DecideActivity decideActivity1 = this.activity;
                // Throws NullPointerException if the listener was built with a null activity;
                // every branch makes the same check before using it.
                Intrinsics.checkNotNullParameter(decideActivity1, "this$0");
                // Locking the button stops a second tap from starting another spin over this one;
                // it is re-enabled below only when no entry could be picked.
                decideActivity1.getBinding().startButton.setClickable(false);
                DecideViewModel viewModel = decideActivity1.getViewModel();
                WeightedEntry picked = viewModel.pickRandomContent();
                // A null pick means nothing could be drawn, so the button is restored and a toast
                // is shown instead of spinning.
                if (picked == null) {
                    decideActivity1.getBinding().startButton.setClickable(true);
                    AndroidKt.showToast(decideActivity1, "随机失败");
                    return;
                }
                DecideTablePanView decideTablePanView = decideActivity1.getBinding().tablePanView;
                // Bundles the activity and the picked entry so the animation listener built below
                // has both when the animation reports back.
                DecideSpinContext decideSpinContext = new DecideSpinContext(decideActivity1, picked);
                int index = picked.index;
                Objects.requireNonNull(decideTablePanView);
                MobclickAgent.onEvent(decideTablePanView.getContext(), "decide_start");
                // Cancelling a running animation first keeps an earlier spin from competing with
                // the one started here.
                Animation animation = decideTablePanView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
                // Angle of one sector and the rotation that brings the picked sector to the pointer
                float sectorAngle = 360.0f / decideTablePanView.getOptions().size();
                // Example with 4 options: sectorAngle is 90, so index 1 gives 270 - 2 * 90 = 90
                // and index 0 gives 180.
                float offset = 270 - (index + 1) * sectorAngle;
                // For sectors under 20 degrees the landing point is the sector's middle. Otherwise
                // it is a random angle from 3 up to the sector width, so 4 options give a value in
                // [3, 90) and 24 options give exactly 7.5.
                float extraAngle = sectorAngle < 20.0f ? sectorAngle / 2.0f : (float) Random.Default.nextDouble(3.0d, (double) sectorAngle);
                // The extra 1080 adds three full turns. The pivot at 0.5 and 0.5 of the view
                // rotates about its own centre.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, extraAngle + 1080.0f + offset, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // The decelerating interpolator slows the wheel to a stop over 2000 ms. Because
                // fill-after is set, the wheel stays at its final angle instead of snapping back,
                // until the reset branch of DecideObserver clears it. For example, 4 options,
                // index 1 and an extra angle of 30 give a total turn of 30 + 1080 + 90 = 1200
                // degrees.
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setDuration(2000);
                rotateAnimation.setRepeatCount(0);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setStartOffset(10);
                rotateAnimation.setAnimationListener(new DecideAnimationListener(decideSpinContext));
                decideTablePanView.startAnimation(rotateAnimation);
                return;
            case 1:
                DecideActivity decideActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity2, "this$0");
                // The list screen is started before this one finishes, so back navigation from the
                // list does not return here.
                decideActivity2.startActivity(new Intent(decideActivity2, GameTypeListActivity.class));
                decideActivity2.finish();
                return;
            case 2:
                DecideActivity decideActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity3, "this$0");
                // Reads the stored template id from the app's key-value store, falling back to 1
                // when nothing is stored, and hands it to the editor as an extra.
                long templateId = App.Companion.getKv().decodeLong("template_id", 1L);
                AndroidKt.openActivity(decideActivity3, EditTemplateActivity.class, new PutDecideIdExtra(templateId));
                return;
            case 3:
                DecideActivity decideActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity4, "this$0");
                decideActivity4.finish();
                return;
            case 4:
                DecideActivity decideActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity5, "this$0");
                AndroidKt.openActivity(decideActivity5, FeedbackActivity.class);
                return;
            case 5:
                DecideActivity decideActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity6, "this$0");
                // Sharing needs the id of the decision currently held by the view model; when none
                // is loaded, a toast is shown and no screen opens.
                Decide value = decideActivity6.getViewModel().decideLiveData.getValue();
                if (value == null) {
                    AndroidKt.showToast(decideActivity6, "数据错误");
                    return;
                }
                long id = value.getId();
                AndroidKt.openActivity(decideActivity6, ShareDecideActivity.class, new ShareDecideIntentExtra(id));
                return;
            default:
                DecideActivity decideActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(decideActivity7, "this$0");
                DecideViewModel viewModel2 = decideActivity7.getViewModel();
                // The reset is posted only when a decision is loaded. postValue hands the item to
                // observers on the main thread.
                if (viewModel2.decideLiveData.getValue() != null) {
                    viewModel2.messageLiveData.postValue(DecideItem.RESET_ITEM);
                    return;
                }
                return;
        }
    }
}
