/*
 * Invokes an optional cancel callback, and does nothing when it is null.
 */
package com.evrato.decide.utils

class UpdateTeenModeCancel(private val cancelCallBack: (() -> Unit)?): () -> Unit {
    override operator fun invoke() {
        cancelCallBack?.invoke()
    }
}
