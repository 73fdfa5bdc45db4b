/*
 * Task states with running, complete and success flags: FAIL and SUCCESS are both complete, but
 * only SUCCESS sets success.
 */
package com.melladex.soundmeter.bean

enum class RunningState(val running: Boolean = false, val complete: Boolean = false, val success: Boolean = false) {
    IDLE(false, false, false),
    RUNNING(true, false, false),
    FAIL(false, true, false),
    SUCCESS(false, true, true);

    fun isComplete() : Boolean{
        return complete
    }

    fun isFail() = this == FAIL

    open fun isRunning() = running

}
