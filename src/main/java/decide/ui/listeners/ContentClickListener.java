/*
 * Handles clicks on one option row of the template editor. The type passed in picks one of three
 * actions on the bound content. One opens a dialog prefilled with its weight, one opens a
 * single-line dialog prefilled with its message, and the third drops it from the decide held by
 * the view model. Each dialog hands the entered value to WeightInputAction or MessageInputAction,
 * bound to the same content and activity. The delete path passes the decide back through
 * setDecide.
 */
package decide.ui.listeners;

import android.view.View;

import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.WeightInputAction;
import com.evrato.decide.ui.activity.MessageInputAction;
import com.evrato.decide.ui.dialog.InputCodeDialog;
import com.evrato.decide.ui.model.EditTemplateViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {

  // 0 edits the weight, 1 edits the message, any other value removes the content.
  public final int type;

  public final EditTemplateActivity host;

  /**
   * This is the option this row was built for. The dialogs edit this same object, and the delete
   * path removes it with List.remove, which matches by equals.
   */
  public final DecideContent content;

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        EditTemplateActivity editTemplateActivity = this.host;
        DecideContent decideContent = this.content;
        Intrinsics.checkNotNullParameter(editTemplateActivity, "this$0");
        Intrinsics.checkNotNullParameter(decideContent, "$data");
        InputCodeDialog inputCodeDialog = new InputCodeDialog();
        // The stored weight is prefilled as text, so a weight of 1 opens the dialog showing "1".
        inputCodeDialog.text = String.valueOf(decideContent.getWeight());
        inputCodeDialog.hint = "请输入权重值，必须为正整数.且小于10000";
        inputCodeDialog.onConfirm = new WeightInputAction(decideContent, editTemplateActivity);
        inputCodeDialog.show(editTemplateActivity.getSupportFragmentManager(), "dialog_input");
        return;
      case 1:
        EditTemplateActivity editTemplateActivity2 = this.host;
        DecideContent decideContent2 = this.content;
        Intrinsics.checkNotNullParameter(editTemplateActivity2, "this$0");
        Intrinsics.checkNotNullParameter(decideContent2, "$data");
        InputCodeDialog inputCodeDialog2 = new InputCodeDialog();
        inputCodeDialog2.maxLines = 1;
        inputCodeDialog2.hint = "请输入选项内容";
        // An empty message leaves text null, so the dialog shows only the hint rather than an
        // empty prefill.
        inputCodeDialog2.text = decideContent2.getMessage().length() > 0 ? decideContent2.getMessage() : null;
        inputCodeDialog2.onConfirm = new MessageInputAction(decideContent2, editTemplateActivity2);
        inputCodeDialog2.show(editTemplateActivity2.getSupportFragmentManager(), "dialog_input");
        return;
      default:
        EditTemplateActivity editTemplateActivity3 = this.host;
        DecideContent decideContent3 = this.content;
        Intrinsics.checkNotNullParameter(editTemplateActivity3, "this$0");
        Intrinsics.checkNotNullParameter(decideContent3, "$data");
        EditTemplateViewModel viewModel = editTemplateActivity3.getViewModel();
        Objects.requireNonNull(viewModel);
        List<DecideContent> contents = viewModel.decide.getContents();
        // A decide with no content list is left as it is, and setDecide still runs.
        if (contents != null) {
          contents.remove(decideContent3);
        }
        // The list was edited in place, so the same decide object is handed back to the view model
        // through setDecide.
        viewModel.setDecide(viewModel.decide);
    }
  }

  public ContentClickListener(EditTemplateActivity editTemplateActivity, DecideContent decideContent, int type) {
    this.type = type;
    this.host = editTemplateActivity;
    this.content = decideContent;
  }

}
