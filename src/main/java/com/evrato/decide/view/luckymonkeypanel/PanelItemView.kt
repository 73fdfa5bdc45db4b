package com.evrato.decide.view.luckymonkeypanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yisheng.decide.R

/** One cell of the lucky panel; the cell the light is on shows another colour. */
class PanelItemView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    var isFocus = false
        set(value) {
            field = value
            setBackgroundResource(if (value) R.drawable.ph_lucky_lot else R.drawable.ph_lucky_pot)
        }

    init {
        isFocus = false
    }
}
