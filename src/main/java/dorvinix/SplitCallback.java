/*
 * List-selection listener that saves the chosen split text for the random view model. On select it
 * maps the option labelled 空格 to a single space and commits the text to app preferences under
 * "random_split". It then copies the current split into previousSplit, sets the new split and
 * posts the updated ResultInfo so observers refresh.
 */
package dorvinix;

import android.content.SharedPreferences;

import com.brivaza.base.ui.activity.InstallWxApkActivity;
import com.evrato.decide.ui.fragment.RandomFragment;
import com.evrato.decide.ui.model.RandomViewModel;

import com.lxj.xpopup.interfaces.OnSelectListener;

import data.ResultInfo;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppSettings;

public final class SplitCallback
  implements OnSelectListener
{
  public final int kind;
  public final Object target;
  
  public SplitCallback(InstallWxApkActivity activity)
  {
    this.kind = 1;
    this.target = activity;
  }
  
  public SplitCallback(RandomFragment fragment)
  {
    this.kind = 3;
    this.target = fragment;
  }
  
  public void onSelect(int position, String text)
  {
    // onSelect reads target as a RandomFragment, so it expects the fragment constructor.
    RandomFragment fragment = (RandomFragment)this.target;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    RandomViewModel model = fragment.getViewModel();
    if (Intrinsics.areEqual(text, "空格")) {
      text = " ";
    }
    Intrinsics.checkNotNullExpressionValue(text, "if (text == \"空格\") \" \" else text");
    Objects.requireNonNull(model);
    SharedPreferences.Editor editor = AppSettings.prefs.getSp().edit();
    if ((Object)text instanceof Boolean) {
      editor.putBoolean("random_split", (Boolean)(Object)text);
    } else if ((Object)text instanceof Integer) {
      editor.putInt("random_split", ((Number)(Object)text).intValue());
    } else if ((Object)text instanceof Long) {
      System.out.print("put long");
      editor.putLong("random_split", ((Number)(Object)text).longValue());
    } else {
      editor.putString("random_split", text);
    }
    // commit writes synchronously, so the preference is stored before the view model changes.
    editor.commit();
    ResultInfo value = model.resultInfoData.getValue();
    // With no current ResultInfo the choice is still saved, but nothing is posted.
    if (value != null)
    {
      // The old split is copied before it is overwritten, e.g. split "," followed by a choice of "
      // " leaves previousSplit "," and split " ".
      value.previousSplit = value.split;
      value.split = text;
      // postValue may be called from any thread; observers receive the value on the main thread.
      model.resultInfoData.postValue(value);
    }
  }
}
