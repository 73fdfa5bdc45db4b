package listeners;

import android.view.View;

import com.evrato.decide.ui.dialog.ExitAppDialog;

import kotlin.jvm.functions.Function0;

/**
 * The buttons of the exit dialog: 0 stays in the app, any other code leaves it through the
 * dialog's onExitCallback.
 */
public final class ExitAppClickListener implements View.OnClickListener {

  public final ExitAppDialog dialog;

  public final int type;

  public ExitAppClickListener(ExitAppDialog dialog, int type) {
    this.dialog = dialog;
    this.type = type;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
    if (this.type != 0) {
      Function0 onExit = this.dialog.getOnExitCallback();
      if (onExit != null) {
        onExit.invoke();
      }
    }
  }
}
