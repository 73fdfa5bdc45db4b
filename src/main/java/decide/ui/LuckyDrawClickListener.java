/*
 * Click listener for the lucky draw screen, whose action code picks the button's effect. Code 1
 * replaces the screen with the game type list, and code 2 opens the template editor for the stored
 * template id. Code 0 and any value other than 1 or 2 close the screen. Each branch checks that
 * the activity reference is non-null before using it.
 */
package decide.ui;

import android.content.Intent;
import android.view.View;

import com.brivaza.base.utils.AndroidKt;
import com.evrato.decide.App;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.activity.PutDecideIdExtra;
import com.evrato.decide.ui.activity.template.GameTypeListActivity;
import com.evrato.decide.ui.activity.template.LuckyDrawActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyDrawClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 have their own branches, and every other value closes the
     * screen.
     */
    public final int action;
    public final LuckyDrawActivity activity;

    public LuckyDrawClickListener(LuckyDrawActivity luckyDrawActivity, int action) {
        this.action = action;
        this.activity = luckyDrawActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LuckyDrawActivity luckyDrawActivity = this.activity;
                Intrinsics.checkNotNullParameter(luckyDrawActivity, "this$0");
                luckyDrawActivity.finish();
                return;
            case 1:
                LuckyDrawActivity luckyDrawActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(luckyDrawActivity2, "this$0");
                // Starting the list before finishing means the lucky draw screen is gone from the
                // back stack once the list shows.
                luckyDrawActivity2.startActivity(new Intent(luckyDrawActivity2, GameTypeListActivity.class));
                luckyDrawActivity2.finish();
                return;
            case 2:
                LuckyDrawActivity luckyDrawActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(luckyDrawActivity3, "this$0");
                // The template id comes from the key-value store and defaults to 1 when no id has
                // been stored.
                long templateId = App.Companion.getKv().decodeLong("template_id", 1L);
                AndroidKt.openActivity(luckyDrawActivity3, EditTemplateActivity.class, new PutDecideIdExtra(templateId));
                return;
            default:
                LuckyDrawActivity luckyDrawActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(luckyDrawActivity4, "this$0");
                luckyDrawActivity4.finish();
                return;
        }
    }
}
