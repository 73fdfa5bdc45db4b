package com.decide.app.view.wheel.anim

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * Slows a spin down towards its end. [swing]`[0]` adds a swing of that fraction of the spin in
 * its middle; with 0 the spin only slows down.
 */
class RotationInterpolator(private val swing: FloatArray) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        val rest = 1 - input
        return 1 - rest * rest + swing[0] * sin(PI * input).toFloat()
    }
}
