/*
 * Observes list data and feeds it to a list adapter, with type choosing how the value is shaped.
 * Type 0 passes a list through unchanged. Type 1 turns a decide's options into TextItem rows for
 * the rotate screen, in random order. Any other value turns a list of numbers into their integer
 * strings.
 */
package decide.ui.listeners;

import androidx.lifecycle.Observer;

import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.CreateDecideActivity;
import com.evrato.decide.ui.activity.template.RotateActivity;
import com.evrato.decide.ui.fragment.RandomFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateObserver implements Observer {

  // Selects which screen's list update is handled.
  public final int type;

  public final RVSimpleAdapter listAdapter;

  @Override
  public final void onChanged(Object obj) {
    // The list stays null unless the decide has contents, and the null check below replaces it.
    List list = null;
    switch (this.type) {
      case 0:
        RVSimpleAdapter adapter = this.listAdapter;
        List list2 = (List) obj;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullExpressionValue(list2, "it");
        adapter.setDatas(list2);
        return;
      case 1:
        RVSimpleAdapter adapter2 = this.listAdapter;
        Decide decide = (Decide) obj;
        Intrinsics.checkNotNullParameter(adapter2, "$adapter");
        Iterable<DecideContent> contents = decide.getContents();
        if (contents != null) {
          // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
          // iterable is not a collection.
          ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contents, 10));
          for (DecideContent decideContent : contents) {
            arrayList.add(new RotateActivity.TextItem(decideContent.getMessage()));
          }
          list = CollectionsKt.toMutableList(arrayList);
          // Each update reshuffles, so options A, B and C may show as C, A, B one time and B, C, A
          // the next.
          Collections.shuffle(list);
        }
        if (list == null) {
          // A decide with no contents shows an empty list.
          list = EmptyList.INSTANCE;
        }
        adapter2.setDatas(list);
        return;
      default:
        RVSimpleAdapter adapter3 = this.listAdapter;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(adapter3, "$baseBinderAdapter");
        Intrinsics.checkNotNullExpressionValue(iterable, "it");
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
          // Each number is cut to its int value before formatting, so 3.7 is shown as "3".
          arrayList2.add(String.valueOf(number.intValue()));
        }
        adapter3.setDatas(arrayList2);
    }
  }

  public ListUpdateObserver(RVSimpleAdapter adapter, int type) {
    this.type = type;
    this.listAdapter = adapter;
  }

}
