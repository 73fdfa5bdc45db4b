package com.decide.app.view.panel

import com.evrato.decide.view.luckymonkeypanel.LuckyMonkeyPanelView

/**
 * Runs a lucky panel's light on a thread of its own: one cell every `speed` ms until a stop is
 * requested and the light has reached the stop cell.
 */
class PanelRunnable(private val panel: LuckyMonkeyPanelView) : Runnable {
    override fun run() {
        while (panel.running) {
            Thread.sleep(panel.speed.toLong())
            panel.moveNext()
            if (panel.stopRequested && panel.currentIndex == panel.stopIndex) {
                panel.running = false
            }
        }
    }
}
