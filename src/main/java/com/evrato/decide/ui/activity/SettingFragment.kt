/*
 * Builds the settings screen. It fills each switch from the stored settings, then attaches
 * listeners. Preference switches use shared `PreferenceSwitchListener` instances, and each
 * tappable row gets a `SettingClickListener` tagged with its own integer code. The companion
 * accessor lets the helper callbacks in this package reach the binding.
 */
package com.evrato.decide.ui.activity

import app.settings.AppSettings
import com.brivaza.base.utils.appName
import com.brivaza.base.utils.channel
import com.brivaza.base.ui.base.VBFragment
import com.evrato.decide.databinding.FragmentSettingBinding
import decide.ui.listeners.MinorModeSwitchListener
import decide.ui.listeners.PreferenceSwitchListener
import decide.ui.listeners.SettingClickListener
import app.settings.TeenModeSettings

class SettingFragment : VBFragment<FragmentSettingBinding>() {
    override fun init() {
        binding.shareText.text = appName(requireContext())
        // Checked states are assigned before any listener is attached, so loading the saved values
        // does not fire the change listeners.
        binding.audioSwitch.isChecked = AppSettings.isAudioEnabled()
        binding.touchSwitch.isChecked = AppSettings.isTouchEnabled()
        binding.stopSwitch.isChecked = AppSettings.isQuickStop()
        binding.adSwitch.isChecked = AppSettings.canShowAd()
        binding.audioSwitch.setOnCheckedChangeListener(PreferenceSwitchListener.audioListener)
        binding.touchSwitch.setOnCheckedChangeListener(PreferenceSwitchListener.touchListener)
        binding.stopSwitch.setOnCheckedChangeListener(PreferenceSwitchListener.quickStopListener)
        // The ad row reacts to taps only; `adSwitch` has no checked-change listener and just
        // mirrors `AppSettings.canShowAd()`.
        binding.adLayout.setOnClickListener(SettingClickListener(this, 1))
        binding.evaluationLayout.setOnClickListener(SettingClickListener(this, 2))
        binding.shareLayout.setOnClickListener(SettingClickListener(this, 3))
        binding.feedbackLayout.setOnClickListener(SettingClickListener(this, 4))
        binding.userAgreementLayout.setOnClickListener(SettingClickListener(this, 5))
        binding.teenagerLayout.setOnClickListener(SettingClickListener(this, 6))
        binding.privacyPolicyLayout.setOnClickListener(SettingClickListener(this, 7))
        binding.permissionLayout.setOnClickListener(SettingClickListener(this, 0))
        // A null `versionName` becomes an empty string, so the label shows nothing after the
        // version prefix rather than "null".
        binding.versionText.text = "版本号:${requireContext().packageManager.getPackageInfo(requireContext().packageName,0).versionName ?: ""}\n渠道：${channel(requireContext())}"
        binding.shareText.text = "分享${appName(requireContext())}"
        binding.teenagerSwitch.isChecked = TeenModeSettings.isTeenMode()
        binding.teenagerSwitch.setOnCheckedChangeListener(MinorModeSwitchListener(this))
    }

    companion object {
        /**
         * Throws if the fragment's binding is null, so callers must only use it while the view
         * exists.
         */
        internal fun requireBinding(fragment: SettingFragment) = fragment.binding!!
    }
}
