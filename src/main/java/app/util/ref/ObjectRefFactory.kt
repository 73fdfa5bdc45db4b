/*
 * Wraps a value, which is checked to be non-null, in a mutable Kotlin Ref.ObjectRef whose element
 * may later be set to null.
 */
package app.util.ref

import com.google.gson.internal.`$Gson$Preconditions`
import kotlin.jvm.internal.Ref

object ObjectRefFactory {
    @JvmStatic
    fun createRef(initialValue: Any): Ref.ObjectRef<Any?> {
        `$Gson$Preconditions`.checkNotNull(initialValue)
        return Ref.ObjectRef<Any?>().apply { element = initialValue }
    }
}
