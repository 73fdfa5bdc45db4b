/*
 * A completable job that attaches to a parent and inherits exception handling from any ancestor.
 */
package coroutines

internal open class JobImpl(parent: Job?) : JobSupport(true), CompletableJob {

    override val handlesException: Boolean

    init {
        initParentJob(parent)
        // True when any job up the parent chain handles exceptions
        var handles = false
        var parentJob = (parentHandle as? ChildHandleNode)?.job
        while (parentJob != null) {
            if (parentJob.handlesException) {
                handles = true
                break
            }
            // The walk ends at the first handle that is not a ChildHandleNode.
            parentJob = (parentJob.parentHandle as? ChildHandleNode)?.job
        }
        handlesException = handles
    }

    override fun isScopedCoroutine(): Boolean = true
}
