/*
 * A singleton not-completed state whose text form is Active.
 */
package coroutines

object ActiveState : NotCompleted {
    override fun toString(): String = "Active"
}
