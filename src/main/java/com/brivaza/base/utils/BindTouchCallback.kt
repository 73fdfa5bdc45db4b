/*
 * Adapts a Boolean callback to a function that also takes a PointF, which it ignores.
 */
package com.brivaza.base.utils

import android.graphics.PointF

internal class BindTouchCallback(private val callback: (Boolean) -> Unit) :
    (Boolean, PointF) -> Unit {
    override fun invoke(isTouchMove: Boolean, point: PointF) {
        callback(isTouchMove)
    }
}
