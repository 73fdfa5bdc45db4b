/*
 * Observes view-model data and pushes it into a list adapter for one of two owners. For the
 * template editor, the observed value is one decide: the title and its length counter are
 * refreshed from the view model, and the decide's contents become the adapter's items. For the
 * template list fragment, the observed value is a list of decides. That list is copied into the
 * fragment's own decides list, which is then given to the adapter.
 */
package decide.ui.listeners;

import androidx.lifecycle.Observer;

import com.brivaza.base.ui.adapter.RVSimpleAdapter;
import com.evrato.decide.db.entity.Decide;
import com.evrato.decide.db.entity.DecideContent;
import com.evrato.decide.ui.activity.EditTemplateActivity;
import com.evrato.decide.ui.fragment.TemplateFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DecideListObserver implements Observer {
  // 0 for EditTemplateActivity, 1 for TemplateFragment.
  public final int type;
  /**
   * This is either the activity or the fragment, cast in onChanged according to type.
   */
  public final Object owner;
  public final RVSimpleAdapter listAdapter;
  @Override
  public final void onChanged(Object obj) {
    switch (this.type) {
      case 0:
        EditTemplateActivity editTemplateActivity = (EditTemplateActivity) this.owner;
        RVSimpleAdapter adapter = this.listAdapter;
        Decide decide = (Decide) obj;
        Intrinsics.checkNotNullParameter(editTemplateActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        String title = editTemplateActivity.getViewModel().decide.getTitle();
        // The counter shows the title length out of 20, so a 7-character title shows "7/20".
        editTemplateActivity.getBinding().editTitleNumber.setText(title.length() + "/20");
        editTemplateActivity.getBinding().titleText.setText(title);
        List<DecideContent> contents = decide.getContents();
        if (contents == null) {
          // A decide without contents shows an empty list instead of keeping the previous items.
          contents = new ArrayList<>();
        }
        adapter.setDatas(contents);
        return;
      default:
        TemplateFragment templateFragment = (TemplateFragment) this.owner;
        RVSimpleAdapter adapter2 = this.listAdapter;
        List<Decide> decides = (List) obj;
        Intrinsics.checkNotNullParameter(templateFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter2, "$adapter");
        // Clearing and refilling keeps the fragment's own list instance and replaces only its
        // items.
        templateFragment.decides.clear();
        Intrinsics.checkNotNullExpressionValue(decides, "decides");
        templateFragment.decides.addAll(decides);
        adapter2.setDatas(templateFragment.decides);
    }
  }

  public DecideListObserver(TemplateFragment templateFragment, RVSimpleAdapter adapter) {
    this.type = 1;
    this.owner = templateFragment;
    this.listAdapter = adapter;
  }

  public DecideListObserver(EditTemplateActivity editTemplateActivity, RVSimpleAdapter adapter) {
    this.type = 0;
    this.owner = editTemplateActivity;
    this.listAdapter = adapter;
  }
}
