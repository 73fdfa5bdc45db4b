package statusbar

/**
 * How activities draw the status bar; DEFAULT leaves the system's bar as it is.
 */
class BarConfig(val isPadStatusBar: Boolean, val isLightStatusBar: Boolean) {
    companion object {
        val DEFAULT = BarConfig(false, false)
        var current = DEFAULT
    }
}
