/*
 * Models a sticker with a fixed id and color and a mutable position, rotation and enabled flag;
 * toString gives a compact debug form.
 */
package ui.sticker

class Sticker(val stickerId: Int, val color: Int, var posX: Float = 0f, var posY: Float = 0f,
              var rotate: Float = 0f, var enabled: Boolean = true) {
    override fun toString(): String {
        return "(id=$stickerId, color=$color, x=$posX, y=$posY, rotate=$rotate, enable=${enabled})"
    }
}
