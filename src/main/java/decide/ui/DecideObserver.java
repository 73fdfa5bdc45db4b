/*
 * One LiveData observer class whose action code picks how onChanged reads each value. Action 0
 * treats the value as a Decide and shows its title, action 1 treats it as a DecideItem result, and
 * any other code treats it as a Decide whose content messages fill the wheel. For results, the
 * reset item clears the wheel's held rotation, and any other item is shown in a result dialog. The
 * casts rely on each instance being registered on a stream whose values have the matching type; a
 * mismatch throws ClassCastException.
 */
package decide.ui;

import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.template.DecideActivity;
import com.evrato.decide.ui.dialog.DecideResultDialog;
import com.evrato.decide.view.wheelsruflibrary.view.DecideTablePanView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import decide.wheel.DecideItem;

public final class DecideObserver implements Observer {
    public final int action;
    public final DecideActivity activity;

    public DecideObserver(DecideActivity decideActivity, int action) {
        this.action = action;
        this.activity = decideActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                DecideActivity decideActivity = this.activity;
                Decide decide = (Decide) obj;
                Intrinsics.checkNotNullParameter(decideActivity, "this$0");
                decideActivity.getBinding().titleText.setText(decide.getTitle());
                return;
            case 1:
                DecideActivity decideActivity2 = this.activity;
                DecideItem decideItem = (DecideItem) obj;
                Intrinsics.checkNotNullParameter(decideActivity2, "this$0");
                // The result text is set for every item, the reset item included, so a reset also
                // replaces the text with that item's message.
                decideActivity2.getBinding().resultText.setText(decideItem.content.getMessage());
                // areEqual is a null-safe equals, so the reset item is recognised by equality and
                // not only by identity.
                if (Intrinsics.areEqual(decideItem, DecideItem.RESET_ITEM)) {
                    DecideTablePanView decideTablePanView = decideActivity2.getBinding().tablePanView;
                    Animation animation = decideTablePanView.getAnimation();
                    if (animation != null) {
                        // Fill-after is cleared before cancelling so the cancelled spin does not
                        // keep the wheel at its last angle. Zeroing the rotation and invalidating
                        // then redraws the wheel in its start position.
                        animation.setFillAfter(false);
                    }
                    Animation animation2 = decideTablePanView.getAnimation();
                    if (animation2 != null) {
                        animation2.cancel();
                    }
                    decideTablePanView.setRotation(0.0f);
                    decideTablePanView.invalidate();
                    return;
                }
                // The dialog gets the entry's message and the item's title and is shown through
                // the activity's fragment manager with no tag.
                DecideResultDialog dialog = DecideResultDialog.newInstance(decideItem.content.getMessage(), decideItem.title);
                FragmentManager supportFragmentManager = decideActivity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                dialog.showResult(supportFragmentManager, null);
                return;
            default:
                DecideActivity decideActivity3 = this.activity;
                Decide decide2 = (Decide) obj;
                Intrinsics.checkNotNullParameter(decideActivity3, "this$0");
                DecideTablePanView decideTablePanView2 = decideActivity3.getBinding().tablePanView;
                // Each content is mapped to its message in order. collectionSizeOrDefault sizes
                // the list to the source size, or to 10 for a non-collection.
                List<DecideContent> contents = decide2.getContents();
                List arrayList = null;
                if (contents != null) {
                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contents, 10));
                    Iterator<DecideContent> iterator = contents.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(iterator.next().getMessage());
                    }
                }
                // Null contents become an empty list, so the wheel always receives a list and
                // never null.
                if (arrayList == null) {
                    arrayList = EmptyList.INSTANCE;
                }
                decideTablePanView2.setOptions(arrayList);
                return;
        }
    }
}
