package listeners;

import android.app.Activity;
import android.view.View;

import com.evrato.decide.ui.dialog.AgreementDialog;

import app.settings.AppSettings;

/**
 * The two buttons of the agreement: 0 accepts it, any other code declines it. Either way the
 * agreement screen closes with its answer as the result.
 */
public final class AgreementClickListener implements View.OnClickListener {

  public final AgreementDialog host;

  public final int type;

  public AgreementClickListener(AgreementDialog host, int type) {
    this.host = host;
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    if (this.type == 0) {
      // The acceptance is stored before the result goes back, so the next start skips it.
      AppSettings.prefs.getSp().edit().putBoolean("KEY_AGREE_ACCEPT", true).commit();
      this.host.setResult(Activity.RESULT_OK);
    } else {
      this.host.setResult(Activity.RESULT_CANCELED);
    }
    this.host.finish();
  }
}
