/*
 * Handles the two buttons of the share-import screen. One pastes clipboard text into the input
 * field. The other checks the field's text and opens the template editor with it. The text goes on
 * only when DecideCodec.parseShareLink returns non-null. The raw text, not the parsed result, is
 * passed on through PutShareDataExtra.
 */
package decide.ui.listeners;

import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.PutShareDataExtra;
import com.evrato.decide.ui.activity.ReadShareDataActivity;

import app.decide.codec.DecideCodec;
import kotlin.jvm.internal.Intrinsics;

public final class ReadShareClickListener implements View.OnClickListener {

  // 0 pastes the clipboard, any other value parses the pasted data.
  public final int type;

  public final ReadShareDataActivity host;

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        ReadShareDataActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getBinding().decideInfoEditText.setText(AndroidKt.getClipboardText(activity).toString());
        return;
      default:
        ReadShareDataActivity readShareDataActivity = this.host;
        Intrinsics.checkNotNullParameter(readShareDataActivity, "this$0");
        String shareData = readShareDataActivity.getBinding().decideInfoEditText.getText().toString();
        // A failed parse shows an error toast and keeps the screen open, so the text can be
        // corrected.
        if (DecideCodec.parseShareLink(shareData) == null) {
          AndroidKt.showToast(readShareDataActivity, "数据错误，请确保您粘贴了完整数据");
          return;
        }
        AndroidKt.openActivity(readShareDataActivity, EditTemplateActivity.class, new PutShareDataExtra(shareData));
        // The import screen closes after starting the editor, so back from the editor skips it.
        readShareDataActivity.finish();
    }
  }

  public ReadShareClickListener(ReadShareDataActivity readShareDataActivity, int type) {
    this.type = type;
    this.host = readShareDataActivity;
  }

}
