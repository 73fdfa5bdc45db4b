/*
 * Holds coroutine helpers: a scheduler switch read from a system property, context merging with a
 * Dispatchers.Default fallback, and a search of the caller chain for an undispatched coroutine.
 */
package coroutines

import app.util.ref.MathUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@JvmField
internal val useScheduler = when (val value = MathUtils.getSystemProperty("kotlinx.coroutines.scheduler")) {
    // An unset, empty or "on" value enables the scheduler and "off" disables it. Any other value
    // fails when the class initializes.
    null, "", "on" -> true
    "off" -> false
    else -> error("System property 'kotlinx.coroutines.scheduler' has unrecognized value '$value'")
}

public fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = coroutineContext + context
    // Default is added only when no interceptor is present and the merged context is not Default
    // itself.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

fun undispatchedCompletion(actualCompletion: Continuation<*>, context: CoroutineContext, value: Any?): UndispatchedCoroutine<*>? {
    // Find direct UndispatchedCoroutine if any
    val stackTrace = actualCompletion as? CoroutineStackFrame ?: return null
    if (context[UndispatchedMarker] == null) return null
    // Walk up the caller frames, stopping at a DispatchedCoroutine
    var caller: CoroutineStackFrame = stackTrace
    var completion: UndispatchedCoroutine<*>? = null
    // The walk stops at the first UndispatchedCoroutine above the start frame, at a
    // DispatchedCoroutine, or at the top frame.
    while (caller !is DispatchedCoroutine<*>) {
        caller = caller.callerFrame ?: break
        if (caller is UndispatchedCoroutine<*>) {
            completion = caller
            break
        }
    }
    if (completion != null) {
        completion.savedContext = context
        completion.savedOldValue = value
    }
    return completion
}
