package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * newCoroutineContext merges this context with the one passed to it.
 */
public interface CoroutineScope {
    /**
     * The context of this scope.
     */
    public val coroutineContext: CoroutineContext
}
