/*
 * Holds an action's name, key, title, visibility and an optional filter that takes a Context and
 * returns a Boolean.
 */
package app.helpers

import android.content.Context

class ActionItem(
    val name: String,
    val key: String,
    val title: String,
    val visible: Boolean = true,
    iconRes: Int,
    colorRes: Int,
    val filter: ((context: Context) -> Boolean)? = null
) {
    /**
     * Only key decides equality; hashCode hashes key as well, so sets and maps treat items with
     * the same key as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItem) return false
        return this.key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
