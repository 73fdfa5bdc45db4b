/*
 * Handles the clicks of the template editor, one action per type. Type 0 closes and 1 explains
 * weights in a confirm dialog. Type 2 edits the title, 3 adds an empty option, 4 adds an option
 * from the clipboard, and any other value saves and closes. Text edits go through an
 * InputCodeDialog whose confirm callback is an action object bound to the activity. New options go
 * through the view model's addContent. Saving runs SaveAndFinishAction as a coroutine on the
 * activity's lifecycle scope.
 */
package decide.ui.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brivaza.base.ui.dialogs.ConfirmDialog;
import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.EditTitleAction;
import com.evrato.decide.ui.activity.SaveAndFinishAction;
import com.evrato.decide.ui.dialog.InputCodeDialog;
import com.yisheng.decide.R;

import config.FileConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class EditTemplateClickListener implements View.OnClickListener {

  // Selects which button of the template editor was clicked.
  public final int type;

  public final EditTemplateActivity host;

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        EditTemplateActivity editTemplateActivity = this.host;
        Intrinsics.checkNotNullParameter(editTemplateActivity, "this$0");
        editTemplateActivity.finish();
        return;
      case 1:
        FragmentActivity fragmentActivity = this.host;
        Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = "什么是权重";
        // The tip text comes from a string resource, loaded through the app-wide context held by
        // FileConfig.
        confirmDialog.message = FileConfig.INSTANCE.getContext().getText(R.string.weight_tips).toString();
        confirmDialog.config.cancelable = false;
        ConfirmDialog.withMiddleButton(confirmDialog, null, false);
        ConfirmDialog.withPositiveButton(confirmDialog, "确定");
        confirmDialog.show(fragmentActivity.getSupportFragmentManager(), "explain_permission");
        return;
      case 2:
        EditTemplateActivity editTemplateActivity2 = this.host;
        Intrinsics.checkNotNullParameter(editTemplateActivity2, "this$0");
        InputCodeDialog inputCodeDialog = new InputCodeDialog();
        inputCodeDialog.maxLines = 1;
        String title = editTemplateActivity2.getViewModel().decide.getTitle();
        // A stored title prefills the field. A null or empty title shows the hint instead.
        if (title != null && !title.isEmpty()) {
          inputCodeDialog.text = title;
        } else {
          inputCodeDialog.hint = "请输入标题";
        }
        inputCodeDialog.onConfirm = new EditTitleAction(editTemplateActivity2);
        inputCodeDialog.show(editTemplateActivity2.getSupportFragmentManager(), "dialog_input");
        return;
      case 3:
        EditTemplateActivity editTemplateActivity3 = this.host;
        Intrinsics.checkNotNullParameter(editTemplateActivity3, "this$0");
        // A new option starts with an empty message and a weight of 1.
        editTemplateActivity3.getViewModel().addContent(new DecideContent("", 1));
        return;
      case 4:
        EditTemplateActivity editTemplateActivity4 = this.host;
        Intrinsics.checkNotNullParameter(editTemplateActivity4, "this$0");
        CharSequence clipboardText = AndroidKt.getClipboardText(editTemplateActivity4);
        // An empty clipboard shows a toast and adds nothing.
        if (clipboardText.length() == 0) {
          AndroidKt.showToast(editTemplateActivity4, "剪切板为空");
          return;
        }
        // The whole clipboard text becomes the message of one new option with weight 1, so several
        // lines are not split into several options.
        editTemplateActivity4.getViewModel().addContent(new DecideContent(clipboardText.toString(), 1));
        return;
      default:
        EditTemplateActivity editTemplateActivity5 = this.host;
        Intrinsics.checkNotNullParameter(editTemplateActivity5, "this$0");
        // Launching in the lifecycle scope ties the save to the activity. The coroutine is
        // cancelled if the activity is destroyed before it completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editTemplateActivity5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveAndFinishAction(editTemplateActivity5));
    }
  }

  public EditTemplateClickListener(EditTemplateActivity editTemplateActivity, int type) {
    this.type = type;
    this.host = editTemplateActivity;
  }

}
