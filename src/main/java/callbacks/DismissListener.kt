package callbacks

/** Told when a dialog has been closed. */
fun interface DismissListener {
    fun onDismiss()
}
