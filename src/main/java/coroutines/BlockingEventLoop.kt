package coroutines

/**
 * Event loop bound to [eventThread].
 */
class BlockingEventLoop(val eventThread: Thread) : kotlinx.coroutines.d_2() {
    /**
     * Always returns the eventThread passed to the constructor.
     */
    override fun X(): Thread = eventThread
}
