package decide.ui.listeners;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import com.evrato.decide.ui.activity.RestoreTeenModeSwitch;
import com.evrato.decide.ui.activity.SettingFragment;
import com.evrato.decide.ui.activity.TeenModePasswordCallback;
import com.evrato.decide.ui.dialog.TeenPswDialog;
import com.evrato.decide.utils.UpdateTeenModeCancel;
import com.evrato.decide.utils.UpdateTeenModeResult;

import app.settings.TeenModeSettings;

/**
 * The teen-mode switch: every change goes through the password dialog. A set or matching password
 * stores the new state; cancel puts the switch back.
 */
public final class MinorModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingFragment fragment;

    public MinorModeSwitchListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A switch put back to the stored state asks nothing.
        if (isChecked == TeenModeSettings.INSTANCE.isTeenMode()) {
            return;
        }
        TeenPswDialog dialog = new TeenPswDialog();
        dialog.setOnConfirm(new UpdateTeenModeResult(isChecked, new TeenModePasswordCallback(fragment, isChecked)));
        dialog.setOnDismiss(new UpdateTeenModeCancel(new RestoreTeenModeSwitch(fragment, !isChecked)));
        FragmentManager fm = fragment.getChildFragmentManager();
        if (!fm.isStateSaved() && !fm.isDestroyed()) {
            dialog.show(fm, "teen_psw");
        }
    }
}
