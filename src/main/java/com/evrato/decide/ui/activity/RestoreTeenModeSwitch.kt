/*
 * When invoked, sets the settings screen's teen-mode switch to the `save` value given at
 * construction.
 */
package com.evrato.decide.ui.activity

internal class RestoreTeenModeSwitch(
    private val fragment: SettingFragment,
    private val save: Boolean
) : () -> Unit {

    override fun invoke() {
        SettingFragment.requireBinding(fragment).teenagerSwitch.isChecked = save
    }
}
