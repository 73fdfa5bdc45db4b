/*
 * Lets the user pick a template game type from a radio group. Setup checks the button for the
 * stored type and hands selection changes to a TypeSelectRadioListener. The back key goes through
 * TemplateLauncher before the screen finishes.
 */
package com.evrato.decide.ui.activity.template

import android.os.Bundle
import android.view.KeyEvent
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.App
import com.evrato.decide.databinding.ActivityGameTypeBinding
import app.decide.listener.TypeSelectRadioListener
import app.ui.listeners.ClickHandler
import app.settings.TemplateLauncher

class GameTypeListActivity : VBActivity<ActivityGameTypeBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // Check the radio button of the saved game type
        when(App.kv.decodeInt("template_game_type", 0)){
            0 -> binding.decideRadio.isChecked = true
            1 -> binding.shakeRadio.isChecked = true
            2 -> binding.rotateRadio.isChecked = true
            3 -> binding.luckyDrawRadio.isChecked = true
        }

        binding.titleBackLayout.setOnClickListener(ClickHandler(this))
        binding.gameTypeGroup.setOnCheckedChangeListener(TypeSelectRadioListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Runs before finish(), and the key event is still passed on to the superclass
            // afterwards.
            TemplateLauncher.launch(this, null)
            finish()
        }
        return super.onKeyDown(keyCode,event)
    }

    companion object {
        const val defaultValue = 0
    }
}
