/*
 * On a long press, copies the stored group number to the clipboard and shows a confirmation
 * message. It returns true so the long press counts as handled and no click follows it.
 */
package decide.ui.listeners;

import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.ui.activity.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QqLongClickListener implements View.OnLongClickListener {

  public final FeedbackActivity host;

  public final String qqNumber;

  public QqLongClickListener(FeedbackActivity feedbackActivity, String qqNumber) {
    this.host = feedbackActivity;
    this.qqNumber = qqNumber;
  }

  @Override
  public final boolean onLongClick(View view) {
    FeedbackActivity activity = this.host;
    String qq = this.qqNumber;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(qq, "$qq");
    AndroidKt.copyToClipboard(activity, qq, "qq群号已复制到粘贴板");
    return true;
  }

}
