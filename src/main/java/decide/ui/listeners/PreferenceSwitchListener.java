/*
 * Saves an on/off switch state to shared preferences, and the mode given at construction picks the
 * key. Mode 0 writes "audio", mode 1 writes "touch", and any other value writes "quick_stop". The
 * three static instances cover these modes, so views can share them instead of building new
 * listeners.
 */
package decide.ui.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.settings.AppSettings;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;

    public PreferenceSwitchListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0: {
                SharedPreferences.Editor edit = AppSettings.prefs.getSp().edit();
                edit.putBoolean("audio", isChecked);
                // commit writes to disk on the calling thread before it returns, so the value is
                // stored by the time the handler finishes.
                edit.commit();
                break;
            }
            case 1: {
                SharedPreferences.Editor edit = AppSettings.prefs.getSp().edit();
                edit.putBoolean("touch", isChecked);
                edit.commit();
                break;
            }
            // Any mode other than 0 or 1 lands here, including negative numbers, so only
            // quickStopListener is meant to reach it.
            default: {
                SharedPreferences.Editor edit = AppSettings.prefs.getSp().edit();
                edit.putBoolean("quick_stop", isChecked);
                edit.commit();
                break;
            }
        }

    }

    public static final PreferenceSwitchListener audioListener = new PreferenceSwitchListener(0);

    public static final PreferenceSwitchListener touchListener = new PreferenceSwitchListener(1);

    public static final PreferenceSwitchListener quickStopListener = new PreferenceSwitchListener(2);
}
