/*
 * Routes an activity result to one of two hosts. The constructor used stores the host and fixes
 * type, and onActivityResult casts host back by that type. On the create screen, an OK result
 * closes it. On the splash screen, an OK result continues with initAppData, and any other result
 * closes it.
 */
package decide.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evrato.decide.ui.activity.CreateDecideActivity;
import com.evrato.decide.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {

  // 0 for CreateDecideActivity, 1 for SplashActivity.
  public final int type;

  /**
   * This is held as Object because it may be either activity. The cast in onActivityResult relies
   * on type matching the constructor used.
   */
  public final Object host;

  @Override
  public final void onActivityResult(ActivityResult result) {
    switch (this.type) {
      case 0:
        Activity activity = (CreateDecideActivity) this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any result but RESULT_OK leaves this screen open.
        if (result.getResultCode() == Activity.RESULT_OK) {
          activity.finish();
          return;
        }
        return;
      default:
        SplashActivity splashActivity = (SplashActivity) this.host;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (result.getResultCode() == Activity.RESULT_OK) {
          splashActivity.initAppData();
        } else {
          splashActivity.finish();
        }
    }
  }

  public ActivityResultListener(CreateDecideActivity activity) {
    this.type = 0;
    this.host = activity;
  }

  public ActivityResultListener(SplashActivity activity) {
    this.type = 1;
    this.host = activity;
  }

}
