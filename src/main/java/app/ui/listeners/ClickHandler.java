/*
 * One View.OnClickListener serves many screens. Each constructor stores a target together with a
 * kind code, and onClick switches on that code to cast the target back and act on it. Most kinds
 * close their screen by finishing an activity, dismissing a dialog, or pressing back on a
 * fragment's host activity. Kind 0 only runs a Function0, and the input-code and lucky-draw
 * dialogs also notify their own optional listeners.
 */
package app.ui.listeners;

import android.view.View;


import com.brivaza.base.ui.activity.WebViewActivity;
import com.brivaza.base.ui.base.BaseActivity;
import com.brivaza.base.ui.base.BaseFragment;
import com.evrato.decide.databinding.DialogInputBinding;
import com.evrato.decide.ui.activity.BoBingRuleActivity;
import com.evrato.decide.ui.activity.WebActivity;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.evrato.decide.ui.dialog.DecideResultDialog;
import com.evrato.decide.ui.dialog.InputCodeDialog;
import com.evrato.decide.ui.dialog.LuckyDrawDialog;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import callbacks.DismissListener;

public final class ClickHandler implements View.OnClickListener {
    // selects which target type and action this listener handles
    public final int kind;
    /**
     * Held as Object and cast back in onClick according to kind. Each constructor sets both fields
     * together, so the cast always matches the stored type.
     */
    public final Object target;

    public ClickHandler(WebViewActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickHandler(BaseActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickHandler(BaseFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickHandler(BoBingRuleActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickHandler(WebActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickHandler(GameTypeListActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickHandler(DecideResultDialog target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickHandler(InputCodeDialog target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickHandler(LuckyDrawDialog target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 0 wraps an arbitrary callback, so the click's only effect is whatever the function
     * does.
     */
    public ClickHandler(Function0 target) {
        this.kind = 0;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No constructor assigns kind 4. Any kind without its own case, which in practice is only
        // 10, falls to the lucky-draw branch.
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) this.target;
                // Every branch checks its cast target for null before use, so a null target fails
                // at this check rather than at the call.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            case 1:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                webViewActivity.finish();
                return;
            case 2:
                BaseActivity baseActivity = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                return;
            case 3:
                BaseFragment baseFragment = (BaseFragment) this.target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A fragment cannot finish itself, so the click is forwarded as a back press to
                // its host activity. requireActivity throws IllegalStateException if the fragment
                // is not attached.
                baseFragment.requireActivity().onBackPressed();
                return;
            case 5:
                BoBingRuleActivity boBingRuleActivity = (BoBingRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(boBingRuleActivity, "this$0");
                boBingRuleActivity.finish();
                return;
            case 6:
                WebActivity webActivity = (WebActivity) this.target;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                webActivity.finish();
                return;
            case 7:
                GameTypeListActivity gameTypeListActivity = (GameTypeListActivity) this.target;
                Intrinsics.checkNotNullParameter(gameTypeListActivity, "this$0");
                gameTypeListActivity.finish();
                return;
            case 8:
                DecideResultDialog decideResultDialog = (DecideResultDialog) this.target;
                Intrinsics.checkNotNullParameter(decideResultDialog, "this$0");
                decideResultDialog.dismiss();
                return;
            case 9:
                InputCodeDialog inputCodeDialog = (InputCodeDialog) this.target;
                Intrinsics.checkNotNullParameter(inputCodeDialog, "this$0");
                // onConfirm is optional. When it is null the typed text is dropped, but the dialog
                // is still dismissed below.
                Function1 onConfirm = inputCodeDialog.onConfirm;
                if (onConfirm != null) {
                    DialogInputBinding binding = inputCodeDialog.binding;
                    // checkNotNull throws if binding is null, so this branch relies on the view
                    // binding being set while the button can be clicked. The text is read at click
                    // time.
                    Intrinsics.checkNotNull(binding);
                    onConfirm.invoke(binding.etInput.getText().toString());
                }
                inputCodeDialog.dismiss();
                return;
            default:
                LuckyDrawDialog luckyDrawDialog = (LuckyDrawDialog) this.target;
                Intrinsics.checkNotNullParameter(luckyDrawDialog, "this$0");
                // Dismissal comes before the listener call, so onDismiss runs after the dialog is
                // already dismissed. A null clickListener is simply skipped.
                luckyDrawDialog.dismiss();
                DismissListener dismissListener = luckyDrawDialog.clickListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                    return;
                }
                return;
        }
    }
}
