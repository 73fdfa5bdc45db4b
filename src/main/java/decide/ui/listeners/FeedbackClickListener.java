/*
 * Handles the feedback screen's clicks. Depending on type, it closes the screen, opens a feedback
 * web page in WebViewActivity, or sends the user to the app's market listing through MarketUtils.
 */
package decide.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brivaza.base.ui.activity.WebViewActivity;
import com.evrato.decide.ui.activity.FeedbackActivity;

import app.helpers.MarketUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
  // 0 closes, 1 opens the feedback page, any other value opens the market page.
  public final int type;

  public final FeedbackActivity host;

  public FeedbackClickListener(FeedbackActivity feedbackActivity, int type) {
    this.type = type;
    this.host = feedbackActivity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent;
    switch (this.type) {
      case 0:
        FeedbackActivity feedbackActivity = this.host;
        Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        feedbackActivity.finish();
        return;
      case 1:
        // The host is handled here as a plain Context. Because the host is a FeedbackActivity, the
        // branch below keeps the intent without the new-task flag.
        Context context = this.host;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Uri parse = Uri.parse("https://support.qq.com/product/PRODUCT_ID");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(uri)");
        Intent intent2 = new Intent(context, WebViewActivity.class);
        intent2.setAction("com.brivaza.base.web");
        // The page address reaches the web screen as a string extra named url, next to the custom
        // action set above.
        intent2.putExtra("url", parse.toString());
        if (context instanceof Activity) {
          intent = intent2;
        } else {
          // FLAG_ACTIVITY_NEW_TASK is needed when an activity is started from a context that is
          // not an activity.
          intent = intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return;
      default:
        FeedbackActivity activity = this.host;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MarketUtils.openAppInMarket(activity);
    }
  }
}
