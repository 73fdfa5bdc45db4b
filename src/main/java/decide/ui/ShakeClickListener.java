/*
 * Click listener for the shake screen, whose action code picks the button's effect. Code 0 swaps
 * the screen for the game type list, and code 1 opens the template editor for the stored template
 * id, or for 1 when none is stored. Every other code closes the screen.
 */
package decide.ui;

import android.content.Intent;
import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.App;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.PutDecideIdExtra;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.evrato.decide.ui.activity.template.ShakeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Target activity; each branch checks it is non-null before use.
     */
    public final ShakeActivity activity;

    public ShakeClickListener(ShakeActivity shakeActivity, int action) {
        this.action = action;
        this.activity = shakeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShakeActivity shakeActivity = this.activity;
                Intrinsics.checkNotNullParameter(shakeActivity, "this$0");
                // Starting the list before finishing leaves no shake screen behind it on the back
                // stack.
                shakeActivity.startActivity(new Intent(shakeActivity, GameTypeListActivity.class));
                shakeActivity.finish();
                return;
            case 1:
                ShakeActivity shakeActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(shakeActivity2, "this$0");
                long templateId = App.Companion.getKv().decodeLong("template_id", 1L);
                AndroidKt.openActivity(shakeActivity2, EditTemplateActivity.class, new PutDecideIdExtra(templateId));
                return;
            default:
                ShakeActivity shakeActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(shakeActivity3, "this$0");
                shakeActivity3.finish();
                return;
        }
    }
}
