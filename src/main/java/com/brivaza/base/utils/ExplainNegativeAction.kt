/*
 * Callback that always reports false to the wrapped result function.
 */
package com.brivaza.base.utils

internal class ExplainNegativeAction(private val result: (granted: Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        result.invoke(false)
    }
}
