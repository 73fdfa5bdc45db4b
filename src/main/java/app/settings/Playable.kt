/*
 * Declares something that can be started with play and halted with stop.
 */
package app.settings

interface Playable {
    fun play()
    fun stop()
}
