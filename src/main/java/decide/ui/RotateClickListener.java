/*
 * Click listener for the rotate screen, whose action code picks the button's effect. Code 0 swaps
 * the screen for the game type list, code 1 opens the template editor, and code 2 closes the
 * screen. Any other code reloads the decision through the activity's view model. Both the editor
 * and the reload read the same stored template id, with 1 as the default.
 */
package decide.ui;

import android.content.Intent;
import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.App;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.PutDecideIdExtra;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.evrato.decide.ui.activity.template.RotateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RotateClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0, 1 and 2 fall to the reload branch.
     */
    public final int action;
    public final RotateActivity activity;

    public RotateClickListener(RotateActivity rotateActivity, int action) {
        this.action = action;
        this.activity = rotateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RotateActivity rotateActivity = this.activity;
                Intrinsics.checkNotNullParameter(rotateActivity, "this$0");
                // The list opens first and this screen then finishes, so back from the list skips
                // the rotate screen.
                rotateActivity.startActivity(new Intent(rotateActivity, GameTypeListActivity.class));
                rotateActivity.finish();
                return;
            case 1:
                RotateActivity rotateActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(rotateActivity2, "this$0");
                long templateId = App.Companion.getKv().decodeLong("template_id", 1L);
                AndroidKt.openActivity(rotateActivity2, EditTemplateActivity.class, new PutDecideIdExtra(templateId));
                return;
            case 2:
                RotateActivity rotateActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(rotateActivity3, "this$0");
                rotateActivity3.finish();
                return;
            default:
                RotateActivity rotateActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(rotateActivity4, "this$0");
                // The reload uses the same key and default as the editor branch, so it fetches
                // whichever template id is stored at the moment of the tap.
                rotateActivity4.getViewModel().loadDecide(App.Companion.getKv().decodeLong("template_id", 1L));
                return;
        }
    }
}
