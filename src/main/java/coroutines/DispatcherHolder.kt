/*
 * Exposes one shared top-level Delay value for coroutine code.
 */
package coroutines

@JvmField
val defaultDelay: Delay = kotlinx.coroutines.c_2.g
