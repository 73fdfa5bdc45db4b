package coroutines

/**
 * A [Job] that produces a result which can be awaited.
 */
public interface Deferred<out T> : Job {
    /**
     * Suspends until the result is available and returns it.
     */
    public suspend fun await(): T
}
