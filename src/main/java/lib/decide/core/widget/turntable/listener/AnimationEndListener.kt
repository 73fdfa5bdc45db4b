package lib.decide.core.widget.turntable.listener

/** Told when a turntable's spin has stopped. */
abstract class AnimationEndListener {
    abstract fun onAnimationEnd()
}
