package com.evrato.decide.view.luckymonkeypanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evrato.decide.databinding.ViewLuckyMokeyPanelBinding
import com.yisheng.decide.R

/**
 * A 3 x 3 lucky panel: a light runs round the eight outer cells while [running], one cell every
 * [speed] ms (moved by PanelRunnable), and stops on cell [stopIndex] once [stopRequested].
 */
class LuckyMonkeyPanelView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    @Volatile
    var running = false

    @Volatile
    var stopRequested = false

    @Volatile
    var speed = 150

    @Volatile
    var stopIndex = 0

    /** The cell the light is on, counted clockwise from the top left. */
    @Volatile
    var currentIndex = 0
        private set

    private val items: List<PanelItemView>

    init {
        ViewLuckyMokeyPanelBinding.inflate(LayoutInflater.from(context), this, true)
        items = listOf(R.id.item1, R.id.item2, R.id.item3, R.id.item6, R.id.item9, R.id.item8,
            R.id.item7, R.id.item4).map { findViewById(it) }
        items[0].isFocus = true
    }

    /** Moves the light one cell on; called off the main thread, it redraws on it. */
    fun moveNext() {
        val from = currentIndex
        val to = (from + 1) % items.size
        currentIndex = to
        post {
            items[from].isFocus = false
            items[to].isFocus = true
        }
    }
}
