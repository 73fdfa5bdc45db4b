/*
 * Load states with loading and complete flags; IDLE and SUCCESS count as complete, FAIL does not.
 */
package com.gartano.vms

enum class LoadState(val loading: Boolean = false, val complete: Boolean = false) {
    FAIL(false, false), IDLE(false, true), SUCCESS(false, true), LOADING(true, false);

    fun isComplete() : Boolean{
        return complete
    }

    open fun loading() : Boolean{
        return loading
    }
}
