/*
 * Handles the button clicks of the create screen. Every action ends by finishing that screen. The
 * two opening paths start the next activity first, so the new screen takes the create screen's
 * place instead of stacking over it.
 */
package decide.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrato.decide.ui.activity.CreateDecideActivity;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.ReadShareDataActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DecideClickListener implements View.OnClickListener {

  // Selects the action: 0 opens the template editor, 1 opens the share reader, any other value only closes.
  public final int type;

  public final CreateDecideActivity host;

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0:
        Activity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, EditTemplateActivity.class));
        // Finishing after startActivity keeps the create screen off the back stack, so pressing
        // back from the editor does not return here.
        activity.finish();
        return;
      case 1:
        Activity activity2 = this.host;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.startActivity(new Intent(activity2, ReadShareDataActivity.class));
        activity2.finish();
        return;
      default:
        Activity activity3 = this.host;
        Intrinsics.checkNotNullParameter(activity3, "this$0");
        activity3.finish();
        return;
    }
  }

  public DecideClickListener(CreateDecideActivity createDecideActivity, int type) {
    this.type = type;
    this.host = createDecideActivity;
  }

}
