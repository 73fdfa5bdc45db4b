/*
 * A completion handler node that can remove itself from its job's state when it is disposed.
 */
package coroutines

/**
 * A completion handler node registered on a [JobSupport].
 */
abstract class JobNode : CompletionHandlerBase(), DisposableHandle, Incomplete {
    lateinit var job: JobSupport

    override fun dispose() {
        val jobSupport = job
        var state: Any?
        do {
            state = jobSupport.state
            if (state !is JobNode) {
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }
        } while (state === this && !JobSupport.stateUpdater.compareAndSet(jobSupport, state, EMPTY_ACTIVE))
    }

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    override val isActive: Boolean get() = true

    override val list: NodeList? get() = null
}
