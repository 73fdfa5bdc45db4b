/*
 * A touch screen in which touchView reports the current touches as a map through StickerListener.
 * The start text then shows a prompt based on how many entries the map has. TouchClickListener
 * instances tagged 0 and 1 handle the start text and the back button.
 */
package com.evrato.decide.ui.activity.game

import android.os.Bundle
import app.decide.listener.TouchClickListener
import com.brivaza.base.ui.base.VBActivity
import com.evrato.decide.databinding.ActivityTouchBinding
import ui.sticker.Sticker
import ui.sticker.StickerListener

class TouchActivity : VBActivity<ActivityTouchBinding>() {
    override fun initData(bundle: Bundle?) {

        binding.run {
            startTouchTextView.setOnClickListener(TouchClickListener(this@TouchActivity, 0))
            touchView.touchCallBack = object : StickerListener {
                // With 0 entries the text asks the player to place their fingers, with 1 it says
                // at least two fingers are needed, and with 2 or more it says tap to start.
                override fun onStickersChanged(touchMap: Map<Int, Sticker>) {
                    if (touchMap.isEmpty()) {
                        startTouchTextView.text = "请放好手指准备"
                    } else if (touchMap.size == 1) {
                        startTouchTextView.text = "至少需要两个手指"
                    } else {
                        startTouchTextView.text = "点我开始"
                    }
                }
            }
            titleBackLayout.setOnClickListener(TouchClickListener(this@TouchActivity, 1))
        }

    }

    companion object {
        const val defaultFlag = 0
    }

}
