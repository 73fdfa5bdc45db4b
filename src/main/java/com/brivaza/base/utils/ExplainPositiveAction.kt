/*
 * Callback that always reports true to the wrapped result function.
 */
package com.brivaza.base.utils

internal class ExplainPositiveAction(private val result: (granted: Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        result.invoke(true)
    }
}
