/*
 * Reports through isCancelled whether to stop; being a fun interface, a lambda can implement it.
 */
package app.callbacks

fun interface CancelSignal {
    fun isCancelled(): Boolean
}
