package listeners;

import android.view.View;

import com.evrato.decide.ui.activity.SplashActivity;

/**
 * The retry action of the splash's network error: loads the app data again.
 */
public final class SnackbarRetryListener implements View.OnClickListener {

  public final SplashActivity activity;

  public SnackbarRetryListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.initAppData();
  }
}
