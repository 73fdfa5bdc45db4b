/*
 * Callback that receives the whole integer-keyed sticker map whenever the stickers change.
 */
package ui.sticker

interface StickerListener {

    fun onStickersChanged(stickers: Map<Int, Sticker>)
}
