package callbacks

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Keeps a dialog open on back: the dialog closes only through its own buttons.
 */
object DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
