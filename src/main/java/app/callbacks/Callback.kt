/*
 * A one-method callback that takes one value of type T; a lambda can implement it.
 */
package app.callbacks

fun interface Callback<T> {
    fun call(t: T)
}
