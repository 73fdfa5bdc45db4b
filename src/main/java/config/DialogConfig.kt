package config

import android.graphics.drawable.Drawable

/**
 * Window settings of a dialog; a null value keeps the window's default.
 */
class DialogConfig {
    @JvmField var width: Int? = null
    @JvmField var height: Int? = null
    @JvmField var gravity: Int? = null
    @JvmField var dimAmount: Float? = null
    @JvmField var background: Drawable? = null
    @JvmField var cancelable: Boolean = true
    @JvmField var canceledOnTouchOutside: Boolean = true
}
