package lib.decide.core.widget.turntable.anim

import android.view.View
import android.view.animation.Animation
import lib.decide.core.widget.turntable.listener.AnimationEndListener

/** Watches the spin of turntable [pan] and tells [listener] when it stops. */
class TurntableAnimationListener(val pan: View, private val listener: AnimationEndListener) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        listener.onAnimationEnd()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
